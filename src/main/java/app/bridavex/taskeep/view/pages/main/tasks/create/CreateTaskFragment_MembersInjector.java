/*
 * Fills the delay worker and shared preferences fields of a CreateTaskFragment through Dagger's
 * MembersInjector contract. Unlike the list and detail injectors, it sets no popup component. The
 * two Providers are kept from construction, and both are resolved only inside injectMembers.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class CreateTaskFragment_MembersInjector implements MembersInjector<CreateTaskFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CreateTaskFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CreateTaskFragment> create(
      Provider<DelayWorker> delayWorkerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CreateTaskFragment_MembersInjector(delayWorkerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CreateTaskFragment instance) {
    // Each call fetches from both Providers once, delay worker first. A null Provider or a null
    // instance is not guarded against and throws a NullPointerException.
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectDelayWorker(CreateTaskFragment instance, DelayWorker delayWorker) {
    // Assigns straight to the fragment's field, which therefore must be visible within this
    // package.
    instance.delayWorker = delayWorker;
  }

  public static void injectSharedPreferences(CreateTaskFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
