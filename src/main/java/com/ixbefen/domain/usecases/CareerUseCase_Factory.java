/*
 * Builds CareerUseCase objects for Dagger from a CareerRepository provider; get() and newInstance
 * share one construction path.
 */
package com.ixbefen.domain.usecases;

import com.ixbefen.domain.repositories.CareerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CareerUseCase. Each get() builds a new instance; nothing here keeps one.
 */
public final class CareerUseCase_Factory implements Factory<CareerUseCase> {
  private final Provider<CareerRepository> careerRepositoryProvider;

  public CareerUseCase_Factory(Provider<CareerRepository> careerRepositoryProvider) {
    this.careerRepositoryProvider = careerRepositoryProvider;
  }

  @Override
  public CareerUseCase get() {
    // The provider is queried here, not in the constructor, so a null provider fails only when
    // get() runs, with a NullPointerException.
    return newInstance(careerRepositoryProvider.get());
  }

  public static CareerUseCase_Factory create(Provider<CareerRepository> careerRepositoryProvider) {
    return new CareerUseCase_Factory(careerRepositoryProvider);
  }

  public static CareerUseCase newInstance(CareerRepository careerRepository) {
    return new CareerUseCase(careerRepository);
  }
}
