/*
 * Supplies new EventDaysViewModel objects to Dagger with no constructor arguments; create always
 * hands back the same factory held in InstanceHolder.
 */
package app.bridavex.taskeep.webservice.viewmodel.days;

import dagger.internal.Factory;

public final class EventDaysViewModel_Factory implements Factory<EventDaysViewModel> {
  @Override
  public EventDaysViewModel get() {
    return newInstance();
  }

  public static EventDaysViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds the view model directly, bypassing get.
   */
  public static EventDaysViewModel newInstance() {
    return new EventDaysViewModel();
  }

  private static final class InstanceHolder {
    private static final EventDaysViewModel_Factory INSTANCE = new EventDaysViewModel_Factory();
  }
}
