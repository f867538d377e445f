/*
 * Fills the repository field of a MealPlanViewModel. create and the constructor only store the
 * Provider; each injectMembers call takes one Repository from it and hands it to injectRepository,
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
public final class MealPlanViewModel_MembersInjector implements MembersInjector<MealPlanViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MealPlanViewModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MealPlanViewModel> create(Provider<Repository> repositoryProvider) {
    return new MealPlanViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MealPlanViewModel instance) {
    // get is called on each injection, so whether view models share one Repository depends on the
    // provider's binding.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.viewmodels.MealPlanViewModel.repository")
  public static void injectRepository(MealPlanViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
