/*
 * Declares the Dagger modules that let Hilt find WorkLeaveViewModel: BindsModule puts the instance
 * into the ViewModel map under its qualified class name, and KeyModule contributes that name to
 * the key set.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkLeaveViewModel_HiltModules {
  private WorkLeaveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.WorkLeaveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WorkLeaveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same literal as the @StringKey above; renaming or moving the class needs both updated
      // together.
      return "app.bridavex.taskeep.webservice.viewmodel.WorkLeaveViewModel";
    }
  }
}
