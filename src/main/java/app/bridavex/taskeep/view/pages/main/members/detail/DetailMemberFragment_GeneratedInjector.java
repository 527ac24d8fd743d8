/*
 * Declares one method that hands a DetailMemberFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.members.detail;

public interface DetailMemberFragment_GeneratedInjector {
  void injectDetailMemberFragment(DetailMemberFragment detailMemberFragment);
}
