/*
 * Builds AuthorizeViewModel objects from an ApiService provider and an AuthorizeRepository
 * provider. get() resolves each provider and hands the results to newInstance, which calls the
 * constructor, so a new view model is returned per call.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.AuthorizeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeViewModel_Factory implements Factory<AuthorizeViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AuthorizeRepository> authorizeRepositoryProvider;

  public AuthorizeViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AuthorizeRepository> authorizeRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authorizeRepositoryProvider = authorizeRepositoryProvider;
  }

  @Override
  public AuthorizeViewModel get() {
    // The service is resolved before the repository; both are fetched again on every call rather
    // than cached in this factory.
    return newInstance(apiServiceProvider.get(), authorizeRepositoryProvider.get());
  }

  public static AuthorizeViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AuthorizeRepository> authorizeRepositoryProvider) {
    // create merely wraps the two providers, deferring all resolution to get().
    return new AuthorizeViewModel_Factory(apiServiceProvider, authorizeRepositoryProvider);
  }

  public static AuthorizeViewModel newInstance(ApiService apiService,
      AuthorizeRepository authorizeRepository) {
    // Arguments must follow the constructor's order of service, then repository.
    return new AuthorizeViewModel(apiService, authorizeRepository);
  }
}
