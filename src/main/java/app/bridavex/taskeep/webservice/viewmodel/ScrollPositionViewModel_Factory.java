/*
 * Creates ScrollPositionViewModel, which takes no dependencies. Because the factory holds no
 * state, create() shares one instance, while each get() builds a fresh view model.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;

public final class ScrollPositionViewModel_Factory implements Factory<ScrollPositionViewModel> {
  @Override
  public ScrollPositionViewModel get() {
    return newInstance();
  }

  public static ScrollPositionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrollPositionViewModel newInstance() {
    return new ScrollPositionViewModel();
  }

  /**
   * Loaded on the first create() call, which then builds the single shared factory.
   */
  private static final class InstanceHolder {
    private static final ScrollPositionViewModel_Factory INSTANCE = new ScrollPositionViewModel_Factory();
  }
}
