/*
 * Declares one method that takes a WorkLeavesFragment for injection.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave;

public interface WorkLeavesFragment_GeneratedInjector {
  void injectWorkLeavesFragment(WorkLeavesFragment workLeavesFragment);
}
