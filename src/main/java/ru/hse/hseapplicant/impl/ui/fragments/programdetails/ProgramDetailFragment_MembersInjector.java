/*
 * Dagger members injector for ProgramDetailFragment. Every injectMembers call asks the provider
 * for one BaseViewModelFactory and passes it to the static injectViewModelFactory, which writes it
 * into the fragment. That field is lateinit in the fragment, so it must be written before
 * provideViewModel reads it.
 */
package ru.hse.hseapplicant.impl.ui.fragments.programdetails;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of ProgramDetailFragment directly, so the field must stay visible from this
 * package and keep its name.
 */
public final class ProgramDetailFragment_MembersInjector implements MembersInjector<ProgramDetailFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ProgramDetailFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProgramDetailFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ProgramDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProgramDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation holds the field's qualified name as text, so moving ProgramDetailFragment to
   * another package or renaming the class must be matched here too.
   */
  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.programdetails.ProgramDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(ProgramDetailFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
