/*
 * Builds YandexPlusViewModel objects: get takes a YandexPlusRepository from the stored provider,
 * and newInstance passes it to the constructor.
 */
package com.ixbefen.pf.ui.yandexplus;

import com.ixbefen.domain.repositories.YandexPlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YandexPlusViewModel_Factory implements Factory<YandexPlusViewModel> {
  private final Provider<YandexPlusRepository> yandexPlusRepositoryProvider;

  public YandexPlusViewModel_Factory(Provider<YandexPlusRepository> yandexPlusRepositoryProvider) {
    this.yandexPlusRepositoryProvider = yandexPlusRepositoryProvider;
  }

  @Override
  public YandexPlusViewModel get() {
    return newInstance(yandexPlusRepositoryProvider.get());
  }

  public static YandexPlusViewModel_Factory create(
      Provider<YandexPlusRepository> yandexPlusRepositoryProvider) {
    return new YandexPlusViewModel_Factory(yandexPlusRepositoryProvider);
  }

  /**
   * Static, so callers already holding a repository can build the view model without a provider.
   * It does no caching.
   */
  public static YandexPlusViewModel newInstance(YandexPlusRepository yandexPlusRepository) {
    return new YandexPlusViewModel(yandexPlusRepository);
  }
}
