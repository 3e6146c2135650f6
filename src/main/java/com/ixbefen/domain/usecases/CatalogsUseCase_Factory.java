/*
 * Supplies CatalogsUseCase objects to Dagger, resolving a CatalogsRepository provider on each get
 * and passing the result through newInstance to the constructor.
 */
package com.ixbefen.domain.usecases;

import com.ixbefen.domain.repositories.CatalogsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogsUseCase_Factory implements Factory<CatalogsUseCase> {
  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  public CatalogsUseCase_Factory(Provider<CatalogsRepository> catalogsRepositoryProvider) {
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
  }

  @Override
  public CatalogsUseCase get() {
    // Depends only on the CatalogsRepository type; the provider, not this class, decides which
    // implementation arrives.
    return newInstance(catalogsRepositoryProvider.get());
  }

  public static CatalogsUseCase_Factory create(
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    return new CatalogsUseCase_Factory(catalogsRepositoryProvider);
  }

  public static CatalogsUseCase newInstance(CatalogsRepository catalogsRepository) {
    return new CatalogsUseCase(catalogsRepository);
  }
}
