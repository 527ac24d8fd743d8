/*
 * Builds PriorityViewModel instances for the dependency graph. The factory keeps a provider for
 * ApiService and one for PriorityRepository, given through create() or the constructor. Each get()
 * fetches one value from each provider and passes both to newInstance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.PriorityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriorityViewModel_Factory implements Factory<PriorityViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PriorityRepository> priorityRepositoryProvider;

  public PriorityViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PriorityRepository> priorityRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.priorityRepositoryProvider = priorityRepositoryProvider;
  }

  @Override
  public PriorityViewModel get() {
    // Both providers are queried on every call, in argument order, so whether a repository is
    // shared depends on its binding's scope.
    return newInstance(apiServiceProvider.get(), priorityRepositoryProvider.get());
  }

  public static PriorityViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PriorityRepository> priorityRepositoryProvider) {
    return new PriorityViewModel_Factory(apiServiceProvider, priorityRepositoryProvider);
  }

  /**
   * Static construction path that get() funnels through, callable without a factory instance.
   */
  public static PriorityViewModel newInstance(ApiService apiService,
      PriorityRepository priorityRepository) {
    return new PriorityViewModel(apiService, priorityRepository);
  }
}
