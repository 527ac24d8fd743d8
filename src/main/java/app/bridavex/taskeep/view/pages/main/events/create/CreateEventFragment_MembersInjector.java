/*
 * Sets a CreateEventFragment's delay worker and shared preferences from Dagger providers, reading
 * each provider once per injectMembers call and assigning the results straight into the fragment.
 */
package app.bridavex.taskeep.view.pages.main.events.create;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class CreateEventFragment_MembersInjector implements MembersInjector<CreateEventFragment> {
  /**
   * Supplies the DelayWorker; its get() runs before the preferences provider's get().
   */
  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CreateEventFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CreateEventFragment> create(
      Provider<DelayWorker> delayWorkerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The factory takes the same argument order as the constructor, delay worker first and
    // preferences second; swapping them would not compile because the provider types differ.
    return new CreateEventFragment_MembersInjector(delayWorkerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CreateEventFragment instance) {
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectDelayWorker(CreateEventFragment instance, DelayWorker delayWorker) {
    // The setter writes the field directly, so the fragment must keep it non-private within this
    // package; null passes through unchanged.
    instance.delayWorker = delayWorker;
  }

  public static void injectSharedPreferences(CreateEventFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
