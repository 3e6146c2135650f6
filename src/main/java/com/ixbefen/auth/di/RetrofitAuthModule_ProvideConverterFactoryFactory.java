/*
 * Turns a Gson instance into a Retrofit Converter.Factory through
 * RetrofitAuthModule.provideConverterFactory. The result is the Converter.Factory type that the
 * Retrofit builder factory in this package takes as input.
 */
package com.ixbefen.auth.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RetrofitAuthModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
    private final RetrofitAuthModule module;

    private final Provider<Gson> gsonProvider;

    public RetrofitAuthModule_ProvideConverterFactoryFactory(RetrofitAuthModule module,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Converter.Factory get() {
        // Gson is pulled from gsonProvider on every call. If that provider is unscoped, each
        // converter may get its own Gson.
        return provideConverterFactory(module, gsonProvider.get());
    }

    public static RetrofitAuthModule_ProvideConverterFactoryFactory create(RetrofitAuthModule module,
            Provider<Gson> gsonProvider) {
        return new RetrofitAuthModule_ProvideConverterFactoryFactory(module, gsonProvider);
    }

    public static Converter.Factory provideConverterFactory(RetrofitAuthModule instance, Gson gson) {
        // A null converter factory causes a NullPointerException here rather than later inside
        // Retrofit.
        return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(gson));
    }
}
