/*
 * Supplies FilterSubTasksViewModel objects to Dagger. Since the constructor takes no arguments,
 * the factory has no fields, and a single lazily created factory is shared.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterSubTasksViewModel_Factory implements Factory<FilterSubTasksViewModel> {
  @Override
  public FilterSubTasksViewModel get() {
    // Each request builds a separate view model.
    return newInstance();
  }

  public static FilterSubTasksViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterSubTasksViewModel newInstance() {
    return new FilterSubTasksViewModel();
  }

  // JVM class initialization creates INSTANCE once, on the first create() call.
  private static final class InstanceHolder {
    private static final FilterSubTasksViewModel_Factory INSTANCE = new FilterSubTasksViewModel_Factory();
  }
}
