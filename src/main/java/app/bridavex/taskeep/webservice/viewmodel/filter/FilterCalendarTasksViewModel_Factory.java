/*
 * Supplies FilterCalendarTasksViewModel objects to Dagger through the Factory interface. The view
 * model takes no dependencies, so a single stateless factory, created on first use, is shared by
 * all callers.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterCalendarTasksViewModel_Factory implements Factory<FilterCalendarTasksViewModel> {
  @Override
  public FilterCalendarTasksViewModel get() {
    // A new view model is built on each request.
    return newInstance();
  }

  public static FilterCalendarTasksViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterCalendarTasksViewModel newInstance() {
    return new FilterCalendarTasksViewModel();
  }

  // Lazy holder: the JVM builds INSTANCE once, when create() first reads it.
  private static final class InstanceHolder {
    private static final FilterCalendarTasksViewModel_Factory INSTANCE = new FilterCalendarTasksViewModel_Factory();
  }
}
