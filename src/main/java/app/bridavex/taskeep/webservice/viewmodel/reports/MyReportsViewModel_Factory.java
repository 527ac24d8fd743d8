/*
 * Produces MyReportsViewModel objects for dependency injection. The constructor stores a Provider
 * of ReportRepository, and get() resolves it afresh each time before delegating to newInstance, so
 * the factory itself never caches a repository or a view model.
 */
package app.bridavex.taskeep.webservice.viewmodel.reports;

import app.bridavex.taskeep.webservice.repositories.ReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReportsViewModel_Factory implements Factory<MyReportsViewModel> {
  private final Provider<ReportRepository> reportsRepositoryProvider;

  public MyReportsViewModel_Factory(Provider<ReportRepository> reportsRepositoryProvider) {
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public MyReportsViewModel get() {
    return newInstance(reportsRepositoryProvider.get());
  }

  public static MyReportsViewModel_Factory create(
      Provider<ReportRepository> reportsRepositoryProvider) {
    return new MyReportsViewModel_Factory(reportsRepositoryProvider);
  }

  public static MyReportsViewModel newInstance(ReportRepository reportsRepository) {
    return new MyReportsViewModel(reportsRepository);
  }
}
