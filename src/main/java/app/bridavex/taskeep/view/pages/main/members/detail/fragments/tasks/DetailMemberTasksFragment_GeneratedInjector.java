/*
 * Declares one method that hands a DetailMemberTasksFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks;

public interface DetailMemberTasksFragment_GeneratedInjector {
  void injectDetailMemberTasksFragment(DetailMemberTasksFragment detailMemberTasksFragment);
}
