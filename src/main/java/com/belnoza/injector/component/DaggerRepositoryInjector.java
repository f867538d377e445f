/*
 * Wires a component that fills the ApiService field of a Repository passed to inject. create() or
 * builder().build() gives a fresh component whose constructor chains two caching providers: one
 * for Retrofit, and one for ApiService that reads from it. The first inject call builds the
 * Retrofit and then the ApiService. Later calls on the same component reuse both, while a second
 * component builds its own.
 */
package com.belnoza.injector.component;

import com.belnoza.injector.module.NetworkModule;
import com.belnoza.injector.module.NetworkModule_ProvidePostApi$app_productionReleaseFactory;
import com.belnoza.injector.module.NetworkModule_ProvideRetrofitInterface$app_productionReleaseFactory;
import com.belnoza.network.Repository;
import com.belnoza.network.Repository_MembersInjector;
import com.belnoza.network.webservice.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRepositoryInjector {
  private DaggerRepositoryInjector() {
  }

  public static RepositoryInjector.Builder builder() {
    return new Builder();
  }

  public static RepositoryInjector create() {
    return new Builder().build();
  }

  private static final class Builder implements RepositoryInjector.Builder {
    /**
     * Accepts a NetworkModule only to reject null with a NullPointerException. The instance is not
     * stored, because the factories call NetworkModule's methods without one.
     */
    @Deprecated
    @Override
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public RepositoryInjector build() {
      return new RepositoryInjectorImpl();
    }
  }

  private static final class RepositoryInjectorImpl implements RepositoryInjector {
    private final RepositoryInjectorImpl repositoryInjectorImpl = this;

    private Provider<Retrofit> provideRetrofitInterface$app_productionReleaseProvider;

    private Provider<ApiService> providePostApi$app_productionReleaseProvider;

    private RepositoryInjectorImpl() {

      initialize();

    }

    /**
     * Order matters here. The Retrofit provider must be assigned before it is handed to the
     * ApiService factory, or that factory would hold null and fail on its first get. SingleCheck
     * caches the first result per provider but takes no lock, so concurrent first calls may build
     * more than one instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideRetrofitInterface$app_productionReleaseProvider = SingleCheck.provider(NetworkModule_ProvideRetrofitInterface$app_productionReleaseFactory.create());
      this.providePostApi$app_productionReleaseProvider = SingleCheck.provider(NetworkModule_ProvidePostApi$app_productionReleaseFactory.create(provideRetrofitInterface$app_productionReleaseProvider));
    }

    @Override
    public void inject(Repository repository) {
      injectRepository(repository);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectApiService(instance, providePostApi$app_productionReleaseProvider.get());
      return instance;
    }
  }
}
