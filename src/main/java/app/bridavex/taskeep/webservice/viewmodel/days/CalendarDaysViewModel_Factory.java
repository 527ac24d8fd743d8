/*
 * Dagger Factory for CalendarDaysViewModel, which needs no dependencies; one shared factory
 * instance returns a new view model from each get call.
 */
package app.bridavex.taskeep.webservice.viewmodel.days;

import dagger.internal.Factory;

public final class CalendarDaysViewModel_Factory implements Factory<CalendarDaysViewModel> {
  @Override
  public CalendarDaysViewModel get() {
    return newInstance();
  }

  public static CalendarDaysViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarDaysViewModel newInstance() {
    return new CalendarDaysViewModel();
  }

  /**
   * Created lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final CalendarDaysViewModel_Factory INSTANCE = new CalendarDaysViewModel_Factory();
  }
}
