/*
 * Fills a CVViewerFragment with a view model factory and a catalogs repository, both taken from
 * providers kept since construction. injectMembers reads each provider in turn and passes the
 * result to its own static setter, and each setter can also be called on its own.
 */
package com.ixbefen.pf.ui.cv.viewer;

import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.domain.repositories.CatalogsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CVViewerFragment_MembersInjector implements MembersInjector<CVViewerFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  public CVViewerFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
  }

  public static MembersInjector<CVViewerFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<CatalogsRepository> catalogsRepositoryProvider) {
    return new CVViewerFragment_MembersInjector(viewModelFactoryProvider, catalogsRepositoryProvider);
  }

  @Override
  public void injectMembers(CVViewerFragment instance) {
    // The factory is set before the repository, so an exception from the factory provider leaves
    // the repository field untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCatalogsRepository(instance, catalogsRepositoryProvider.get());
  }

  public static void injectViewModelFactory(CVViewerFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A plain field write with no checks, and a later call overwrites the earlier value.
   */
  public static void injectCatalogsRepository(CVViewerFragment instance,
      CatalogsRepository catalogsRepository) {
    instance.catalogsRepository = catalogsRepository;
  }
}
