/*
 * Declares the hook a component calls to fill a SubmitCommentFragment's fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit;

public interface SubmitCommentFragment_GeneratedInjector {
  void injectSubmitCommentFragment(SubmitCommentFragment submitCommentFragment);
}
