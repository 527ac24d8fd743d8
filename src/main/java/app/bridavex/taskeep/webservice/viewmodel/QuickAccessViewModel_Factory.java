/*
 * Builds QuickAccessViewModel instances for the dependency graph. The graph passes a provider for
 * ApiService and one for QuickAccessRepository to create() or the constructor. Each get() fetches
 * one value from each provider and passes both to newInstance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.QuickAccessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickAccessViewModel_Factory implements Factory<QuickAccessViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<QuickAccessRepository> quickAccessRepositoryProvider;

  public QuickAccessViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<QuickAccessRepository> quickAccessRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.quickAccessRepositoryProvider = quickAccessRepositoryProvider;
  }

  @Override
  public QuickAccessViewModel get() {
    // Both providers are queried on every call, in argument order, so whether view models share
    // the service or repository depends on how those bindings are scoped.
    return newInstance(apiServiceProvider.get(), quickAccessRepositoryProvider.get());
  }

  public static QuickAccessViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<QuickAccessRepository> quickAccessRepositoryProvider) {
    return new QuickAccessViewModel_Factory(apiServiceProvider, quickAccessRepositoryProvider);
  }

  /**
   * Static construction path that needs no factory instance. get() funnels through it.
   */
  public static QuickAccessViewModel newInstance(ApiService apiService,
      QuickAccessRepository quickAccessRepository) {
    return new QuickAccessViewModel(apiService, quickAccessRepository);
  }
}
