/*
 * Registers SubscriptionViewModel with Hilt's view-model lookup in two halves: BindsModule puts
 * the instance into the ViewModel map under its fully qualified class name, and KeyModule adds
 * that same name to the key set.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match the string KeyModule.provide returns, or the key and the
     * binding will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel";
    }
  }
}
