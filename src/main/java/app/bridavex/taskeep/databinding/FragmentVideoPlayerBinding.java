/*
 * Declares typed, final references to the twenty-eight views of the fragment_video_player layout
 * and provides the static inflate and bind entry points for it. The views include a Media3
 * PlayerView, a seek bar with thumbnails, header views, time texts and two progress indicators.
 * All overloads pass the same layout id to ViewDataBinding.inflateInternal or bind. Because the
 * class is abstract, the binding they return comes from a subclass constructor that hands the
 * views to the protected constructor here. Overloads without a component forward DataBindingUtil's
 * default component, while the deprecated ones take an explicit component typed as Object.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;
import ir.bridavex.standardcomponent.view.SeekBarWithThumbnailComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {

  /**
   * One of two AppBarLayoutComponent views, the other being lockAppbar. Each is a separate
   * instance that callers handle on its own.
   */
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final TextViewComponent backward5SecondsText;

  /**
   * A plain AppCompatImageView, like forwardIcon and playPauseActionIcon, rather than one of the
   * standard component views.
   */
  @NonNull
  public final AppCompatImageView backwardIcon;

  @NonNull
  public final ConstraintLayoutComponent backwardParent;

  @NonNull
  public final ConstraintLayoutComponent bottomParent;

  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final TextViewComponent forward5SecondsText;

  @NonNull
  public final AppCompatImageView forwardIcon;

  @NonNull
  public final ConstraintLayoutComponent forwardParent;

  @NonNull
  public final AvatarComponent headerAvatarComponent;

  @NonNull
  public final ConstraintLayoutComponent headerAvatarSection;

  @NonNull
  public final TextViewComponent headerCreatorNameText;

  @NonNull
  public final TextViewComponent headerDateText;

  @NonNull
  public final ConstraintLayoutComponent headerParent;

  /**
   * A ProgressBarComponent, a different type from the framework ProgressBar in swipeProgress, so
   * the two do not share the component API.
   */
  @NonNull
  public final ProgressBarComponent loadingView;

  @NonNull
  public final AppBarLayoutComponent lockAppbar;

  @NonNull
  public final TextViewComponent newTimeText;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final AppCompatImageView playPauseActionIcon;

  @NonNull
  public final SeekBarWithThumbnailComponent playerSeekBar;

  /**
   * A Media3 PlayerView; it renders playback only for a Player set on it through setPlayer.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TagComponent speedTag;

  @NonNull
  public final TextViewComponent swipeChangeTimeText;

  @NonNull
  public final ProgressBar swipeProgress;

  @NonNull
  public final ConstraintLayoutComponent swipeTimeTextParent;

  @NonNull
  public final TextViewComponent timePastText;

  @NonNull
  public final TextViewComponent totalTimeText;

  @NonNull
  public final ConstraintLayoutComponent videoSeekBarControllerParent;

  /**
   * Parameters follow field order, and each is stored as passed. There are nine TextViewComponent,
   * eight ConstraintLayoutComponent and three AppCompatImageView parameters, so a subclass that
   * swaps two of the same type compiles but wires the wrong view.
   */
  protected FragmentVideoPlayerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarLayoutComponent appbar,
      @NonNull TextViewComponent backward5SecondsText,
      @NonNull AppCompatImageView backwardIcon,
      @NonNull ConstraintLayoutComponent backwardParent,
      @NonNull ConstraintLayoutComponent bottomParent, @NonNull TextViewComponent descText,
      @NonNull TextViewComponent forward5SecondsText,
      @NonNull AppCompatImageView forwardIcon,
      @NonNull ConstraintLayoutComponent forwardParent,
      @NonNull AvatarComponent headerAvatarComponent,
      @NonNull ConstraintLayoutComponent headerAvatarSection,
      @NonNull TextViewComponent headerCreatorNameText,
      @NonNull TextViewComponent headerDateText,
      @NonNull ConstraintLayoutComponent headerParent,
      @NonNull ProgressBarComponent loadingView,
      @NonNull AppBarLayoutComponent lockAppbar,
      @NonNull TextViewComponent newTimeText, @NonNull ConstraintLayoutComponent parent,
      @NonNull AppCompatImageView playPauseActionIcon,
      @NonNull SeekBarWithThumbnailComponent playerSeekBar, @NonNull PlayerView playerView,
      @NonNull TagComponent speedTag, @NonNull TextViewComponent swipeChangeTimeText,
      @NonNull ProgressBar swipeProgress,
      @NonNull ConstraintLayoutComponent swipeTimeTextParent,
      @NonNull TextViewComponent timePastText, @NonNull TextViewComponent totalTimeText,
      @NonNull ConstraintLayoutComponent videoSeekBarControllerParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backward5SecondsText = backward5SecondsText;
    this.backwardIcon = backwardIcon;
    this.backwardParent = backwardParent;
    this.bottomParent = bottomParent;
    this.descText = descText;
    this.forward5SecondsText = forward5SecondsText;
    this.forwardIcon = forwardIcon;
    this.forwardParent = forwardParent;
    this.headerAvatarComponent = headerAvatarComponent;
    this.headerAvatarSection = headerAvatarSection;
    this.headerCreatorNameText = headerCreatorNameText;
    this.headerDateText = headerDateText;
    this.headerParent = headerParent;
    this.loadingView = loadingView;
    this.lockAppbar = lockAppbar;
    this.newTimeText = newTimeText;
    this.parent = parent;
    this.playPauseActionIcon = playPauseActionIcon;
    this.playerSeekBar = playerSeekBar;
    this.playerView = playerView;
    this.speedTag = speedTag;
    this.swipeChangeTimeText = swipeChangeTimeText;
    this.swipeProgress = swipeProgress;
    this.swipeTimeTextParent = swipeTimeTextParent;
    this.timePastText = timePastText;
    this.totalTimeText = totalTimeText;
    this.videoSeekBarControllerParent = videoSeekBarControllerParent;
  }

  /**
   * When attachToRoot is true, the new hierarchy is added to root. Either way, the returned
   * binding wraps this layout's views, not root.
   */
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * On this deprecated path, the component typed as Object goes to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fragment_video_player layout id, the same one the bind overload passes, so both
    // paths yield this binding type.
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is returned detached and without container layout params.
   */
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
  }

  /**
   * Attaches a binding to a hierarchy already inflated from fragment_video_player instead of
   * inflating a new one.
   */
  public static FragmentVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoPlayerBinding)bind(component, view, R.layout.fragment_video_player);
  }
}
