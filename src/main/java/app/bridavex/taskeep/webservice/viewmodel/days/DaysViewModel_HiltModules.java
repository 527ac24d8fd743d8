/*
 * Hooks DaysViewModel into Hilt's view model lookup: BindsModule adds the injected instance to the
 * ViewModel map keyed by its qualified name, and KeyModule adds that name to the key set.
 */
package app.bridavex.taskeep.webservice.viewmodel.days;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DaysViewModel_HiltModules {
  private DaysViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.days.DaysViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DaysViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep identical to the @StringKey in BindsModule; the package segment days is part of the
      // key.
      return "app.bridavex.taskeep.webservice.viewmodel.days.DaysViewModel";
    }
  }
}
