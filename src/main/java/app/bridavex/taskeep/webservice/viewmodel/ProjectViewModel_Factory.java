/*
 * Builds ProjectViewModel instances for the dependency graph. The factory holds a provider for
 * ApiService and one for ProjectRepository. Each get() draws one value from each provider and
 * passes both to newInstance, which calls the constructor.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.ProjectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectViewModel_Factory implements Factory<ProjectViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  public ProjectViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  @Override
  public ProjectViewModel get() {
    // Providers are read on each call, in argument order, so whether view models share these
    // objects depends on the bindings' scopes.
    return newInstance(apiServiceProvider.get(), projectRepositoryProvider.get());
  }

  public static ProjectViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new ProjectViewModel_Factory(apiServiceProvider, projectRepositoryProvider);
  }

  /**
   * Static so construction can happen without a factory instance. get() routes through it.
   */
  public static ProjectViewModel newInstance(ApiService apiService,
      ProjectRepository projectRepository) {
    return new ProjectViewModel(apiService, projectRepository);
  }
}
