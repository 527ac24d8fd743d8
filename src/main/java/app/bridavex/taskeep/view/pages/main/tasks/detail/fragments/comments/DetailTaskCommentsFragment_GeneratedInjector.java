/*
 * Declares the hook a component calls to fill a DetailTaskCommentsFragment's fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments;

public interface DetailTaskCommentsFragment_GeneratedInjector {
  void injectDetailTaskCommentsFragment(DetailTaskCommentsFragment detailTaskCommentsFragment);
}
