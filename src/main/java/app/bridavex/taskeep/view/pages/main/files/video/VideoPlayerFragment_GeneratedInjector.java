/*
 * Declares one method that hands a VideoPlayerFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.files.video;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
