/*
 * Gives the two archive pages reachable from the all-tasks page as argument-free NavDirections,
 * each wrapping only its action id.
 */
package app.bridavex.taskeep.view.pages.main.tasks;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.bridavex.taskeep.R;

/**
 * Written by hand in the shape Safe Args generates from the navigation graph: the actions of
 * allTasksFragment (the graph must hold these action ids).
 */
public class AllTasksFragmentDirections {
  /**
   * Private, so the class only holds its static factories and is never instantiated.
   */
  private AllTasksFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAllTasksFragmentToFullTypeArchivedTasksFragment() {
    return new ActionOnlyNavDirections(R.id.action_allTasksFragment_to_fullTypeArchivedTasksFragment);
  }

  @NonNull
  public static NavDirections actionAllTasksFragmentToMinimalTypeArchivedTasksFragment() {
    return new ActionOnlyNavDirections(R.id.action_allTasksFragment_to_minimalTypeArchivedTasksFragment);
  }
}
