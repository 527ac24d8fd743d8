/*
 * Builds WorkGroupViewModel instances for Dagger: the factory holds two providers and, on each
 * get, asks both for a value and passes them in order to the view model constructor.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.WorkGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkGroupViewModel_Factory implements Factory<WorkGroupViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WorkGroupRepository> workGroupRepositoryProvider;

  public WorkGroupViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<WorkGroupRepository> workGroupRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.workGroupRepositoryProvider = workGroupRepositoryProvider;
  }

  @Override
  public WorkGroupViewModel get() {
    // Each call pulls values from the providers at that moment, so whether ApiService and
    // WorkGroupRepository are shared depends on how those providers are scoped; a new view model
    // is created every time.
    return newInstance(apiServiceProvider.get(), workGroupRepositoryProvider.get());
  }

  public static WorkGroupViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<WorkGroupRepository> workGroupRepositoryProvider) {
    return new WorkGroupViewModel_Factory(apiServiceProvider, workGroupRepositoryProvider);
  }

  public static WorkGroupViewModel newInstance(ApiService apiService,
      WorkGroupRepository workGroupRepository) {
    return new WorkGroupViewModel(apiService, workGroupRepository);
  }
}
