/*
 * Declares one method through which a DetailProjectFragment is handed over for injection.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail;

public interface DetailProjectFragment_GeneratedInjector {
  void injectDetailProjectFragment(DetailProjectFragment detailProjectFragment);
}
