/*
 * Members injector for EventsListFragment: given a provider of BaseViewModelFactory, it assigns a
 * factory from that provider to the fragment's viewModelFactory field each time injectMembers is
 * called. injectViewModelFactory does the assignment and can be called alone.
 */
package ru.hse.hseapplicant.impl.ui.fragments.eventslist;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of EventsListFragment directly, so the field must stay visible from this
 * package and keep its name.
 */
public final class EventsListFragment_MembersInjector implements MembersInjector<EventsListFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public EventsListFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventsListFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new EventsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventsListFragment instance) {
    // Injecting the same fragment twice replaces its factory with whatever the provider returns
    // the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.eventslist.EventsListFragment.viewModelFactory")
  public static void injectViewModelFactory(EventsListFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
