/*
 * Declares one method that injects dependencies into a MyReportsFragment.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments;

public interface MyReportsFragment_GeneratedInjector {
  void injectMyReportsFragment(MyReportsFragment myReportsFragment);
}
