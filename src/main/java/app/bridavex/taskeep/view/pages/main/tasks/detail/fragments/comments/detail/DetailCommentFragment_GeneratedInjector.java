/*
 * Declares the hook a component calls to fill a DetailCommentFragment's fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail;

public interface DetailCommentFragment_GeneratedInjector {
  void injectDetailCommentFragment(DetailCommentFragment detailCommentFragment);
}
