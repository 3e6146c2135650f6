/*
 * Dagger factory for the OkHttpClient binding. It keeps no client of its own, so each get() calls
 * the module's provideOkHttpAuth again and builds a new client. The result passes through
 * checkNotNullFromProvides, which throws on null.
 */
package com.ixbefen.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitAuthModule_ProvideOkHttpAuthFactory implements Factory<OkHttpClient> {
    private final RetrofitAuthModule module;

    public RetrofitAuthModule_ProvideOkHttpAuthFactory(RetrofitAuthModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpAuth(module);
    }

    public static RetrofitAuthModule_ProvideOkHttpAuthFactory create(RetrofitAuthModule module) {
        return new RetrofitAuthModule_ProvideOkHttpAuthFactory(module);
    }

    public static OkHttpClient provideOkHttpAuth(RetrofitAuthModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpAuth());
    }
}
