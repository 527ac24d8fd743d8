/*
 * Declares one void method that takes a DetailProjectChartsFragment instance, leaving its effect
 * to implementers.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts;

public interface DetailProjectChartsFragment_GeneratedInjector {
  void injectDetailProjectChartsFragment(DetailProjectChartsFragment detailProjectChartsFragment);
}
