/*
 * Declares the single method through which a DetailTeamCommentsFragment receives its injected
 * fields.
 */
package app.bridavex.taskeep.view.pages.main.teams.detail.fragments.comments;

public interface DetailTeamCommentsFragment_GeneratedInjector {
  void injectDetailTeamCommentsFragment(DetailTeamCommentsFragment detailTeamCommentsFragment);
}
