/*
 * Turns KeyModule.provide() into a Dagger Factory of String, so the project-tasks key can join the
 * key set. The factory is stateless, and create() returns one lazily created instance.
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
public final class FilterProjectTasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterProjectTasksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method gives null, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(FilterProjectTasksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterProjectTasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterProjectTasksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
