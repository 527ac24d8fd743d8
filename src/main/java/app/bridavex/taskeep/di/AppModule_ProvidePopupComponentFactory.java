/*
 * Dagger factory with no dependencies that returns AppModule's PopupComponent; get() calls the
 * module on each request and create() hands out the single InstanceHolder factory.
 */
package app.bridavex.taskeep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bridavex.standardcomponent.view.PopupComponent;

/**
 * Stateless factory for the PopupComponent of AppModule, shared as one lazily created instance.
 */
public final class AppModule_ProvidePopupComponentFactory implements Factory<PopupComponent> {
  @Override
  public PopupComponent get() {
    // No instance is kept here, so every get() returns whatever the module yields for that call.
    return providePopupComponent();
  }

  public static AppModule_ProvidePopupComponentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupComponent providePopupComponent() {
    // A null PopupComponent becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePopupComponent());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidePopupComponentFactory INSTANCE = new AppModule_ProvidePopupComponentFactory();
  }
}
