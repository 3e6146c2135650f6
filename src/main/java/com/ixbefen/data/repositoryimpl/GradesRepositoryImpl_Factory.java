/*
 * Supplies GradesRepositoryImpl objects to Dagger by pulling a DumpApi and a GradesApi from two
 * stored providers and passing them, in that order, through newInstance to the constructor.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.DumpApi;
import com.ixbefen.data.api.GradesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradesRepositoryImpl_Factory implements Factory<GradesRepositoryImpl> {
  private final Provider<DumpApi> dumpApiProvider;

  private final Provider<GradesApi> gradesApiProvider;

  public GradesRepositoryImpl_Factory(Provider<DumpApi> dumpApiProvider,
      Provider<GradesApi> gradesApiProvider) {
    this.dumpApiProvider = dumpApiProvider;
    this.gradesApiProvider = gradesApiProvider;
  }

  @Override
  public GradesRepositoryImpl get() {
    // Java evaluates arguments left to right, so dumpApiProvider is asked before
    // gradesApiProvider; if the first throws, the second is never asked.
    return newInstance(dumpApiProvider.get(), gradesApiProvider.get());
  }

  public static GradesRepositoryImpl_Factory create(Provider<DumpApi> dumpApiProvider,
      Provider<GradesApi> gradesApiProvider) {
    return new GradesRepositoryImpl_Factory(dumpApiProvider, gradesApiProvider);
  }

  public static GradesRepositoryImpl newInstance(DumpApi dumpApi, GradesApi gradesApi) {
    return new GradesRepositoryImpl(dumpApi, gradesApi);
  }
}
