/*
 * Gives typed access to the seven views of the projects-in-team row, with the same field names and
 * view types as the projects-for-member row but built from item_projects_in_team. Each field is
 * final and set once by the constructor. The factories inflate that layout or wrap a view already
 * inflated from it, and the non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() before forwarding.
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

public abstract class ItemProjectsInTeamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  /**
   * A plain AppCompatImageView, while the other views use the component types.
   */
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent primaryTitleText;

  @NonNull
  public final TextViewComponent secondaryTitleText;

  @NonNull
  public final AvatarComponent userAvatarComponent;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass each view in that order
   * whatever its mapping slot.
   */
  protected ItemProjectsInTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutComponent detailParent, DividerComponent dividerComponent,
      AppCompatImageView leftIcon, ConstraintLayoutComponent parent,
      TextViewComponent primaryTitleText, TextViewComponent secondaryTitleText,
      AvatarComponent userAvatarComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.dividerComponent = dividerComponent;
    this.leftIcon = leftIcon;
    this.parent = parent;
    this.primaryTitleText = primaryTitleText;
    this.secondaryTitleText = secondaryTitleText;
    this.userAvatarComponent = userAvatarComponent;
  }

  @NonNull
  public static ItemProjectsInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectsInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectsInTeamBinding>inflateInternal(inflater, R.layout.item_projects_in_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectsInTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectsInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemProjectsInTeamBinding>inflateInternal(inflater, R.layout.item_projects_in_team, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemProjectsInTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectsInTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is cast to this type.
    return (ItemProjectsInTeamBinding)bind(component, view, R.layout.item_projects_in_team);
  }
}
