/*
 * Members injector for TogglesMenuBottomSheet. injectMembers takes one value from the provider per
 * call and hands it to injectTogglesUseCase, which writes the lateinit field directly. That Kotlin
 * backing field is reachable because it has the same visibility as the property.
 */
package com.ixbefen.toggles.impl;

import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TogglesMenuBottomSheet_MembersInjector implements MembersInjector<TogglesMenuBottomSheet> {
  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  public TogglesMenuBottomSheet_MembersInjector(Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  public static MembersInjector<TogglesMenuBottomSheet> create(
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    return new TogglesMenuBottomSheet_MembersInjector(togglesUseCaseProvider);
  }

  @Override
  public void injectMembers(TogglesMenuBottomSheet instance) {
    injectTogglesUseCase(instance, togglesUseCaseProvider.get());
  }

  public static void injectTogglesUseCase(TogglesMenuBottomSheet instance,
      TogglesUseCase togglesUseCase) {
    instance.togglesUseCase = togglesUseCase;
  }
}
