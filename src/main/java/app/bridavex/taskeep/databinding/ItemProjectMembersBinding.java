/*
 * Declares typed, non-null references to five views of item_project_members, plus static helpers
 * that inflate this layout or bind an existing view to it. Calls without a component argument use
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass
 * R.layout.item_project_members to inflateInternal or ViewDataBinding.bind. Compared with the
 * managers item, it adds a secondaryText field and has no description text or role button.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemProjectMembersBinding extends ViewDataBinding {
  @NonNull
  public final AvatarComponent avatarComponent;

  @NonNull
  public final IconMenuComponent menuIcon;

  @NonNull
  public final TextViewComponent secondaryText;

  @NonNull
  public final ConstraintLayoutComponent titleParent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * Stores views supplied by a subclass in alphabetical order of field name. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected ItemProjectMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarComponent avatarComponent, IconMenuComponent menuIcon,
      TextViewComponent secondaryText, ConstraintLayoutComponent titleParent,
      TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarComponent = avatarComponent;
    this.menuIcon = menuIcon;
    this.secondaryText = secondaryText;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemProjectMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. In that case attachToRoot has nothing to attach to, and the view is returned
   * without a parent.
   */
  @NonNull
  @Deprecated
  public static ItemProjectMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectMembersBinding>inflateInternal(inflater, R.layout.item_project_members, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemProjectMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectMembersBinding>inflateInternal(inflater, R.layout.item_project_members, null, false, component);
  }

  @NonNull
  public static ItemProjectMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general bind result. The view is expected to be the root of item_project_members.
   */
  @NonNull
  @Deprecated
  public static ItemProjectMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectMembersBinding)bind(component, view, R.layout.item_project_members);
  }
}
