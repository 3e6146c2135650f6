/*
 * Creates CVBuilderViewModel objects from four use cases: users, application events, toggles and
 * catalogs, each held as a provider. get reads all four providers on every call and passes the
 * values to newInstance, which can also be used alone when the values are already at hand.
 */
package com.ixbefen.pf.ui.cv.builder;

import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.CatalogsUseCase;
import com.ixbefen.domain.usecases.UsersUseCase;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CVBuilderViewModel_Factory implements Factory<CVBuilderViewModel> {
  private final Provider<UsersUseCase> usersUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  private final Provider<CatalogsUseCase> catalogsUseCaseProvider;

  public CVBuilderViewModel_Factory(Provider<UsersUseCase> usersUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider,
      Provider<CatalogsUseCase> catalogsUseCaseProvider) {
    // Providers are only stored here; nothing is resolved until get runs.
    this.usersUseCaseProvider = usersUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
    this.catalogsUseCaseProvider = catalogsUseCaseProvider;
  }

  @Override
  public CVBuilderViewModel get() {
    // Providers are read left to right: users, events, toggles, catalogs. If one throws, the later
    // ones are not asked and no view model is built.
    return newInstance(usersUseCaseProvider.get(), eventsUseCaseProvider.get(), togglesUseCaseProvider.get(), catalogsUseCaseProvider.get());
  }

  public static CVBuilderViewModel_Factory create(Provider<UsersUseCase> usersUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider,
      Provider<CatalogsUseCase> catalogsUseCaseProvider) {
    return new CVBuilderViewModel_Factory(usersUseCaseProvider, eventsUseCaseProvider, togglesUseCaseProvider, catalogsUseCaseProvider);
  }

  /**
   * Static path for callers that hold all four values. It does no null checks, so whatever is
   * passed reaches the constructor unchanged.
   */
  public static CVBuilderViewModel newInstance(UsersUseCase usersUseCase,
      ApplicationEventsUseCase eventsUseCase, TogglesUseCase togglesUseCase,
      CatalogsUseCase catalogsUseCase) {
    return new CVBuilderViewModel(usersUseCase, eventsUseCase, togglesUseCase, catalogsUseCase);
  }
}
