/*
 * Builds CatalogsRepositoryImpl objects for Dagger: get asks the stored CareerApi provider for a
 * value and passes it to newInstance, which calls the constructor directly.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.CareerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogsRepositoryImpl_Factory implements Factory<CatalogsRepositoryImpl> {
  private final Provider<CareerApi> careerApiProvider;

  public CatalogsRepositoryImpl_Factory(Provider<CareerApi> careerApiProvider) {
    this.careerApiProvider = careerApiProvider;
  }

  @Override
  public CatalogsRepositoryImpl get() {
    // Nothing is cached here, so each get call asks the provider again and builds a new
    // repository.
    return newInstance(careerApiProvider.get());
  }

  public static CatalogsRepositoryImpl_Factory create(Provider<CareerApi> careerApiProvider) {
    return new CatalogsRepositoryImpl_Factory(careerApiProvider);
  }

  public static CatalogsRepositoryImpl newInstance(CareerApi careerApi) {
    return new CatalogsRepositoryImpl(careerApi);
  }
}
