/*
 * Hilt entry point installed in FragmentComponent for OrganizationStatusesSettingFragment. The
 * component implementing it provides the method that injects that fragment, which shares its
 * package with the default statuses screen.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrganizationStatusesSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrganizationStatusesSettingFragment_GeneratedInjector {
  void injectOrganizationStatusesSettingFragment(
      OrganizationStatusesSettingFragment organizationStatusesSettingFragment);
}
