/*
 * Creates CommentRepository objects for Dagger. get() resolves the held ApiService provider and
 * forwards the service to the static newInstance constructor wrapper.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CommentRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentRepository get() {
    // Each call creates a separate repository, and sharing of the service depends on its binding.
    return newInstance(apiServiceProvider.get());
  }

  public static CommentRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CommentRepository_Factory(apiServiceProvider);
  }

  public static CommentRepository newInstance(ApiService apiService) {
    return new CommentRepository(apiService);
  }
}
