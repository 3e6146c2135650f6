/*
 * Assembles MainActivityViewModel from eight dependencies covering credentials, application
 * events, notifications, feature toggles, favorites, a SearchRepository, catalogs and a
 * DatabaseRepository. The factory holds one provider per dependency and resolves them only when
 * get() is called, then passes the values through newInstance to the view model constructor.
 * Parameter order is the same in the constructor, create(), get() and newInstance, so adding or
 * reordering a dependency means changing all four together.
 */
package com.ixbefen.pf.activities.main;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.data.db.DatabaseRepository;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.CatalogsUseCase;
import com.ixbefen.domain.usecases.NotificationsUseCase;
import com.ixbefen.search.domain.repositories.SearchRepository;
import com.ixbefen.search.domain.usecases.FavoritesUseCase;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainActivityViewModel from eight providers. Its CatalogsUseCase is the com.ixbefen.domain
 * type, not the migration class of the same name.
 */
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * One field per constructor parameter, declared in the same order the constructor takes them.
   */
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  private final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CatalogsUseCase> catalogsUseCaseProvider;

  private final Provider<DatabaseRepository> dbProvider;

  /**
   * Stores the eight providers as given; none is resolved or checked, so a bad binding only
   * surfaces when get() runs.
   */
  public MainActivityViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CatalogsUseCase> catalogsUseCaseProvider,
      Provider<DatabaseRepository> dbProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.applicationEventsUseCaseProvider = applicationEventsUseCaseProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.catalogsUseCaseProvider = catalogsUseCaseProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Resolves providers strictly left to right, from credentials through to the database; a
    // failure in, say, the toggles provider means favorites, search, catalogs and database are
    // never requested for that call. Each successful call returns a new MainActivityViewModel.
    return newInstance(credentialsUseCaseProvider.get(), applicationEventsUseCaseProvider.get(), notificationsUseCaseProvider.get(), togglesUseCaseProvider.get(), favoritesUseCaseProvider.get(), searchRepositoryProvider.get(), catalogsUseCaseProvider.get(), dbProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CatalogsUseCase> catalogsUseCaseProvider,
      Provider<DatabaseRepository> dbProvider) {
    // create() does nothing beyond calling the constructor; it is the static entry point paired
    // with newInstance.
    return new MainActivityViewModel_Factory(credentialsUseCaseProvider, applicationEventsUseCaseProvider, notificationsUseCaseProvider, togglesUseCaseProvider, favoritesUseCaseProvider, searchRepositoryProvider, catalogsUseCaseProvider, dbProvider);
  }

  public static MainActivityViewModel newInstance(CredentialsUseCase credentialsUseCase,
      ApplicationEventsUseCase applicationEventsUseCase,
      NotificationsUseCase notificationsUseCase, TogglesUseCase togglesUseCase,
      FavoritesUseCase favoritesUseCase, SearchRepository searchRepository,
      CatalogsUseCase catalogsUseCase, DatabaseRepository db) {
    // newInstance can be called directly with already-built dependencies, skipping the providers
    // entirely; the order here must match the MainActivityViewModel constructor.
    return new MainActivityViewModel(credentialsUseCase, applicationEventsUseCase, notificationsUseCase, togglesUseCase, favoritesUseCase, searchRepository, catalogsUseCase, db);
  }
}
