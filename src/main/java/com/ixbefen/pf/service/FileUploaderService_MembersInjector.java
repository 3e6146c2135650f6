/*
 * Fills the usersUseCase and eventsUseCase fields of a FileUploaderService that was created
 * elsewhere. Dagger holds one provider per field and, when injectMembers runs, pulls a value from
 * each and writes it straight into the matching field. Those fields are assigned directly, so they
 * must stay non-private and within this package. Injection has to run before the service reads
 * either field.
 */
package com.ixbefen.pf.service;

import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.UsersUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileUploaderService_MembersInjector implements MembersInjector<FileUploaderService> {
  private final Provider<UsersUseCase> usersUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  public FileUploaderService_MembersInjector(Provider<UsersUseCase> usersUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    this.usersUseCaseProvider = usersUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  public static MembersInjector<FileUploaderService> create(
      Provider<UsersUseCase> usersUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    return new FileUploaderService_MembersInjector(usersUseCaseProvider, eventsUseCaseProvider);
  }

  @Override
  public void injectMembers(FileUploaderService instance) {
    // Fills usersUseCase first and eventsUseCase second; each provider is called once per
    // injectMembers call.
    injectUsersUseCase(instance, usersUseCaseProvider.get());
    injectEventsUseCase(instance, eventsUseCaseProvider.get());
  }

  public static void injectUsersUseCase(FileUploaderService instance,
      UsersUseCase usersUseCase) {
    // Plain field assignment with no null check, so the field ends up holding whatever was passed,
    // null included.
    instance.usersUseCase = usersUseCase;
  }

  /**
   * Can be used on its own to set or replace only this field, for example in tests, without
   * touching usersUseCase.
   */
  public static void injectEventsUseCase(FileUploaderService instance,
      ApplicationEventsUseCase eventsUseCase) {
    instance.eventsUseCase = eventsUseCase;
  }
}
