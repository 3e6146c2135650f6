/*
 * Dagger members injector for NewsListFragment. Each injectMembers call fetches one
 * BaseViewModelFactory from the provider and passes it to the static injectViewModelFactory, which
 * stores it in the fragment's field. The provider is asked again on every call.
 */
package ru.hse.hseapplicant.impl.ui.fragments.newslist;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of NewsListFragment directly, so the field must stay visible from this
 * package and keep its name.
 */
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public NewsListFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new NewsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation spells out the field's qualified name as text, so moving NewsListFragment to
   * another package or renaming the class needs this string changed too.
   */
  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListFragment.viewModelFactory")
  public static void injectViewModelFactory(NewsListFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
