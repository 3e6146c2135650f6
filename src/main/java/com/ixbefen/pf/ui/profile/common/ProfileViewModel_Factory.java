/*
 * Builds ProfileViewModel instances for Dagger from five providers: credentials, users,
 * application events, a database repository and toggles. create wraps them in a factory; get pulls
 * one value from each provider in that sequence and newInstance passes them straight to the
 * constructor. newInstance can also be called directly with ready dependencies, bypassing the
 * providers entirely.
 */
package com.ixbefen.pf.ui.profile.common;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.data.db.DatabaseRepository;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.UsersUseCase;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<UsersUseCase> usersUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  /**
   * Holds the source of the DatabaseRepository; like the other providers it is consulted on every
   * get call, not once.
   */
  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  public ProfileViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<UsersUseCase> usersUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider,
      Provider<DatabaseRepository> dbProvider, Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.usersUseCaseProvider = usersUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
    this.dbProvider = dbProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Five provider calls run left to right, credentials first and toggles last, and each
    // invocation returns a newly constructed view model.
    return newInstance(credentialsUseCaseProvider.get(), usersUseCaseProvider.get(), eventsUseCaseProvider.get(), dbProvider.get(), togglesUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<UsersUseCase> usersUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider,
      Provider<DatabaseRepository> dbProvider, Provider<TogglesUseCase> togglesUseCaseProvider) {
    return new ProfileViewModel_Factory(credentialsUseCaseProvider, usersUseCaseProvider, eventsUseCaseProvider, dbProvider, togglesUseCaseProvider);
  }

  /**
   * The parameter order here, credentials, users, events, db, toggles, mirrors the constructor;
   * any reordering there must be repeated here, in get and in create.
   */
  public static ProfileViewModel newInstance(CredentialsUseCase credentialsUseCase,
      UsersUseCase usersUseCase, ApplicationEventsUseCase eventsUseCase, DatabaseRepository db,
      TogglesUseCase togglesUseCase) {
    // No null checks are made, so whatever the providers or callers supply reaches the constructor
    // unchanged.
    return new ProfileViewModel(credentialsUseCase, usersUseCase, eventsUseCase, db, togglesUseCase);
  }
}
