/*
 * Creates VacanciesDataSource objects: get() pulls a CareerUseCase from the stored provider and
 * passes it to newInstance, which calls the data-source constructor.
 */
package com.ixbefen.pf.ui.career.list;

import com.ixbefen.domain.usecases.CareerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacanciesDataSource_Factory implements Factory<VacanciesDataSource> {
  private final Provider<CareerUseCase> careerUseCaseProvider;

  public VacanciesDataSource_Factory(Provider<CareerUseCase> careerUseCaseProvider) {
    this.careerUseCaseProvider = careerUseCaseProvider;
  }

  @Override
  public VacanciesDataSource get() {
    // Builds a new data source on every call; nothing is kept between calls.
    return newInstance(careerUseCaseProvider.get());
  }

  public static VacanciesDataSource_Factory create(Provider<CareerUseCase> careerUseCaseProvider) {
    return new VacanciesDataSource_Factory(careerUseCaseProvider);
  }

  public static VacanciesDataSource newInstance(CareerUseCase careerUseCase) {
    return new VacanciesDataSource(careerUseCase);
  }
}
