/*
 * Declares one void method that takes a DetailProjectCommentsFragment instance, leaving what it
 * sets to implementers.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.comments;

public interface DetailProjectCommentsFragment_GeneratedInjector {
  void injectDetailProjectCommentsFragment(
      DetailProjectCommentsFragment detailProjectCommentsFragment);
}
