/*
 * Declares one method that hands a DetailEventFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.events.detail;

public interface DetailEventFragment_GeneratedInjector {
  void injectDetailEventFragment(DetailEventFragment detailEventFragment);
}
