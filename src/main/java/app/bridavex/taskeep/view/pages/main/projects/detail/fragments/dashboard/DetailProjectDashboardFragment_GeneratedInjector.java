/*
 * Declares one void method that takes a DetailProjectDashboardFragment instance, leaving what it
 * sets to implementers.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard;

public interface DetailProjectDashboardFragment_GeneratedInjector {
  void injectDetailProjectDashboardFragment(
      DetailProjectDashboardFragment detailProjectDashboardFragment);
}
