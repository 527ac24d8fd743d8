/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so the calendar view model's key
 * joins the key set. The factory is stateless, and create() returns one shared instance from a
 * lazy holder.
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
public final class FilterCalendarTasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterCalendarTasksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method fails here with an exception instead of entering the
    // set.
    return Preconditions.checkNotNullFromProvides(FilterCalendarTasksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterCalendarTasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterCalendarTasksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
