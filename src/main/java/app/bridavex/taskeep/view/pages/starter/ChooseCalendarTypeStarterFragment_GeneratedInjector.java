/*
 * Hilt entry point installed in FragmentComponent for ChooseCalendarTypeStarterFragment.
 */
package app.bridavex.taskeep.view.pages.starter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseCalendarTypeStarterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseCalendarTypeStarterFragment_GeneratedInjector {
  /**
   * The implementing component sets this fragment's injected fields, such as the shared
   * preferences written by this package's members injector.
   */
  void injectChooseCalendarTypeStarterFragment(
      ChooseCalendarTypeStarterFragment chooseCalendarTypeStarterFragment);
}
