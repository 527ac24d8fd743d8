/*
 * Declares one method that injects dependencies into a MembersReportsFragment.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments;

public interface MembersReportsFragment_GeneratedInjector {
  void injectMembersReportsFragment(MembersReportsFragment membersReportsFragment);
}
