/*
 * Supplies an already created MigrationAddressBottomSheet with its MigrationRepository:
 * injectMembers pulls one repository from the provider and passes it to injectRepository, which
 * writes the sheet's field directly.
 */
package com.ixbefen.migration.ui.fragments;

import com.ixbefen.migration.domain.repositories.MigrationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MigrationAddressBottomSheet_MembersInjector implements MembersInjector<MigrationAddressBottomSheet> {
  private final Provider<MigrationRepository> repositoryProvider;

  public MigrationAddressBottomSheet_MembersInjector(
      Provider<MigrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MigrationAddressBottomSheet> create(
      Provider<MigrationRepository> repositoryProvider) {
    return new MigrationAddressBottomSheet_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MigrationAddressBottomSheet instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(MigrationAddressBottomSheet instance,
      MigrationRepository repository) {
    // Plain field write with no null check; any repository already held in the field is replaced.
    instance.repository = repository;
  }
}
