/*
 * Registers TaskFileViewModel in two parts: BindsModule adds the instance to the
 * HiltViewModelMap-qualified ViewModel map under its fully qualified class name, and KeyModule
 * adds the same string to the matching key set.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskFileViewModel_HiltModules {
  private TaskFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.TaskFileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep equal to the StringKey in BindsModule so the key set and the map agree.
      return "app.bridavex.taskeep.webservice.viewmodel.TaskFileViewModel";
    }
  }
}
