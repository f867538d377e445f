/*
 * Fills the repository field of a TipsViewModel. The constructor and create only store the
 * Provider; each injectMembers call draws one Repository from it and hands it to injectRepository,
 * which assigns the field.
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
public final class TipsViewModel_MembersInjector implements MembersInjector<TipsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TipsViewModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TipsViewModel> create(Provider<Repository> repositoryProvider) {
    return new TipsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TipsViewModel instance) {
    // get runs on each injection, so sharing a Repository between view models depends on the
    // provider's binding.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.viewmodels.TipsViewModel.repository")
  public static void injectRepository(TipsViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
