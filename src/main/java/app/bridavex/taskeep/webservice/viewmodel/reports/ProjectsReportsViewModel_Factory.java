/*
 * Constructs ProjectsReportsViewModel from a ReportRepository for Dagger. Building the factory,
 * through create() or the constructor, only stores the repository Provider. Each get() then
 * obtains a repository and calls newInstance, which always builds a fresh view model.
 */
package app.bridavex.taskeep.webservice.viewmodel.reports;

import app.bridavex.taskeep.webservice.repositories.ReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectsReportsViewModel_Factory implements Factory<ProjectsReportsViewModel> {
  private final Provider<ReportRepository> reportsRepositoryProvider;

  public ProjectsReportsViewModel_Factory(Provider<ReportRepository> reportsRepositoryProvider) {
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public ProjectsReportsViewModel get() {
    return newInstance(reportsRepositoryProvider.get());
  }

  public static ProjectsReportsViewModel_Factory create(
      Provider<ReportRepository> reportsRepositoryProvider) {
    return new ProjectsReportsViewModel_Factory(reportsRepositoryProvider);
  }

  /**
   * Static, so the view model can be built from an already resolved repository without a factory
   * instance.
   */
  public static ProjectsReportsViewModel newInstance(ReportRepository reportsRepository) {
    return new ProjectsReportsViewModel(reportsRepository);
  }
}
