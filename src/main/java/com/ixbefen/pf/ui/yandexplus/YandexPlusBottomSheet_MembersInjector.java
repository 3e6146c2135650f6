/*
 * Assigns a YandexPlusRepository to the yandexPlusRepository field of a YandexPlusBottomSheet. The
 * provider given to create is kept, and each injectMembers call fetches one repository from it and
 * passes it to the static setter. The bottom sheet gets the repository itself, not a view model
 * factory.
 */
package com.ixbefen.pf.ui.yandexplus;

import com.ixbefen.domain.repositories.YandexPlusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YandexPlusBottomSheet_MembersInjector implements MembersInjector<YandexPlusBottomSheet> {
  private final Provider<YandexPlusRepository> yandexPlusRepositoryProvider;

  public YandexPlusBottomSheet_MembersInjector(
      Provider<YandexPlusRepository> yandexPlusRepositoryProvider) {
    this.yandexPlusRepositoryProvider = yandexPlusRepositoryProvider;
  }

  public static MembersInjector<YandexPlusBottomSheet> create(
      Provider<YandexPlusRepository> yandexPlusRepositoryProvider) {
    return new YandexPlusBottomSheet_MembersInjector(yandexPlusRepositoryProvider);
  }

  @Override
  public void injectMembers(YandexPlusBottomSheet instance) {
    injectYandexPlusRepository(instance, yandexPlusRepositoryProvider.get());
  }

  public static void injectYandexPlusRepository(YandexPlusBottomSheet instance,
      YandexPlusRepository yandexPlusRepository) {
    // Direct assignment needs a non-private field visible in this package. A null repository is
    // stored without complaint.
    instance.yandexPlusRepository = yandexPlusRepository;
  }
}
