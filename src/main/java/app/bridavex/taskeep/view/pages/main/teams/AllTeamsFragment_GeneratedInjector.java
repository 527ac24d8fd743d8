/*
 * Declares the single method through which an AllTeamsFragment receives its injected fields.
 */
package app.bridavex.taskeep.view.pages.main.teams;

public interface AllTeamsFragment_GeneratedInjector {
  void injectAllTeamsFragment(AllTeamsFragment allTeamsFragment);
}
