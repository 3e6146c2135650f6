/*
 * Members injector for ClassificationsPagerFragment: it holds a provider of BaseViewModelFactory
 * and, on each injectMembers call, takes one factory from it and assigns it to the fragment's
 * viewModelFactory field.
 */
package ru.hse.hseapplicant.impl.ui.fragments.classifications;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of ClassificationsPagerFragment directly, so the field must stay visible from this
 * package and keep its name.
 */
public final class ClassificationsPagerFragment_MembersInjector implements MembersInjector<ClassificationsPagerFragment> {
  /**
   * Read only inside injectMembers, never at construction.
   */
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ClassificationsPagerFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector under its MembersInjector type.
   */
  public static MembersInjector<ClassificationsPagerFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ClassificationsPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClassificationsPagerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.classifications.ClassificationsPagerFragment.viewModelFactory")
  public static void injectViewModelFactory(ClassificationsPagerFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Overwrites any factory set by an earlier injection of the same instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
