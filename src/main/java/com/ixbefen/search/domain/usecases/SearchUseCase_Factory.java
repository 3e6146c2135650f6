/*
 * Dagger Factory for SearchUseCase, holding one provider per repository it needs. get() resolves
 * all three and builds a use case; create() wraps providers for later use, and newInstance builds
 * directly from ready repositories.
 */
package com.ixbefen.search.domain.usecases;

import com.ixbefen.common.domain.repositories.UserRepository;
import com.ixbefen.search.domain.repositories.AuditoriumRepository;
import com.ixbefen.search.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<AuditoriumRepository> auditoriumRepositoryProvider;

  private final Provider<UserRepository> usersRepositoryProvider;

  public SearchUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<AuditoriumRepository> auditoriumRepositoryProvider,
      Provider<UserRepository> usersRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.auditoriumRepositoryProvider = auditoriumRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SearchUseCase get() {
    // Every get() resolves the three providers again and returns a new SearchUseCase. The
    // arguments follow the constructor's order: search, auditorium, users.
    return newInstance(searchRepositoryProvider.get(), auditoriumRepositoryProvider.get(), usersRepositoryProvider.get());
  }

  public static SearchUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider,
      Provider<AuditoriumRepository> auditoriumRepositoryProvider,
      Provider<UserRepository> usersRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new SearchUseCase_Factory(searchRepositoryProvider, auditoriumRepositoryProvider, usersRepositoryProvider);
  }

  public static SearchUseCase newInstance(SearchRepository searchRepository,
      AuditoriumRepository auditoriumRepository, UserRepository usersRepository) {
    return new SearchUseCase(searchRepository, auditoriumRepository, usersRepository);
  }
}
