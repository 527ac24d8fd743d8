/*
 * Factory for DaysViewModel with no injected dependencies, shared as a single lazily built
 * instance.
 */
package app.bridavex.taskeep.webservice.viewmodel.days;

import dagger.internal.Factory;

public final class DaysViewModel_Factory implements Factory<DaysViewModel> {
  @Override
  public DaysViewModel get() {
    // Nothing is cached here; each call constructs a separate DaysViewModel.
    return newInstance();
  }

  public static DaysViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaysViewModel newInstance() {
    return new DaysViewModel();
  }

  private static final class InstanceHolder {
    private static final DaysViewModel_Factory INSTANCE = new DaysViewModel_Factory();
  }
}
