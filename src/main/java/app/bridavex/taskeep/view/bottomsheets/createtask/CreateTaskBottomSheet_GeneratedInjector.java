/*
 * Declares one hook that sets the dependencies of a CreateTaskBottomSheet.
 */
package app.bridavex.taskeep.view.bottomsheets.createtask;

public interface CreateTaskBottomSheet_GeneratedInjector {
  void injectCreateTaskBottomSheet(CreateTaskBottomSheet createTaskBottomSheet);
}
