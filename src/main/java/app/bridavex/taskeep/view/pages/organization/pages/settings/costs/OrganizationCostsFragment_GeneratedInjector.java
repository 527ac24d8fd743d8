/*
 * Hilt entry point installed in FragmentComponent so that component can inject
 * OrganizationCostsFragment.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrganizationCostsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrganizationCostsFragment_GeneratedInjector {
  /**
   * Receives the fragment; the component's implementation sets its injected fields.
   */
  void injectOrganizationCostsFragment(OrganizationCostsFragment organizationCostsFragment);
}
