/*
 * Declares one method that takes a SelectOrganizationFragment for injection.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations;

public interface SelectOrganizationFragment_GeneratedInjector {
  void injectSelectOrganizationFragment(SelectOrganizationFragment selectOrganizationFragment);
}
