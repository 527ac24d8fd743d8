/*
 * Builds StatusViewModel instances for the dependency graph from three providers: the Application,
 * ApiService and StatusRepository. Each get() fetches one value from each provider in that order
 * and passes them to newInstance, which calls the constructor with the same argument order.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import android.app.Application;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusViewModel_Factory implements Factory<StatusViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusRepository> statusRepositoryProvider;

  public StatusViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusRepository> statusRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public StatusViewModel get() {
    // All three providers are queried on every call, so whether view models share the service or
    // repository depends on the scope of each binding.
    return newInstance(applicationProvider.get(), apiServiceProvider.get(), statusRepositoryProvider.get());
  }

  public static StatusViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusRepository> statusRepositoryProvider) {
    return new StatusViewModel_Factory(applicationProvider, apiServiceProvider, statusRepositoryProvider);
  }

  /**
   * Parameter order must match the StatusViewModel constructor, Application first. get() and any
   * direct caller rely on it.
   */
  public static StatusViewModel newInstance(Application application, ApiService apiService,
      StatusRepository statusRepository) {
    return new StatusViewModel(application, apiService, statusRepository);
  }
}
