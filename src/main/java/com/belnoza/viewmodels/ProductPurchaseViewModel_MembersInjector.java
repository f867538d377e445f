/*
 * Fills the repository field of a ProductPurchaseViewModel. The constructor and create only store
 * the Provider, so nothing is fetched until injectMembers runs; that call takes one Repository and
 * passes it to injectRepository, which assigns the field.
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
public final class ProductPurchaseViewModel_MembersInjector implements MembersInjector<ProductPurchaseViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ProductPurchaseViewModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ProductPurchaseViewModel> create(Provider<Repository> repositoryProvider) {
    return new ProductPurchaseViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ProductPurchaseViewModel instance) {
    // get runs on each injection, so whether instances share a Repository depends on how the
    // provider is bound.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.viewmodels.ProductPurchaseViewModel.repository")
  public static void injectRepository(ProductPurchaseViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
