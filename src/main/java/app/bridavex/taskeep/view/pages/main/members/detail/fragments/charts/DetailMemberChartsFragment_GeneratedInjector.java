/*
 * Declares one method that hands a DetailMemberChartsFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts;

public interface DetailMemberChartsFragment_GeneratedInjector {
  void injectDetailMemberChartsFragment(DetailMemberChartsFragment detailMemberChartsFragment);
}
