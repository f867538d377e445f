/*
 * Fills the repository field of a CartViewModel. create wraps a Provider of Repository. Each
 * injectMembers call asks that provider for a value and passes it to injectRepository, which
 * assigns the field directly, so the field must be visible from this package.
 */
package com.belnoza.viewmodels;

import com.belnoza.network.Repository;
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
public final class CartViewModel_MembersInjector implements MembersInjector<CartViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CartViewModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CartViewModel> create(Provider<Repository> repositoryProvider) {
    return new CartViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CartViewModel instance) {
    // The provider is asked once per injected instance.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.viewmodels.CartViewModel.repository")
  public static void injectRepository(CartViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
