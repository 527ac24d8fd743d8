/*
 * Creates TaskRepository objects: create() wraps an ApiService provider, and each get() resolves
 * it and constructs a repository through newInstance.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TaskRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TaskRepository get() {
    // A new TaskRepository comes back on every call, since this factory keeps no instance of its
    // own.
    return newInstance(apiServiceProvider.get());
  }

  public static TaskRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TaskRepository_Factory(apiServiceProvider);
  }

  public static TaskRepository newInstance(ApiService apiService) {
    return new TaskRepository(apiService);
  }
}
