/*
 * Declares one method that hands a DetailMemberExecuteTimesFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes;

public interface DetailMemberExecuteTimesFragment_GeneratedInjector {
  void injectDetailMemberExecuteTimesFragment(
      DetailMemberExecuteTimesFragment detailMemberExecuteTimesFragment);
}
