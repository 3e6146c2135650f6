/*
 * Sets the credentials repository on an AboutAppBottomSheet: injectMembers takes one repository
 * from the stored provider and passes it to the static setter, which writes it straight into the
 * sheet's field.
 */
package com.ixbefen.pf.ui.about;

import com.ixbefen.common.domain.repositories.CredentialsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAppBottomSheet_MembersInjector implements MembersInjector<AboutAppBottomSheet> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  public AboutAppBottomSheet_MembersInjector(
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  public static MembersInjector<AboutAppBottomSheet> create(
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    return new AboutAppBottomSheet_MembersInjector(credentialsRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutAppBottomSheet instance) {
    // Calls get() anew on every injection, so whether two sheets share one repository depends only
    // on how the provider is scoped.
    injectCredentialsRepository(instance, credentialsRepositoryProvider.get());
  }

  public static void injectCredentialsRepository(AboutAppBottomSheet instance,
      CredentialsRepository credentialsRepository) {
    // Plain field write with no null check, so a null from the provider is stored as is.
    instance.credentialsRepository = credentialsRepository;
  }
}
