/*
 * Holds typed references to the seven views of R.layout.item_team, obtained by inflating that
 * layout or by wrapping an existing view. The overloads without a component argument delegate to
 * those that pass DataBindingUtil.getDefaultComponent(), and those hand the layout id to
 * ViewDataBinding. A concrete subclass such as ItemTeamBindingImpl supplies the views through the
 * protected constructor.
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
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemTeamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  @NonNull
  public final AppCompatImageView leftIcon;

  /**
   * This is the root view of the layout. The subclass fills it from binding slot 0 and sets its
   * ripple background on it.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent primaryTitleText;

  @NonNull
  public final TextViewComponent secondaryTitleText;

  @NonNull
  public final AvatarComponent teamAvatarComponent;

  /**
   * Parameters follow the field names in alphabetical order, not the layout order, so a subclass
   * must pass each view in the right position. Both ConstraintLayoutComponent parameters share a
   * type, so swapping them would still compile but would give each field the wrong view.
   */
  protected ItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutComponent detailParent, DividerComponent dividerComponent,
      AppCompatImageView leftIcon, ConstraintLayoutComponent parent,
      TextViewComponent primaryTitleText, TextViewComponent secondaryTitleText,
      AvatarComponent teamAvatarComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.dividerComponent = dividerComponent;
    this.leftIcon = leftIcon;
    this.parent = parent;
    this.primaryTitleText = primaryTitleText;
    this.secondaryTitleText = secondaryTitleText;
    this.teamAvatarComponent = teamAvatarComponent;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view, and with attachToRoot true the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTeamBinding)ViewDataBinding.<ItemTeamBinding>inflateInternal(inflater, R.layout.item_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view, which the caller adds
    // wherever it needs it.
    return (ItemTeamBinding)ViewDataBinding.<ItemTeamBinding>inflateInternal(inflater, R.layout.item_team, null, false, component);
  }

  public static ItemTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, and the cast assumes that view was inflated
    // from item_team.
    return (ItemTeamBinding)bind(component, view, R.layout.item_team);
  }
}
