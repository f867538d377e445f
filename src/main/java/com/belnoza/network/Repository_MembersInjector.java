/*
 * Supplies a Repository's apiService field after construction, through Dagger's MembersInjector
 * interface. create and the constructor both keep the Provider. injectMembers asks the Provider
 * for a value on each call and writes it into the field through the static injectApiService.
 */
package com.belnoza.network;

import com.belnoza.network.webservice.ApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Repository_MembersInjector implements MembersInjector<Repository> {
  private final Provider<ApiService> apiServiceProvider;

  public Repository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<Repository> create(Provider<ApiService> apiServiceProvider) {
    return new Repository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(Repository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.network.Repository.apiService")
  public static void injectApiService(Repository instance, ApiService apiService) {
    // Writes the field directly, so Repository.apiService must be visible to this package.
    instance.apiService = apiService;
  }
}
