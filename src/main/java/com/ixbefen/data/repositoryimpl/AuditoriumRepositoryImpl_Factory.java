/*
 * Dagger factory that builds an AuditoriumRepositoryImpl from a DumpApi. get takes the api from
 * its provider only when it is called, and newInstance is the plain constructor call that get
 * uses.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.DumpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditoriumRepositoryImpl_Factory implements Factory<AuditoriumRepositoryImpl> {
  private final Provider<DumpApi> dumpApiProvider;

  public AuditoriumRepositoryImpl_Factory(Provider<DumpApi> dumpApiProvider) {
    this.dumpApiProvider = dumpApiProvider;
  }

  @Override
  public AuditoriumRepositoryImpl get() {
    return newInstance(dumpApiProvider.get());
  }

  public static AuditoriumRepositoryImpl_Factory create(Provider<DumpApi> dumpApiProvider) {
    return new AuditoriumRepositoryImpl_Factory(dumpApiProvider);
  }

  public static AuditoriumRepositoryImpl newInstance(DumpApi dumpApi) {
    return new AuditoriumRepositoryImpl(dumpApi);
  }
}
