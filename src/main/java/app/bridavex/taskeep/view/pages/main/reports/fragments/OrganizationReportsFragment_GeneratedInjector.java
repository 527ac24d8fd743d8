/*
 * Declares one method that injects dependencies into an OrganizationReportsFragment.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments;

public interface OrganizationReportsFragment_GeneratedInjector {
  void injectOrganizationReportsFragment(OrganizationReportsFragment organizationReportsFragment);
}
