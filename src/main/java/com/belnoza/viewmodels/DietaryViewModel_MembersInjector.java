/*
 * Fills the repository field of a DietaryViewModel. The constructor and create only store the
 * Provider; each injectMembers call draws a Repository from it and passes it to injectRepository,
 * which writes the field.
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
public final class DietaryViewModel_MembersInjector implements MembersInjector<DietaryViewModel> {
  private final Provider<Repository> repositoryProvider;

  public DietaryViewModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DietaryViewModel> create(Provider<Repository> repositoryProvider) {
    return new DietaryViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DietaryViewModel instance) {
    // The provider is asked on every injection, so whether instances share a Repository depends on
    // its binding.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.viewmodels.DietaryViewModel.repository")
  public static void injectRepository(DietaryViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
