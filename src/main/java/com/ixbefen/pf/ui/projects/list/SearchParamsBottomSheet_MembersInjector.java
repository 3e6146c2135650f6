/*
 * Supplies the togglesUseCase field of an existing SearchParamsBottomSheet from a Provider of
 * TogglesUseCase, via Dagger's MembersInjector interface. injectMembers fetches one value per call
 * and passes it to injectTogglesUseCase for the assignment.
 */
package com.ixbefen.pf.ui.projects.list;

import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchParamsBottomSheet_MembersInjector implements MembersInjector<SearchParamsBottomSheet> {
  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  public SearchParamsBottomSheet_MembersInjector(
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  public static MembersInjector<SearchParamsBottomSheet> create(
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    return new SearchParamsBottomSheet_MembersInjector(togglesUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchParamsBottomSheet instance) {
    injectTogglesUseCase(instance, togglesUseCaseProvider.get());
  }

  /**
   * Static, so a caller holding a TogglesUseCase can set the field without a provider; null is
   * stored unchanged.
   */
  public static void injectTogglesUseCase(SearchParamsBottomSheet instance,
      TogglesUseCase togglesUseCase) {
    instance.togglesUseCase = togglesUseCase;
  }
}
