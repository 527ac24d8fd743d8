/*
 * Creates WorkLeaveViewModel objects for Dagger by holding providers for ApiService and
 * WorkLeaveRepository and passing their values to the constructor on each get.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.WorkLeaveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkLeaveViewModel_Factory implements Factory<WorkLeaveViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WorkLeaveRepository> workLeaveRepositoryProvider;

  public WorkLeaveViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<WorkLeaveRepository> workLeaveRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.workLeaveRepositoryProvider = workLeaveRepositoryProvider;
  }

  @Override
  public WorkLeaveViewModel get() {
    // Arguments are resolved at call time rather than when the factory is built, so each get
    // yields a distinct view model; newInstance lets callers supply the dependencies directly and
    // skip the providers.
    return newInstance(apiServiceProvider.get(), workLeaveRepositoryProvider.get());
  }

  public static WorkLeaveViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<WorkLeaveRepository> workLeaveRepositoryProvider) {
    return new WorkLeaveViewModel_Factory(apiServiceProvider, workLeaveRepositoryProvider);
  }

  public static WorkLeaveViewModel newInstance(ApiService apiService,
      WorkLeaveRepository workLeaveRepository) {
    return new WorkLeaveViewModel(apiService, workLeaveRepository);
  }
}
