/*
 * Sets the profileRepository and credentialsRepository fields of an existing LibraryTicketSheet
 * from two stored providers. injectMembers fetches each repository and passes it to a static
 * setter that assigns the field directly. The constructor and create only keep the providers, so
 * nothing is fetched until injection.
 */
package com.ixbefen.pf.ui.library;

import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.domain.repositories.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryTicketSheet_MembersInjector implements MembersInjector<LibraryTicketSheet> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  public LibraryTicketSheet_MembersInjector(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  public static MembersInjector<LibraryTicketSheet> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    return new LibraryTicketSheet_MembersInjector(profileRepositoryProvider, credentialsRepositoryProvider);
  }

  @Override
  public void injectMembers(LibraryTicketSheet instance) {
    // Profile first, then credentials; each provider is asked once per call, and if the profile
    // provider throws, neither field is set.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectCredentialsRepository(instance, credentialsRepositoryProvider.get());
  }

  /**
   * Sets only the profile field and leaves credentialsRepository as it was, so the two setters can
   * be called separately.
   */
  public static void injectProfileRepository(LibraryTicketSheet instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectCredentialsRepository(LibraryTicketSheet instance,
      CredentialsRepository credentialsRepository) {
    instance.credentialsRepository = credentialsRepository;
  }
}
