/*
 * Produces a fresh TaskDaysViewModel on every get, with no dependencies to resolve; create returns
 * one shared factory.
 */
package app.bridavex.taskeep.webservice.viewmodel.days;

import dagger.internal.Factory;

public final class TaskDaysViewModel_Factory implements Factory<TaskDaysViewModel> {
  @Override
  public TaskDaysViewModel get() {
    return newInstance();
  }

  public static TaskDaysViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskDaysViewModel newInstance() {
    return new TaskDaysViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first loads InstanceHolder.
     */
    private static final TaskDaysViewModel_Factory INSTANCE = new TaskDaysViewModel_Factory();
  }
}
