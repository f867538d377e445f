/*
 * Supplies the Repository by calling provideRepository on RepositoryModule's INSTANCE and rejects
 * a null result with a NullPointerException. Each get() makes a fresh call, so the
 * one-per-component Repository comes from the DoubleCheck wrapper in the view model component, not
 * from here.
 */
package com.belnoza.injector.module;

import com.belnoza.network.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideRepositoryFactory implements Factory<Repository> {
  @Override
  public Repository get() {
    return provideRepository();
  }

  public static RepositoryModule_ProvideRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Repository provideRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository());
  }

  // Holds the single factory, created lazily on the first call to create().
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideRepositoryFactory INSTANCE = new RepositoryModule_ProvideRepositoryFactory();
  }
}
