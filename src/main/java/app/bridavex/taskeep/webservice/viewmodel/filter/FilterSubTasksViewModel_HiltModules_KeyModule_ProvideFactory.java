/*
 * Presents KeyModule.provide() as a Dagger Factory of String, so the subtasks key enters the key
 * set. The factory holds no state, and create() returns one shared instance.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterSubTasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterSubTasksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method ends in an exception here.
    return Preconditions.checkNotNullFromProvides(FilterSubTasksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterSubTasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterSubTasksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
