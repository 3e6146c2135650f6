/*
 * Fills the two use-case fields of a CVPickerBottomSheet from providers held since construction.
 * injectMembers asks each provider for a value at call time and hands it to a static setter, and
 * those setters can also be called directly with values already at hand.
 */
package com.ixbefen.pf.ui.cv;

import com.ixbefen.domain.usecases.UsersUseCase;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CVPickerBottomSheet_MembersInjector implements MembersInjector<CVPickerBottomSheet> {
  private final Provider<UsersUseCase> usersUseCaseProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  public CVPickerBottomSheet_MembersInjector(Provider<UsersUseCase> usersUseCaseProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.usersUseCaseProvider = usersUseCaseProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  public static MembersInjector<CVPickerBottomSheet> create(
      Provider<UsersUseCase> usersUseCaseProvider, Provider<TogglesUseCase> togglesUseCaseProvider) {
    return new CVPickerBottomSheet_MembersInjector(usersUseCaseProvider, togglesUseCaseProvider);
  }

  @Override
  public void injectMembers(CVPickerBottomSheet instance) {
    // Users is assigned before toggles, so if the users provider throws, neither field is set.
    // Each provider is asked afresh on every call, and whether that yields a new or a shared
    // object depends on the provider.
    injectUsersUseCase(instance, usersUseCaseProvider.get());
    injectTogglesUseCase(instance, togglesUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A null argument is
   * stored as is.
   */
  public static void injectUsersUseCase(CVPickerBottomSheet instance, UsersUseCase usersUseCase) {
    instance.usersUseCase = usersUseCase;
  }

  public static void injectTogglesUseCase(CVPickerBottomSheet instance,
      TogglesUseCase togglesUseCase) {
    instance.togglesUseCase = togglesUseCase;
  }
}
