/*
 * A Dagger Factory that builds a new CovidUsersViewModel on each get(). It takes the data source
 * and the credentials use case from their providers at that moment. create only stores the
 * providers, and newInstance builds the view model from instances the caller already has.
 */
package com.ixbefen.timetable.ui.viewmodels.covid;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.timetable.ui.datasources.CovidUsersDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CovidUsersViewModel_Factory implements Factory<CovidUsersViewModel> {
  private final Provider<CovidUsersDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public CovidUsersViewModel_Factory(Provider<CovidUsersDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public CovidUsersViewModel get() {
    // Both providers are asked on every call, so whether two view models share a data source
    // depends on how that provider is scoped.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get());
  }

  // The providers are only stored here; none of them is called until get().
  public static CovidUsersViewModel_Factory create(
      Provider<CovidUsersDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new CovidUsersViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider);
  }

  // Builds the view model directly from the given instances, with no providers involved.
  public static CovidUsersViewModel newInstance(CovidUsersDataSource dataSource,
      CredentialsUseCase credentialsUseCase) {
    return new CovidUsersViewModel(dataSource, credentialsUseCase);
  }
}
