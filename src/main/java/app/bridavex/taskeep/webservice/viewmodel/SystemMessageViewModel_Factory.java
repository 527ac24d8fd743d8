/*
 * Creates SystemMessageViewModel objects from a single SystemMessageRepository provider, which the
 * constructor or static create stores. Each get asks the provider for a repository and passes it
 * to newInstance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.repositories.SystemMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessageViewModel_Factory implements Factory<SystemMessageViewModel> {
  private final Provider<SystemMessageRepository> systemMessageRepositoryProvider;

  public SystemMessageViewModel_Factory(
      Provider<SystemMessageRepository> systemMessageRepositoryProvider) {
    this.systemMessageRepositoryProvider = systemMessageRepositoryProvider;
  }

  @Override
  public SystemMessageViewModel get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // its binding's scope, not on this factory.
    return newInstance(systemMessageRepositoryProvider.get());
  }

  public static SystemMessageViewModel_Factory create(
      Provider<SystemMessageRepository> systemMessageRepositoryProvider) {
    return new SystemMessageViewModel_Factory(systemMessageRepositoryProvider);
  }

  public static SystemMessageViewModel newInstance(SystemMessageRepository systemMessageRepository) {
    return new SystemMessageViewModel(systemMessageRepository);
  }
}
