/*
 * Holds typed references to six named child views of item_project_managers and offers static
 * factories to inflate or attach that layout. The non-deprecated inflate and bind calls fill in
 * DataBindingUtil's default component and defer to their deprecated versions. Those pass the
 * layout id to inflateInternal or ViewDataBinding.bind. Unlike the tasks and filter bindings, no
 * field names the root container, so callers reach it through getRoot.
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
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemProjectManagersBinding extends ViewDataBinding {
  @NonNull
  public final AvatarComponent avatarComponent;

  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final IconMenuComponent menuIcon;

  @NonNull
  public final ButtonComponent roleButton;

  @NonNull
  public final ConstraintLayoutComponent titleParent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * Parameters arrive in alphabetical order of field name. The subclass picks the matching
   * bindings slot for each one.
   */
  protected ItemProjectManagersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarComponent avatarComponent, TextViewComponent descText, IconMenuComponent menuIcon,
      ButtonComponent roleButton, ConstraintLayoutComponent titleParent,
      TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarComponent = avatarComponent;
    this.descText = descText;
    this.menuIcon = menuIcon;
    this.roleButton = roleButton;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemProjectManagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root right away, or root is only used
   * for its layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemProjectManagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectManagersBinding>inflateInternal(inflater, R.layout.item_project_managers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectManagersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, the same as inflate(inflater, null, false, component).
   */
  @NonNull
  @Deprecated
  public static ItemProjectManagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectManagersBinding>inflateInternal(inflater, R.layout.item_project_managers, null, false, component);
  }

  @NonNull
  public static ItemProjectManagersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_project_managers; the general result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemProjectManagersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectManagersBinding)bind(component, view, R.layout.item_project_managers);
  }
}
