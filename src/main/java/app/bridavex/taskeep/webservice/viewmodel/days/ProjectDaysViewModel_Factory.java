/*
 * Dagger Factory for ProjectDaysViewModel, which takes no dependencies; a single factory instance
 * is shared and each get builds a new view model.
 */
package app.bridavex.taskeep.webservice.viewmodel.days;

import dagger.internal.Factory;

public final class ProjectDaysViewModel_Factory implements Factory<ProjectDaysViewModel> {
  @Override
  public ProjectDaysViewModel get() {
    return newInstance();
  }

  public static ProjectDaysViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectDaysViewModel newInstance() {
    return new ProjectDaysViewModel();
  }

  /**
   * Initialized by the JVM on first access.
   */
  private static final class InstanceHolder {
    private static final ProjectDaysViewModel_Factory INSTANCE = new ProjectDaysViewModel_Factory();
  }
}
