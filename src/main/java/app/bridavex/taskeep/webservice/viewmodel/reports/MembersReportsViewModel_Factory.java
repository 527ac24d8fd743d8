/*
 * Creates MembersReportsViewModel instances from a ReportRepository. The factory keeps only a
 * Provider, not the repository itself. Its get() pulls a repository from that provider on each
 * call and hands it to the static newInstance, which callers can also use directly when they
 * already hold a repository.
 */
package app.bridavex.taskeep.webservice.viewmodel.reports;

import app.bridavex.taskeep.webservice.repositories.ReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembersReportsViewModel_Factory implements Factory<MembersReportsViewModel> {
  private final Provider<ReportRepository> reportsRepositoryProvider;

  public MembersReportsViewModel_Factory(Provider<ReportRepository> reportsRepositoryProvider) {
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public MembersReportsViewModel get() {
    // Each call builds a new view model, so repeated get() calls never share an instance.
    return newInstance(reportsRepositoryProvider.get());
  }

  public static MembersReportsViewModel_Factory create(
      Provider<ReportRepository> reportsRepositoryProvider) {
    return new MembersReportsViewModel_Factory(reportsRepositoryProvider);
  }

  public static MembersReportsViewModel newInstance(ReportRepository reportsRepository) {
    return new MembersReportsViewModel(reportsRepository);
  }
}
