/*
 * Fills the repository field of a CategoryViewModel. The constructor and create only keep the
 * Provider; each injectMembers call takes one Repository from it and passes it to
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
public final class CategoryViewModel_MembersInjector implements MembersInjector<CategoryViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CategoryViewModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CategoryViewModel> create(Provider<Repository> repositoryProvider) {
    return new CategoryViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CategoryViewModel instance) {
    // get runs on every injection, so whether view models share a Repository depends on how the
    // provider is bound.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.viewmodels.CategoryViewModel.repository")
  public static void injectRepository(CategoryViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
