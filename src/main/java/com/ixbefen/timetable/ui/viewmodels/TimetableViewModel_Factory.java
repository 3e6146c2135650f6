/*
 * Builds TimetableViewModel instances for Dagger from two providers, one for the timetable data
 * source and one for the credentials use case. create() wraps the providers, and each get() takes
 * a value from each provider and passes both to newInstance, which calls the constructor.
 */
package com.ixbefen.timetable.ui.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.timetable.ui.datasources.TimetableDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TimetableViewModel_Factory implements Factory<TimetableViewModel> {
  private final Provider<TimetableDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsRepositoryProvider;

  public TimetableViewModel_Factory(Provider<TimetableDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  @Override
  public TimetableViewModel get() {
    // The providers are read on every call rather than when the factory is built, so whether view
    // models share these objects depends on the providers' scoping.
    return newInstance(dataSourceProvider.get(), credentialsRepositoryProvider.get());
  }

  public static TimetableViewModel_Factory create(
      Provider<TimetableDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsRepositoryProvider) {
    return new TimetableViewModel_Factory(dataSourceProvider, credentialsRepositoryProvider);
  }

  public static TimetableViewModel newInstance(TimetableDataSource dataSource,
      CredentialsUseCase credentialsUseCase) {
    return new TimetableViewModel(dataSource, credentialsUseCase);
  }
}
