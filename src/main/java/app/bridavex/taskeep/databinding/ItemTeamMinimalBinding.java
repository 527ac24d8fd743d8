/*
 * Holds typed references to the seven views of R.layout.item_team_minimal, obtained by inflating
 * that layout or by wrapping an existing view. Its fields and constructor match ItemTeamBinding in
 * name and type, but it is a separate type tied to a different layout id, so neither type can be
 * cast to the other. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one, and those hand the layout id to ViewDataBinding. A subclass such
 * as ItemTeamMinimalBindingImpl supplies the views.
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

public abstract class ItemTeamMinimalBinding extends ViewDataBinding {
  /**
   * This is the second ConstraintLayoutComponent, found by R.id.detailParent and stored in slot 1.
   * The parent field below is the root, in slot 0.
   */
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent primaryTitleText;

  @NonNull
  public final TextViewComponent secondaryTitleText;

  @NonNull
  public final AvatarComponent teamAvatarComponent;

  /**
   * Parameters are in alphabetical field order. detailParent and parent share a type, so swapping
   * them in a subclass would compile but would put the ripple background on the wrong view.
   */
  protected ItemTeamMinimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemTeamMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // view is returned unattached.
    return (ItemTeamMinimalBinding)ViewDataBinding.<ItemTeamMinimalBinding>inflateInternal(inflater, R.layout.item_team_minimal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent layout params.
    return (ItemTeamMinimalBinding)ViewDataBinding.<ItemTeamMinimalBinding>inflateInternal(inflater, R.layout.item_team_minimal, null, false, component);
  }

  public static ItemTeamMinimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamMinimalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_team_minimal.
    return (ItemTeamMinimalBinding)bind(component, view, R.layout.item_team_minimal);
  }
}
