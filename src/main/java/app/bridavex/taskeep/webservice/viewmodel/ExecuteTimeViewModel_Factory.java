/*
 * Builds ExecuteTimeViewModel instances for the dependency graph. The graph passes two providers
 * to create() or the constructor. Each get() then pulls one ApiService and one
 * ExecuteTimeRepository from them and passes both to newInstance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.ExecuteTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecuteTimeViewModel_Factory implements Factory<ExecuteTimeViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ExecuteTimeRepository> executeTimeRepositoryProvider;

  public ExecuteTimeViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ExecuteTimeRepository> executeTimeRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.executeTimeRepositoryProvider = executeTimeRepositoryProvider;
  }

  @Override
  public ExecuteTimeViewModel get() {
    // Both providers are queried on every call, in argument order, so whether the view models
    // share a service or repository depends on how those bindings are scoped.
    return newInstance(apiServiceProvider.get(), executeTimeRepositoryProvider.get());
  }

  public static ExecuteTimeViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ExecuteTimeRepository> executeTimeRepositoryProvider) {
    return new ExecuteTimeViewModel_Factory(apiServiceProvider, executeTimeRepositoryProvider);
  }

  /**
   * Needs no factory instance. get() routes through it so construction happens in one place.
   */
  public static ExecuteTimeViewModel newInstance(ApiService apiService,
      ExecuteTimeRepository executeTimeRepository) {
    return new ExecuteTimeViewModel(apiService, executeTimeRepository);
  }
}
