/*
 * Fills the repository field of a SignUpViewModel. create and the constructor only keep the
 * Provider; each injectMembers call takes one Repository from it and passes it to
 * injectRepository, which writes the field.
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
public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SignUpViewModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SignUpViewModel> create(Provider<Repository> repositoryProvider) {
    return new SignUpViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SignUpViewModel instance) {
    // A Repository is requested on every injection, so whether instances share one depends on the
    // binding.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.belnoza.viewmodels.SignUpViewModel.repository")
  public static void injectRepository(SignUpViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
