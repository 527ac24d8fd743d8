/*
 * Wraps KeyModule.provide() as a Dagger Factory of String for the key-set contribution. It is
 * stateless, and create() returns a single instance created lazily.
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
public final class FilterTasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterTasksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, keeping nulls out of the key set.
    return Preconditions.checkNotNullFromProvides(FilterTasksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterTasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterTasksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
