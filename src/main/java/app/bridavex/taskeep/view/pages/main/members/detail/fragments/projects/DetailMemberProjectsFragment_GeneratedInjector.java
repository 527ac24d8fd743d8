/*
 * Declares one method that hands a DetailMemberProjectsFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.projects;

public interface DetailMemberProjectsFragment_GeneratedInjector {
  void injectDetailMemberProjectsFragment(
      DetailMemberProjectsFragment detailMemberProjectsFragment);
}
