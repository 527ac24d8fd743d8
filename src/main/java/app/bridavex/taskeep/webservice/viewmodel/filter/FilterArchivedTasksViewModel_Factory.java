/*
 * Supplies FilterArchivedTasksViewModel objects to Dagger through its Factory interface. The view
 * model needs no constructor arguments, so the factory holds no state and one shared factory
 * object serves every caller.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterArchivedTasksViewModel_Factory implements Factory<FilterArchivedTasksViewModel> {
  @Override
  public FilterArchivedTasksViewModel get() {
    // Each call builds a new view model; nothing is cached here.
    return newInstance();
  }

  public static FilterArchivedTasksViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterArchivedTasksViewModel newInstance() {
    return new FilterArchivedTasksViewModel();
  }

  // Holder idiom: INSTANCE is built the first time create() touches this class, and JVM class
  // initialization ensures it is built once even across threads.
  private static final class InstanceHolder {
    private static final FilterArchivedTasksViewModel_Factory INSTANCE = new FilterArchivedTasksViewModel_Factory();
  }
}
