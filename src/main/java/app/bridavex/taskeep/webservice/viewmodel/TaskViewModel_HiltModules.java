/*
 * Makes TaskViewModel reachable through Hilt's view-model lookup: BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule puts that name in the key set.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskViewModel_HiltModules {
  private TaskViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value has to match the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.TaskViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.bridavex.taskeep.webservice.viewmodel.TaskViewModel";
    }
  }
}
