/*
 * Declares a single entry point that receives a TaskAndSubTasksBottomSheet for member injection.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks;

public interface TaskAndSubTasksBottomSheet_GeneratedInjector {
  void injectTaskAndSubTasksBottomSheet(TaskAndSubTasksBottomSheet taskAndSubTasksBottomSheet);
}
