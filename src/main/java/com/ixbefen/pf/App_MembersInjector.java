/*
 * Injects two fields into an existing App: a WorkManager Configuration and a
 * CredentialsRepository. injectMembers takes one value from each provider and routes it through a
 * static setter per field, which callers can also use one at a time.
 */
package com.ixbefen.pf;

import androidx.work.Configuration;

import com.ixbefen.common.domain.repositories.CredentialsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Configuration> customWorkManagerConfigurationProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  public App_MembersInjector(Provider<Configuration> customWorkManagerConfigurationProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    this.customWorkManagerConfigurationProvider = customWorkManagerConfigurationProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<Configuration> customWorkManagerConfigurationProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    return new App_MembersInjector(customWorkManagerConfigurationProvider, credentialsRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The configuration is fetched and stored before the credentials repository is requested; if
    // the second provider throws, the App keeps the new configuration but gets no repository.
    injectCustomWorkManagerConfiguration(instance, customWorkManagerConfigurationProvider.get());
    injectCredentialsRepository(instance, credentialsRepositoryProvider.get());
  }

  public static void injectCustomWorkManagerConfiguration(App instance,
     Configuration customWorkManagerConfiguration) {
    // Direct assignment to the App field with no check.
    instance.customWorkManagerConfiguration = customWorkManagerConfiguration;
  }

  public static void injectCredentialsRepository(App instance,
      CredentialsRepository credentialsRepository) {
    instance.credentialsRepository = credentialsRepository;
  }
}
