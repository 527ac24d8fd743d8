/*
 * Fills the SharedPreferences and DelayWorker fields of a DetailMemberChartsFragment. The two
 * providers are held from construction. injectMembers calls get on each, preferences first, and
 * passes the values to static setters that assign the fragment's fields directly. The setters are
 * public and static, so a single field can be set without building an injector.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class DetailMemberChartsFragment_MembersInjector implements MembersInjector<DetailMemberChartsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DelayWorker> delayWorkerProvider;

  public DetailMemberChartsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<DetailMemberChartsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    return new DetailMemberChartsFragment_MembersInjector(sharedPreferencesProvider, delayWorkerProvider);
  }

  @Override
  public void injectMembers(DetailMemberChartsFragment instance) {
    // No value is fetched before this call, and each injection reads both providers once.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectSharedPreferences(DetailMemberChartsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectDelayWorker(DetailMemberChartsFragment instance,
      DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
