/*
 * Builds CostViewModel instances from an ApiService provider and a CostRepository provider. get()
 * resolves both and passes them to newInstance, the only caller of the constructor, so each call
 * yields a new view model.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.CostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostViewModel_Factory implements Factory<CostViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CostRepository> costRepositoryProvider;

  public CostViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CostRepository> costRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.costRepositoryProvider = costRepositoryProvider;
  }

  @Override
  public CostViewModel get() {
    // Providers are queried on every call, service before repository, so this factory caches
    // nothing.
    return newInstance(apiServiceProvider.get(), costRepositoryProvider.get());
  }

  public static CostViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CostRepository> costRepositoryProvider) {
    // create stores the two providers and defers all resolution to get().
    return new CostViewModel_Factory(apiServiceProvider, costRepositoryProvider);
  }

  public static CostViewModel newInstance(ApiService apiService, CostRepository costRepository) {
    // Argument order must match the CostViewModel constructor.
    return new CostViewModel(apiService, costRepository);
  }
}
