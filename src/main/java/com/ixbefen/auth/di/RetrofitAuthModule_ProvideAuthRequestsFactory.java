/*
 * Builds AuthRequests by feeding a Retrofit.Builder from its provider into
 * RetrofitAuthModule.provideAuthRequests. It mirrors the ApiRequests factory in this package but
 * yields the auth request interface.
 */
package com.ixbefen.auth.di;

import com.ixbefen.auth.requests.AuthRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitAuthModule_ProvideAuthRequestsFactory implements Factory<AuthRequests> {
    private final RetrofitAuthModule module;

    private final Provider<Retrofit.Builder> builderProvider;

    public RetrofitAuthModule_ProvideAuthRequestsFactory(RetrofitAuthModule module,
            Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public AuthRequests get() {
        // No value is stored between calls. Each call reads builderProvider again and calls the
        // module again.
        return provideAuthRequests(module, builderProvider.get());
    }

    public static RetrofitAuthModule_ProvideAuthRequestsFactory create(RetrofitAuthModule module,
            Provider<Retrofit.Builder> builderProvider) {
        return new RetrofitAuthModule_ProvideAuthRequestsFactory(module, builderProvider);
    }

    public static AuthRequests provideAuthRequests(RetrofitAuthModule instance,
            Retrofit.Builder builder) {
        // The static form lets callers pass their own module and builder without building a
        // factory. A null result fails right away.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthRequests(builder));
    }
}
