/*
 * Dagger factory for the Gson binding. get() and the static provideGson both call the module's
 * provideGson and pass the result through checkNotNullFromProvides, which throws when that method
 * returned null.
 */
package com.ixbefen.auth.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitAuthModule_ProvideGsonFactory implements Factory<Gson> {
    private final RetrofitAuthModule module;

    public RetrofitAuthModule_ProvideGsonFactory(RetrofitAuthModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static RetrofitAuthModule_ProvideGsonFactory create(RetrofitAuthModule module) {
        return new RetrofitAuthModule_ProvideGsonFactory(module);
    }

    public static Gson provideGson(RetrofitAuthModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
