/*
 * Supplies FilterProjectCalendarTasksViewModel objects to Dagger. With no constructor
 * dependencies, the factory carries no fields, and one lazily created factory object answers every
 * request by constructing a fresh view model.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterProjectCalendarTasksViewModel_Factory implements Factory<FilterProjectCalendarTasksViewModel> {
  @Override
  public FilterProjectCalendarTasksViewModel get() {
    // No caching: every get() yields a separate view model.
    return newInstance();
  }

  public static FilterProjectCalendarTasksViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterProjectCalendarTasksViewModel newInstance() {
    return new FilterProjectCalendarTasksViewModel();
  }

  // The JVM initializes this nested class, and so INSTANCE, only once, on the first create() call.
  private static final class InstanceHolder {
    private static final FilterProjectCalendarTasksViewModel_Factory INSTANCE = new FilterProjectCalendarTasksViewModel_Factory();
  }
}
