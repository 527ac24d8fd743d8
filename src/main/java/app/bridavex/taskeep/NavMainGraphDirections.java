/*
 * Holds static factories that return navigation directions for global actions of the main graph.
 */
package app.bridavex.taskeep;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Written by hand in the shape Safe Args generates from the navigation graph: the global actions
 * of nav_main_graph that the code names (the graph must hold these action ids).
 */
public class NavMainGraphDirections {
  /**
   * Not instantiable; the class only hosts static factories.
   */
  private NavMainGraphDirections() {
  }

  @NonNull
  public static NavDirections toBottomSheetTagSelector() {
    // Carries no arguments, only the action id.
    return new ActionOnlyNavDirections(R.id.toBottomSheetTagSelector);
  }
}
