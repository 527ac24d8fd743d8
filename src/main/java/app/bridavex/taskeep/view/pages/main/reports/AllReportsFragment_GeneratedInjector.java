/*
 * Declares one method that injects dependencies into an AllReportsFragment.
 */
package app.bridavex.taskeep.view.pages.main.reports;

public interface AllReportsFragment_GeneratedInjector {
  void injectAllReportsFragment(AllReportsFragment allReportsFragment);
}
