/*
 * Supplies an ApiService by asking the Retrofit provider for an instance on each get() and passing
 * it to NetworkModule's ApiService method. The factory does no caching itself. In the repository
 * component it is wrapped in SingleCheck, so get() normally runs once per component.
 */
package com.belnoza.injector.module;

import com.belnoza.network.webservice.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePostApi$app_productionReleaseFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePostApi$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return providePostApi$app_productionRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePostApi$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePostApi$app_productionReleaseFactory(retrofitProvider);
  }

  // checkNotNullFromProvides turns a null result from the module into a NullPointerException here,
  // so null never reaches the injected field.
  public static ApiService providePostApi$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providePostApi$app_productionRelease(retrofit));
  }
}
