/*
 * Declares the hook a component calls to fill a SubmitReplyFragment's fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit;

public interface SubmitReplyFragment_GeneratedInjector {
  void injectSubmitReplyFragment(SubmitReplyFragment submitReplyFragment);
}
