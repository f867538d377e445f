/*
 * Supplies a Retrofit by calling NetworkModule's Retrofit method on each get(), with no inputs and
 * no caching of its own; the component adds the caching. Every create() call returns one shared
 * factory object.
 */
package com.belnoza.injector.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitInterface$app_productionReleaseFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitInterface$app_productionRelease();
  }

  public static NetworkModule_ProvideRetrofitInterface$app_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitInterface$app_productionRelease() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitInterface$app_productionRelease());
  }

  // In this holder class, INSTANCE is made when create() first touches the class. JVM class
  // initialization makes that happen once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitInterface$app_productionReleaseFactory INSTANCE = new NetworkModule_ProvideRetrofitInterface$app_productionReleaseFactory();
  }
}
