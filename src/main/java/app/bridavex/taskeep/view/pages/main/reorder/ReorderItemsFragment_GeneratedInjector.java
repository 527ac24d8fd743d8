/*
 * Declares one method that injects dependencies into a ReorderItemsFragment.
 */
package app.bridavex.taskeep.view.pages.main.reorder;

public interface ReorderItemsFragment_GeneratedInjector {
  void injectReorderItemsFragment(ReorderItemsFragment reorderItemsFragment);
}
