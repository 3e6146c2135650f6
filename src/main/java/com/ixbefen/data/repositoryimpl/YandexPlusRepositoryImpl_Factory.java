/*
 * Builds the repository for Dagger from a PlusApi provider. create wraps the provider in a new
 * factory, and each get passes a freshly provided API to newInstance, which always constructs a
 * new repository.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.PlusApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YandexPlusRepositoryImpl_Factory implements Factory<YandexPlusRepositoryImpl> {
  private final Provider<PlusApi> plusApiProvider;

  public YandexPlusRepositoryImpl_Factory(Provider<PlusApi> plusApiProvider) {
    this.plusApiProvider = plusApiProvider;
  }

  @Override
  public YandexPlusRepositoryImpl get() {
    return newInstance(plusApiProvider.get());
  }

  public static YandexPlusRepositoryImpl_Factory create(Provider<PlusApi> plusApiProvider) {
    return new YandexPlusRepositoryImpl_Factory(plusApiProvider);
  }

  public static YandexPlusRepositoryImpl newInstance(PlusApi plusApi) {
    return new YandexPlusRepositoryImpl(plusApi);
  }
}
