/*
 * Supplies OrganizationReportsViewModel to the injection graph. The constructor only records a
 * Provider of ReportRepository, and nothing is resolved until get(). That method fetches a
 * repository and passes it to newInstance, the one place here where the view model's constructor
 * is called.
 */
package app.bridavex.taskeep.webservice.viewmodel.reports;

import app.bridavex.taskeep.webservice.repositories.ReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationReportsViewModel_Factory implements Factory<OrganizationReportsViewModel> {
  private final Provider<ReportRepository> reportsRepositoryProvider;

  public OrganizationReportsViewModel_Factory(
      Provider<ReportRepository> reportsRepositoryProvider) {
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public OrganizationReportsViewModel get() {
    // Resolving the provider here, not in the constructor, defers getting a repository until a
    // view model is actually requested.
    return newInstance(reportsRepositoryProvider.get());
  }

  public static OrganizationReportsViewModel_Factory create(
      Provider<ReportRepository> reportsRepositoryProvider) {
    return new OrganizationReportsViewModel_Factory(reportsRepositoryProvider);
  }

  public static OrganizationReportsViewModel newInstance(ReportRepository reportsRepository) {
    return new OrganizationReportsViewModel(reportsRepository);
  }
}
