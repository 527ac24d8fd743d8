/*
 * Supplies FilterTasksViewModel objects through Dagger's Factory interface. The view model has no
 * dependencies, so one stateless factory, built on first use, is reused by all callers.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterTasksViewModel_Factory implements Factory<FilterTasksViewModel> {
  @Override
  public FilterTasksViewModel get() {
    // A new view model is returned on every call.
    return newInstance();
  }

  public static FilterTasksViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterTasksViewModel newInstance() {
    return new FilterTasksViewModel();
  }

  // Holder idiom: INSTANCE is built once, when create() first loads this class.
  private static final class InstanceHolder {
    private static final FilterTasksViewModel_Factory INSTANCE = new FilterTasksViewModel_Factory();
  }
}
