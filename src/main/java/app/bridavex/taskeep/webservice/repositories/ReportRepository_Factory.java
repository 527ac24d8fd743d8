/*
 * Creates ReportRepository objects for Dagger. get() reads the ApiService provider kept at
 * construction and passes the service to newInstance.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ReportRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReportRepository get() {
    // A new repository is constructed every time, because this class stores no instance.
    return newInstance(apiServiceProvider.get());
  }

  public static ReportRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ReportRepository_Factory(apiServiceProvider);
  }

  public static ReportRepository newInstance(ApiService apiService) {
    return new ReportRepository(apiService);
  }
}
