/*
 * Holds typed references to the views of the bottom_sheet_audio_player layout, so callers use
 * fields instead of looking views up by id. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to an existing view through
 * ViewDataBinding.bind; each casts the result to this type. A concrete subclass such as
 * BottomSheetAudioPlayerBindingImpl passes every view into the protected constructor, which stores
 * each one once in a final field. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;
import ir.bridavex.standardcomponent.view.SeekBarWithThumbnailComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

/**
 * Abstract, so every instance comes from a subclass that finds the views and hands them to the
 * constructor; after that the fields cannot be reassigned.
 */
public abstract class BottomSheetAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent actionParent;

  @NonNull
  public final IconMenuComponent backwardIcon;

  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final IconMenuComponent forwardIcon;

  @NonNull
  public final AvatarComponent headerAvatarComponent;

  @NonNull
  public final ConstraintLayoutComponent headerAvatarSection;

  @NonNull
  public final TextViewComponent headerCreatorNameText;

  @NonNull
  public final TextViewComponent headerDateText;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final IconMenuComponent menuIcon;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Typed as a plain AppCompatImageView rather than one of the library components the other fields
   * use, so only the AppCompat image view API is available on it.
   */
  @NonNull
  public final AppCompatImageView playPauseIcon;

  @NonNull
  public final ProgressBarComponent playPauseLoadingProgress;

  @NonNull
  public final ConstraintLayoutComponent playPauseParent;

  @NonNull
  public final SeekBarWithThumbnailComponent playerSeekBar;

  @NonNull
  public final IconMenuComponent speedIcon;

  @NonNull
  public final TextViewComponent timePastText;

  /**
   * Declared as a bare View, so callers get no component-specific methods through this field.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextViewComponent totalTimeText;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields; the
   * Impl passes 0. Parameters follow the fields' alphabetical order, and several share a type
   * (four ConstraintLayoutComponent, four IconMenuComponent, four TextViewComponent), so passing
   * two of them in swapped positions still compiles but wires the wrong view to a field.
   */
  protected BottomSheetAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutComponent actionParent, IconMenuComponent backwardIcon,
      TextViewComponent descText, ConstraintLayoutComponent detailParent,
      IconMenuComponent forwardIcon, AvatarComponent headerAvatarComponent,
      ConstraintLayoutComponent headerAvatarSection, TextViewComponent headerCreatorNameText,
      TextViewComponent headerDateText, TitleDescHeaderSectionComponent headerSectionParent,
      ConstraintLayoutComponent mainParent, IconMenuComponent menuIcon,
      NestedScrollViewComponent nestedParent, AppCompatImageView playPauseIcon,
      ProgressBarComponent playPauseLoadingProgress, ConstraintLayoutComponent playPauseParent,
      SeekBarWithThumbnailComponent playerSeekBar, IconMenuComponent speedIcon,
      TextViewComponent timePastText, View topView, TextViewComponent totalTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionParent = actionParent;
    this.backwardIcon = backwardIcon;
    this.descText = descText;
    this.detailParent = detailParent;
    this.forwardIcon = forwardIcon;
    this.headerAvatarComponent = headerAvatarComponent;
    this.headerAvatarSection = headerAvatarSection;
    this.headerCreatorNameText = headerCreatorNameText;
    this.headerDateText = headerDateText;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.menuIcon = menuIcon;
    this.nestedParent = nestedParent;
    this.playPauseIcon = playPauseIcon;
    this.playPauseLoadingProgress = playPauseLoadingProgress;
    this.playPauseParent = playPauseParent;
    this.playerSeekBar = playerSeekBar;
    this.speedIcon = speedIcon;
    this.timePastText = timePastText;
    this.topView = topView;
    this.totalTimeText = totalTimeText;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static BottomSheetAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object and passes it unchanged to inflateInternal
   * together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static BottomSheetAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAudioPlayerBinding>inflateInternal(inflater, R.layout.bottom_sheet_audio_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout's root is not attached to any
   * view group.
   */
  @NonNull
  public static BottomSheetAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAudioPlayerBinding>inflateInternal(inflater, R.layout.bottom_sheet_audio_player, null, false, component);
  }

  /**
   * The view must be the root of a bottom_sheet_audio_player layout, because the layout id passed
   * on is fixed to that resource.
   */
  @NonNull
  public static BottomSheetAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this class.
    return (BottomSheetAudioPlayerBinding)bind(component, view, R.layout.bottom_sheet_audio_player);
  }
}
