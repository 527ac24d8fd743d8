/*
 * Declares one hook that sets the dependencies of an AudioPlayerBottomSheet.
 */
package app.bridavex.taskeep.view.bottomsheets.audioplayer;

public interface AudioPlayerBottomSheet_GeneratedInjector {
  void injectAudioPlayerBottomSheet(AudioPlayerBottomSheet audioPlayerBottomSheet);
}
