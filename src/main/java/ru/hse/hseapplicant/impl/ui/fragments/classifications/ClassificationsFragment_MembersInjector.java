/*
 * Dagger members injector for ClassificationsFragment: injectMembers asks the provider for a
 * BaseViewModelFactory on every call and writes it through the static injectViewModelFactory,
 * which a caller holding a ready factory can also use on its own.
 */
package ru.hse.hseapplicant.impl.ui.fragments.classifications;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of ClassificationsFragment directly, so the field must stay visible from this
 * package and keep its name.
 */
public final class ClassificationsFragment_MembersInjector implements MembersInjector<ClassificationsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ClassificationsFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor; the provider is kept, not read.
   */
  public static MembersInjector<ClassificationsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ClassificationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClassificationsFragment instance) {
    // A fresh get() on each injection, so whether fragments share one factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsFragment.viewModelFactory")
  public static void injectViewModelFactory(ClassificationsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
