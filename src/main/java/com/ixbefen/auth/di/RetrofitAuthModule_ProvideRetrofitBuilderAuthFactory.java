/*
 * Combines an OkHttpClient and a Converter.Factory into a Retrofit.Builder through
 * RetrofitAuthModule.provideRetrofitBuilderAuth. Retrofit.Builder is the type the ApiRequests and
 * AuthRequests factories here take from their providers. Each get() asks both providers and the
 * module again, because this class keeps no result.
 */
package com.ixbefen.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitAuthModule_ProvideRetrofitBuilderAuthFactory implements Factory<Retrofit.Builder> {
    private final RetrofitAuthModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    public RetrofitAuthModule_ProvideRetrofitBuilderAuthFactory(RetrofitAuthModule module,
            Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit.Builder get() {
        // Java evaluates arguments from left to right, so the client is obtained before the
        // converter factory. That order matters only if one provider depends on the other.
        return provideRetrofitBuilderAuth(module, clientProvider.get(), converterFactoryProvider.get());
    }

    public static RetrofitAuthModule_ProvideRetrofitBuilderAuthFactory create(
            RetrofitAuthModule module, Provider<OkHttpClient> clientProvider,
            Provider<Converter.Factory> converterFactoryProvider) {
        return new RetrofitAuthModule_ProvideRetrofitBuilderAuthFactory(module, clientProvider, converterFactoryProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilderAuth(RetrofitAuthModule instance, OkHttpClient client,
            Converter.Factory converterFactory) {
        // Calling the module with a null client or converter is not stopped here. Only a null
        // builder returned by the module is rejected.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilderAuth(client, converterFactory));
    }
}
