/*
 * Fills the repository field of a UserViewModel. create and the constructor just keep the
 * Provider; each injectMembers call takes one Repository from it and passes it to
 * injectRepository, which sets the field.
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
public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
  private final Provider<Repository> repositoryProvider;

  public UserViewModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserViewModel> create(Provider<Repository> repositoryProvider) {
    return new UserViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UserViewModel instance) {
    // The provider is asked on every injection, so whether instances share a Repository depends on
    // its binding.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.viewmodels.UserViewModel.repository")
  public static void injectRepository(UserViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
