/*
 * Fills the sharedPreferences field of a TaskAndSubTasksBottomSheet for Dagger. The constructor or
 * the create factory stores a provider. Each injectMembers call takes one value from that provider
 * and passes it to the static injectSharedPreferences, which assigns it.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskAndSubTasksBottomSheet_MembersInjector implements MembersInjector<TaskAndSubTasksBottomSheet> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TaskAndSubTasksBottomSheet_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<TaskAndSubTasksBottomSheet> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TaskAndSubTasksBottomSheet_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TaskAndSubTasksBottomSheet instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(TaskAndSubTasksBottomSheet instance,
      SharedPreferences sharedPreferences) {
    // The field must be reachable from this package for this assignment to compile; null is
    // assigned without a check.
    instance.sharedPreferences = sharedPreferences;
  }
}
