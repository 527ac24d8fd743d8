/*
 * Supplies TaskFileRepository instances by resolving an ApiService from the stored provider and
 * handing it to newInstance, the only place the constructor is called.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFileRepository_Factory implements Factory<TaskFileRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TaskFileRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TaskFileRepository get() {
    // Each call builds a fresh repository; whether the ApiService it receives is shared depends on
    // how that binding is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static TaskFileRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TaskFileRepository_Factory(apiServiceProvider);
  }

  public static TaskFileRepository newInstance(ApiService apiService) {
    return new TaskFileRepository(apiService);
  }
}
