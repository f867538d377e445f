/*
 * Fills the repository field of a CookbookViewModel. create and the constructor just keep the
 * Provider; each injectMembers call takes a Repository from it and hands it to the static
 * injectRepository, which assigns the field.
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
public final class CookbookViewModel_MembersInjector implements MembersInjector<CookbookViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CookbookViewModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CookbookViewModel> create(Provider<Repository> repositoryProvider) {
    return new CookbookViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CookbookViewModel instance) {
    // A Repository is requested anew for each instance, so sharing one depends on the provider's
    // binding.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.viewmodels.CookbookViewModel.repository")
  public static void injectRepository(CookbookViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
