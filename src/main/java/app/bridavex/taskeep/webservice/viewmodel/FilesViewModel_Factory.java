/*
 * Builds FilesViewModel instances for the dependency graph from a single FileRepository provider.
 * get() fetches a repository and hands it to newInstance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.repositories.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesViewModel_Factory implements Factory<FilesViewModel> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public FilesViewModel_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FilesViewModel get() {
    // The provider is queried on each call, so whether repositories are shared depends on that
    // binding's scope, not on this factory.
    return newInstance(fileRepositoryProvider.get());
  }

  public static FilesViewModel_Factory create(
      Provider<FileRepository> fileRepositoryProvider) {
    return new FilesViewModel_Factory(fileRepositoryProvider);
  }

  public static FilesViewModel newInstance(FileRepository fileRepository) {
    return new FilesViewModel(fileRepository);
  }
}
