/*
 * Wraps KeyModule.provide() as a Dagger Factory of String, so the key-set entry can be requested
 * like any other binding. It holds no state, so create() hands back one lazily built instance.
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
public final class FilterArchivedTasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterArchivedTasksViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a value from a
    // @Provides method may not be null.
    return Preconditions.checkNotNullFromProvides(FilterArchivedTasksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterArchivedTasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterArchivedTasksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
