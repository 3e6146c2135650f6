/*
 * Builds NotificationsUseCase objects for Dagger from two providers, a NotificationsRepository and
 * a CredentialsUseCase, or from ready instances through newInstance.
 */
package com.ixbefen.domain.usecases;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.repositories.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationsUseCase. Each get() builds a new instance; nothing here keeps one.
 */
public final class NotificationsUseCase_Factory implements Factory<NotificationsUseCase> {
  private final Provider<NotificationsRepository> repoProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  /**
   * Both providers are only stored; neither is queried until get().
   */
  public NotificationsUseCase_Factory(Provider<NotificationsRepository> repoProvider, Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.repoProvider = repoProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public NotificationsUseCase get() {
    // The argument order must match the NotificationsUseCase constructor, repository first and
    // credentials second; the two types differ, so a swap would not compile.
    return newInstance(repoProvider.get(), credentialsUseCaseProvider.get());
  }

  public static NotificationsUseCase_Factory create(Provider<NotificationsRepository> repoProvider, Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new NotificationsUseCase_Factory(repoProvider, credentialsUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static NotificationsUseCase newInstance(NotificationsRepository repo, CredentialsUseCase credentialsUseCase) {
    return new NotificationsUseCase(repo, credentialsUseCase);
  }
}
