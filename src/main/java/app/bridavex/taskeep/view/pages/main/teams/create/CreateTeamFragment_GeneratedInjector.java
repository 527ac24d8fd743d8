/*
 * Declares the single method through which a CreateTeamFragment receives its injected fields.
 */
package app.bridavex.taskeep.view.pages.main.teams.create;

public interface CreateTeamFragment_GeneratedInjector {
  void injectCreateTeamFragment(CreateTeamFragment createTeamFragment);
}
