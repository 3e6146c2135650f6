/*
 * Builds UsersUseCase objects for Dagger from providers of a ProfileRepository and a
 * UserRepository, or directly from both through newInstance.
 */
package com.ixbefen.domain.usecases;

import com.ixbefen.common.domain.repositories.UserRepository;
import com.ixbefen.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UsersUseCase. Each get() builds a new instance; nothing here keeps one.
 */
public final class UsersUseCase_Factory implements Factory<UsersUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until get(), and null providers are not
   * rejected here.
   */
  public UsersUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UsersUseCase get() {
    // The profile repository comes first and the user repository second, matching the UsersUseCase
    // constructor; the distinct types keep the order from being swapped.
    return newInstance(profileRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UsersUseCase_Factory create(Provider<ProfileRepository> profileRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new UsersUseCase_Factory(profileRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Used by get() too, so both routes build alike.
   */
  public static UsersUseCase newInstance(ProfileRepository profileRepository, UserRepository userRepository) {
    return new UsersUseCase(profileRepository, userRepository);
  }
}
