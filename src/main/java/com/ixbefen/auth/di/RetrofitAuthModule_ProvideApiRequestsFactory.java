/*
 * Supplies ApiRequests by taking a Retrofit.Builder from the injected provider and passing it to
 * RetrofitAuthModule.provideApiRequests. The module instance and the provider are fixed at
 * construction. This class keeps no cached result, so every get() builds a new value.
 */
package com.ixbefen.auth.di;

import com.ixbefen.auth.requests.ApiRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitAuthModule_ProvideApiRequestsFactory implements Factory<ApiRequests> {
    private final RetrofitAuthModule module;

    private final Provider<Retrofit.Builder> builderProvider;

    public RetrofitAuthModule_ProvideApiRequestsFactory(RetrofitAuthModule module,
            Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public ApiRequests get() {
        // The builder is fetched anew on each call, so whether calls share one builder depends on
        // how builderProvider is scoped.
        return provideApiRequests(module, builderProvider.get());
    }

    public static RetrofitAuthModule_ProvideApiRequestsFactory create(RetrofitAuthModule module,
            Provider<Retrofit.Builder> builderProvider) {
        return new RetrofitAuthModule_ProvideApiRequestsFactory(module, builderProvider);
    }

    public static ApiRequests provideApiRequests(RetrofitAuthModule instance,
            Retrofit.Builder builder) {
        // If the module method returns null, this throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideApiRequests(builder));
    }
}
