/*
 * Declares one hook that sets the dependencies of a MyApplication.
 */
package app.bridavex.taskeep.utils;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
