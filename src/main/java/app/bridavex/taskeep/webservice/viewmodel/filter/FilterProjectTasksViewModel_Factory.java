/*
 * Supplies FilterProjectTasksViewModel objects through Dagger's Factory interface. The view model
 * needs nothing injected, so the factory is stateless and one shared instance serves all callers.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterProjectTasksViewModel_Factory implements Factory<FilterProjectTasksViewModel> {
  @Override
  public FilterProjectTasksViewModel get() {
    // Builds a new view model on every call.
    return newInstance();
  }

  public static FilterProjectTasksViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterProjectTasksViewModel newInstance() {
    return new FilterProjectTasksViewModel();
  }

  // Lazy holder: INSTANCE is created once, on first access through create().
  private static final class InstanceHolder {
    private static final FilterProjectTasksViewModel_Factory INSTANCE = new FilterProjectTasksViewModel_Factory();
  }
}
