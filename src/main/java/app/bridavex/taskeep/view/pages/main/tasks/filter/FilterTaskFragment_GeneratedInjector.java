/*
 * Declares the one call through which a FilterTaskFragment receives its injected fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter;

public interface FilterTaskFragment_GeneratedInjector {
  void injectFilterTaskFragment(FilterTaskFragment filterTaskFragment);
}
