/*
 * Registers AccountViewModel with Hilt's view model lookup: KeyModule adds the class name to the
 * key set, and BindsModule maps that same name to the instance Dagger builds.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly, so renaming or moving the
      // class means updating both.
      return "app.bridavex.taskeep.webservice.viewmodel.AccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.AccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountViewModel vm);
  }
}
