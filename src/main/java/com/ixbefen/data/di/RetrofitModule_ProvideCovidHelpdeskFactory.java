/*
 * Supplies a CovidHelpdesk, the type from the multiparts package rather than CovidHelpdeskApi, by
 * giving the stored RetrofitModule's provideCovidHelpdesk a Retrofit.Builder taken from
 * builderProvider.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.multiparts.CovidHelpdesk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetrofitModule_ProvideCovidHelpdeskFactory implements Factory<CovidHelpdesk> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideCovidHelpdeskFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CovidHelpdesk get() {
    // A new builder lookup and module call happen on every invocation; the factory holds no
    // result.
    return provideCovidHelpdesk(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideCovidHelpdeskFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideCovidHelpdeskFactory(module, builderProvider);
  }

  public static CovidHelpdesk provideCovidHelpdesk(RetrofitModule instance, Retrofit.Builder builder) {
    // The static form lets callers that already hold a builder skip the provider; a null result
    // still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCovidHelpdesk(builder));
  }
}
