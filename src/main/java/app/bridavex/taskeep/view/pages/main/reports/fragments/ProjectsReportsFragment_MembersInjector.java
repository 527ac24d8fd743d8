/*
 * Sets the sharedPreferences and delayWorker fields of a ProjectsReportsFragment, as a Dagger
 * MembersInjector. The two providers are stored when the injector is built. injectMembers fetches
 * from each provider in a fixed order and passes the values to two static setters, each of which
 * writes one field directly.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class ProjectsReportsFragment_MembersInjector implements MembersInjector<ProjectsReportsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DelayWorker> delayWorkerProvider;

  public ProjectsReportsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<ProjectsReportsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    return new ProjectsReportsFragment_MembersInjector(sharedPreferencesProvider, delayWorkerProvider);
  }

  @Override
  public void injectMembers(ProjectsReportsFragment instance) {
    // The order matters on failure. If delayWorkerProvider.get throws, sharedPreferences has
    // already been written but delayWorker keeps its previous value.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectSharedPreferences(ProjectsReportsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Being static, this lets a caller set the delayWorker field alone from an existing DelayWorker,
   * without any provider.
   */
  public static void injectDelayWorker(ProjectsReportsFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
