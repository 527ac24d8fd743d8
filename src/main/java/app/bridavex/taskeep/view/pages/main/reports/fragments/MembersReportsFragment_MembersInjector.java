/*
 * Sets two fields of a MembersReportsFragment, sharedPreferences and delayWorker, as a Dagger
 * MembersInjector. Each field has its own provider, stored at construction. injectMembers fetches
 * from the two providers in turn and passes each value to its own static setter. Those setters can
 * also be called alone to set one field.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class MembersReportsFragment_MembersInjector implements MembersInjector<MembersReportsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DelayWorker> delayWorkerProvider;

  public MembersReportsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<MembersReportsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    return new MembersReportsFragment_MembersInjector(sharedPreferencesProvider, delayWorkerProvider);
  }

  @Override
  public void injectMembers(MembersReportsFragment instance) {
    // sharedPreferences is fetched and assigned before delayWorker is fetched. If the DelayWorker
    // provider throws, sharedPreferences is already set and delayWorker is not.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectSharedPreferences(MembersReportsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Writes the value as given, null included.
   */
  public static void injectDelayWorker(MembersReportsFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
