/*
 * Dagger factory for CareerRepositoryImpl, which needs a DatabaseRepository, a CareerApi and a
 * Vacancies instance. The three providers are stored at construction, but none of them is asked
 * for an instance until get runs. create is the static form of the constructor, and newInstance
 * calls the repository constructor directly.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.CareerApi;
import com.ixbefen.data.api.multiparts.Vacancies;
import com.ixbefen.data.db.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareerRepositoryImpl_Factory implements Factory<CareerRepositoryImpl> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<CareerApi> careerApiProvider;

  private final Provider<Vacancies> vacanciesProvider;

  public CareerRepositoryImpl_Factory(Provider<DatabaseRepository> databaseRepositoryProvider, Provider<CareerApi> careerApiProvider, Provider<Vacancies> vacanciesProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.careerApiProvider = careerApiProvider;
    this.vacanciesProvider = vacanciesProvider;
  }

  @Override
  public CareerRepositoryImpl get() {
    // Each get asks every provider once and passes the results in constructor order: database,
    // career api, then vacancies. Two get calls therefore produce two repositories, which share
    // dependencies only if the providers return shared instances.
    return newInstance(databaseRepositoryProvider.get(), careerApiProvider.get(), vacanciesProvider.get());
  }

  public static CareerRepositoryImpl_Factory create(Provider<DatabaseRepository> databaseRepositoryProvider, Provider<CareerApi> careerApiProvider, Provider<Vacancies> vacanciesProvider) {
    return new CareerRepositoryImpl_Factory(databaseRepositoryProvider, careerApiProvider, vacanciesProvider);
  }

  public static CareerRepositoryImpl newInstance(DatabaseRepository databaseRepository, CareerApi careerApi, Vacancies vacancies) {
    return new CareerRepositoryImpl(databaseRepository, careerApi, vacancies);
  }
}
