/*
 * Declares one void method that takes a DetailProjectManagersFragment instance, leaving what it
 * sets to implementers.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers;

public interface DetailProjectManagersFragment_GeneratedInjector {
  void injectDetailProjectManagersFragment(
      DetailProjectManagersFragment detailProjectManagersFragment);
}
