/*
 * Adapts KeyModule.provide() to Dagger's Factory of String so the project calendar key can be
 * injected into the key set. No state is held, and create() returns a single instance built
 * lazily.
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
public final class FilterProjectCalendarTasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterProjectCalendarTasksViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with an exception, since a @Provides method must not yield null.
    return Preconditions.checkNotNullFromProvides(FilterProjectCalendarTasksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterProjectCalendarTasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterProjectCalendarTasksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
