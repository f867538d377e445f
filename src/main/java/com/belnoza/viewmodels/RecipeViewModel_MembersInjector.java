/*
 * Fills the repository field of a RecipeViewModel. create and the constructor just keep the
 * Provider; each injectMembers call draws one Repository from it and passes it to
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
public final class RecipeViewModel_MembersInjector implements MembersInjector<RecipeViewModel> {
  private final Provider<Repository> repositoryProvider;

  public RecipeViewModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RecipeViewModel> create(Provider<Repository> repositoryProvider) {
    return new RecipeViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RecipeViewModel instance) {
    // The provider is asked on every injection, so sharing a Repository depends on its binding.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.viewmodels.RecipeViewModel.repository")
  public static void injectRepository(RecipeViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
