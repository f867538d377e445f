/*
 * Fills the repository field of a SearchViewModel. The constructor and create only store the
 * Provider; each injectMembers call takes a Repository from it and hands it to injectRepository,
 * which sets the field.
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
public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SearchViewModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SearchViewModel> create(Provider<Repository> repositoryProvider) {
    return new SearchViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // get runs for each instance injected, so sharing a Repository depends on the provider's
    // binding.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.viewmodels.SearchViewModel.repository")
  public static void injectRepository(SearchViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
