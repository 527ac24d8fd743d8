/*
 * Builds TagRepository objects for dependency injection: get() pulls an ApiService from the held
 * provider and passes it to newInstance, which runs the constructor.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagRepository_Factory implements Factory<TagRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TagRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TagRepository get() {
    // The provider is queried on every call, so each get() returns a new repository and nothing is
    // cached here.
    return newInstance(apiServiceProvider.get());
  }

  public static TagRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TagRepository_Factory(apiServiceProvider);
  }

  public static TagRepository newInstance(ApiService apiService) {
    return new TagRepository(apiService);
  }
}
