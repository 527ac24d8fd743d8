/*
 * Declares one void method that takes a DetailProjectMembersFragment instance, leaving what it
 * sets to implementers.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members;

public interface DetailProjectMembersFragment_GeneratedInjector {
  void injectDetailProjectMembersFragment(
      DetailProjectMembersFragment detailProjectMembersFragment);
}
