/*
 * Creates AuditoriumViewModel for Dagger. The factory holds providers for the data source and the
 * credentials use case; get() resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.ixbefen.search.ui.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.search.ui.datasources.AuditoriumDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditoriumViewModel_Factory implements Factory<AuditoriumViewModel> {
  private final Provider<AuditoriumDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public AuditoriumViewModel_Factory(Provider<AuditoriumDataSource> dataSourceProvider, Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public AuditoriumViewModel get() {
    // Each get() builds a new view model with freshly resolved dependencies.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get().
   */
  public static AuditoriumViewModel_Factory create(Provider<AuditoriumDataSource> dataSourceProvider, Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new AuditoriumViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without providers.
   */
  public static AuditoriumViewModel newInstance(AuditoriumDataSource dataSource, CredentialsUseCase credentialsUseCase) {
    return new AuditoriumViewModel(dataSource, credentialsUseCase);
  }
}
