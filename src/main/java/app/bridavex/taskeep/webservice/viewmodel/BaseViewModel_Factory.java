/*
 * Supplies BaseViewModel instances from an ApiService provider and a BaseRepository provider.
 * get() resolves both and passes them to newInstance, the only place the constructor runs,
 * producing a new view model per call.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.BaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  public BaseViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public BaseViewModel get() {
    // Each call queries both providers again in this order; this factory keeps no instances.
    return newInstance(apiServiceProvider.get(), baseRepositoryProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    // create stores the providers without resolving them.
    return new BaseViewModel_Factory(apiServiceProvider, baseRepositoryProvider);
  }

  public static BaseViewModel newInstance(ApiService apiService, BaseRepository baseRepository) {
    // Parameter order mirrors the constructor: service first, then repository.
    return new BaseViewModel(apiService, baseRepository);
  }
}
