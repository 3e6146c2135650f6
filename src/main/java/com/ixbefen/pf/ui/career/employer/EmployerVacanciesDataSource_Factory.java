/*
 * Creates EmployerVacanciesDataSource objects around a CareerUseCase: get() resolves the use case
 * from the held provider and forwards it to newInstance, which runs the constructor.
 */
package com.ixbefen.pf.ui.career.employer;

import com.ixbefen.domain.usecases.CareerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployerVacanciesDataSource_Factory implements Factory<EmployerVacanciesDataSource> {
  private final Provider<CareerUseCase> careerUseCaseProvider;

  public EmployerVacanciesDataSource_Factory(Provider<CareerUseCase> careerUseCaseProvider) {
    this.careerUseCaseProvider = careerUseCaseProvider;
  }

  @Override
  public EmployerVacanciesDataSource get() {
    // Nothing is cached here; every call builds a separate data source.
    return newInstance(careerUseCaseProvider.get());
  }

  public static EmployerVacanciesDataSource_Factory create(
      Provider<CareerUseCase> careerUseCaseProvider) {
    return new EmployerVacanciesDataSource_Factory(careerUseCaseProvider);
  }

  /**
   * Usable without a provider when the use case is already available.
   */
  public static EmployerVacanciesDataSource newInstance(CareerUseCase careerUseCase) {
    return new EmployerVacanciesDataSource(careerUseCase);
  }
}
