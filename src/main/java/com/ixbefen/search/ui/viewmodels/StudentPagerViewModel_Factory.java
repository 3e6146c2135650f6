/*
 * Builds StudentPagerViewModel for Dagger. The factory keeps three providers: search, favourites
 * and application events. get() resolves them and passes them to newInstance in constructor order.
 */
package com.ixbefen.search.ui.viewmodels;

import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.search.domain.usecases.FavoritesUseCase;
import com.ixbefen.search.domain.usecases.SearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentPagerViewModel_Factory implements Factory<StudentPagerViewModel> {
  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  public StudentPagerViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider, Provider<FavoritesUseCase> favoritesUseCaseProvider, Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.applicationEventsUseCaseProvider = applicationEventsUseCaseProvider;
  }

  @Override
  public StudentPagerViewModel get() {
    // A new view model with freshly resolved use cases comes back from every get().
    return newInstance(searchUseCaseProvider.get(), favoritesUseCaseProvider.get(), applicationEventsUseCaseProvider.get());
  }

  /**
   * Only the providers are stored here; resolution is deferred to get().
   */
  public static StudentPagerViewModel_Factory create(Provider<SearchUseCase> searchUseCaseProvider, Provider<FavoritesUseCase> favoritesUseCaseProvider, Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    return new StudentPagerViewModel_Factory(searchUseCaseProvider, favoritesUseCaseProvider, applicationEventsUseCaseProvider);
  }

  /**
   * Lets callers holding the three use cases build the view model directly, in the same argument
   * order as the constructor.
   */
  public static StudentPagerViewModel newInstance(SearchUseCase searchUseCase, FavoritesUseCase favoritesUseCase, ApplicationEventsUseCase applicationEventsUseCase) {
    return new StudentPagerViewModel(searchUseCase, favoritesUseCase, applicationEventsUseCase);
  }
}
