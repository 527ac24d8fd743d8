/*
 * Hilt entry point for OrganizationDefaultStatusesFragment, installed in FragmentComponent.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrganizationDefaultStatusesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrganizationDefaultStatusesFragment_GeneratedInjector {
  /**
   * The component that implements this interface uses it to fill the fragment's injected fields
   * when the fragment is injected.
   */
  void injectOrganizationDefaultStatusesFragment(
      OrganizationDefaultStatusesFragment organizationDefaultStatusesFragment);
}
