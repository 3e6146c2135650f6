/*
 * Supplies MyCvsViewModel instances to Dagger from a credentials use case provider and a users use
 * case provider. get fetches one value from each and passes them to newInstance, which calls the
 * constructor.
 */
package com.ixbefen.pf.ui.profile.cvlist;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.UsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCvsViewModel_Factory implements Factory<MyCvsViewModel> {
  /**
   * Providers are kept instead of values, so each get call requests the dependencies afresh.
   */
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<UsersUseCase> usersUseCaseProvider;

  public MyCvsViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<UsersUseCase> usersUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.usersUseCaseProvider = usersUseCaseProvider;
  }

  @Override
  public MyCvsViewModel get() {
    // Credentials is fetched before users because Java evaluates arguments left to right; each
    // call yields a new view model.
    return newInstance(credentialsUseCaseProvider.get(), usersUseCaseProvider.get());
  }

  public static MyCvsViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<UsersUseCase> usersUseCaseProvider) {
    return new MyCvsViewModel_Factory(credentialsUseCaseProvider, usersUseCaseProvider);
  }

  public static MyCvsViewModel newInstance(CredentialsUseCase credentialsUseCase,
      UsersUseCase usersUseCase) {
    // Arguments are positional and must follow the constructor's parameter order.
    return new MyCvsViewModel(credentialsUseCase, usersUseCase);
  }
}
