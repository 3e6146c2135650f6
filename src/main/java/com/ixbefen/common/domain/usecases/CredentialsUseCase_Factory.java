/*
 * Dagger factory for CredentialsUseCase. It keeps one provider for each of the three repositories,
 * and get() asks each provider for its value and passes the values to newInstance, which calls the
 * constructor. create only wraps the providers; no dependency is fetched until get() runs.
 */
package com.ixbefen.common.domain.usecases;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.common.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the provider types.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CredentialsUseCase_Factory implements Factory<CredentialsUseCase> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider;

  public CredentialsUseCase_Factory(Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationEventsRepositoryProvider = applicationEventsRepositoryProvider;
  }

  @Override
  public CredentialsUseCase get() {
    // The providers are read on every call, so each get() builds a new use case; whether its
    // repositories are shared depends on how the providers are scoped.
    return newInstance(credentialsRepositoryProvider.get(), userRepositoryProvider.get(), applicationEventsRepositoryProvider.get());
  }

  public static CredentialsUseCase_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    return new CredentialsUseCase_Factory(credentialsRepositoryProvider, userRepositoryProvider, applicationEventsRepositoryProvider);
  }

  public static CredentialsUseCase newInstance(CredentialsRepository credentialsRepository,
      UserRepository userRepository, ApplicationEventsRepository applicationEventsRepository) {
    return new CredentialsUseCase(credentialsRepository, userRepository, applicationEventsRepository);
  }
}
