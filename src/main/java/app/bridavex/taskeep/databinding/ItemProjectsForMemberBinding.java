/*
 * Gives typed access to the seven views of the projects-for-member row: two constraint layouts, an
 * avatar, two title texts, a left icon and a divider. Each field is final and set once by the
 * constructor. The factories inflate item_projects_for_member or wrap a view already inflated from
 * it, and the non-deprecated ones only add DataBindingUtil.getDefaultComponent() before forwarding
 * to the deprecated overloads.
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

public abstract class ItemProjectsForMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  /**
   * A plain AppCompatImageView, unlike the other fields, which use the component view types.
   */
  @NonNull
  public final AppCompatImageView leftIcon;

  /**
   * This is mapping slot 0 in the implementation, so it is the row's root view.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent primaryTitleText;

  @NonNull
  public final TextViewComponent secondaryTitleText;

  @NonNull
  public final AvatarComponent userAvatarComponent;

  /**
   * Parameters follow alphabetical field order, and the implementation maps slots into that order.
   */
  protected ItemProjectsForMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemProjectsForMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectsForMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_projects_for_member; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemProjectsForMemberBinding>inflateInternal(inflater, R.layout.item_projects_for_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectsForMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectsForMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent view and nothing attached.
    return ViewDataBinding.<ItemProjectsForMemberBinding>inflateInternal(inflater, R.layout.item_projects_for_member, null, false, component);
  }

  public static ItemProjectsForMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectsForMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the returned
    // binding is cast to this type.
    return (ItemProjectsForMemberBinding)bind(component, view, R.layout.item_projects_for_member);
  }
}
