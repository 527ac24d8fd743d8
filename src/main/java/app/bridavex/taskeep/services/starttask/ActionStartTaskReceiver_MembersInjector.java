/*
 * Sets the startTaskService and sharedPreferences fields of an ActionStartTaskReceiver from two
 * Providers held since construction. injectMembers asks each provider for a value and assigns the
 * two fields in turn, service first. The static inject methods can also be called alone, each
 * setting one field.
 */
package app.bridavex.taskeep.services.starttask;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionStartTaskReceiver_MembersInjector implements MembersInjector<ActionStartTaskReceiver> {
  private final Provider<StartTaskService> startTaskServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActionStartTaskReceiver_MembersInjector(
      Provider<StartTaskService> startTaskServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.startTaskServiceProvider = startTaskServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ActionStartTaskReceiver> create(
      Provider<StartTaskService> startTaskServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActionStartTaskReceiver_MembersInjector(startTaskServiceProvider,
        sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ActionStartTaskReceiver instance) {
    // The two assignments are independent, so if startTaskServiceProvider.get throws,
    // sharedPreferences is never assigned.
    injectStartTaskService(instance, startTaskServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectStartTaskService(ActionStartTaskReceiver instance,
      StartTaskService startTaskService) {
    // Direct field write with no check, so a null argument is stored as is.
    instance.startTaskService = startTaskService;
  }

  public static void injectSharedPreferences(ActionStartTaskReceiver instance,
      SharedPreferences sharedPreferences) {
    // Replaces any value the field held before.
    instance.sharedPreferences = sharedPreferences;
  }
}
