/*
 * Creates BaseRepository objects for Dagger. A provider of ApiService is held, and get() resolves
 * it before handing the service to newInstance.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseRepository_Factory implements Factory<BaseRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BaseRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BaseRepository get() {
    // A new repository comes back on every call, with no instance reused.
    return newInstance(apiServiceProvider.get());
  }

  public static BaseRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BaseRepository_Factory(apiServiceProvider);
  }

  public static BaseRepository newInstance(ApiService apiService) {
    return new BaseRepository(apiService);
  }
}
