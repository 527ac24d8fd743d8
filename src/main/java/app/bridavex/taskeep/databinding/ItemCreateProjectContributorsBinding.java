/*
 * Declares the typed view fields of the item_create_project_contributors layout and the static
 * ways to get them, by inflating the layout or by binding a view that is already inflated. Each
 * entry point without a component passes DataBindingUtil's default component to its deprecated
 * overload. That overload calls inflateInternal or bind with this layout's id. A subclass fills
 * the six final fields through the protected constructor.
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

public abstract class ItemCreateProjectContributorsBinding extends ViewDataBinding {
  @NonNull
  public final AvatarComponent avatarComponent;

  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final ButtonComponent roleButton;

  @NonNull
  public final ConstraintLayoutComponent titleParent;

  @NonNull
  public final TextViewComponent titleText;

  @NonNull
  public final IconMenuComponent trashIcon;

  /**
   * Only a subclass calls this; _localFieldCount tells the base how many observable fields it
   * watches, and each view is stored as passed.
   */
  protected ItemCreateProjectContributorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarComponent avatarComponent, TextViewComponent descText,
      ButtonComponent roleButton, ConstraintLayoutComponent titleParent,
      TextViewComponent titleText, IconMenuComponent trashIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarComponent = avatarComponent;
    this.descText = descText;
    this.roleButton = roleButton;
    this.titleParent = titleParent;
    this.titleText = titleText;
    this.trashIcon = trashIcon;
  }

  @NonNull
  public static ItemCreateProjectContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemCreateProjectContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemCreateProjectContributorsBinding>inflateInternal(inflater, R.layout.item_create_project_contributors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateProjectContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemCreateProjectContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets layout parameters only when a container
    // later adds it.
    return ViewDataBinding.<ItemCreateProjectContributorsBinding>inflateInternal(inflater, R.layout.item_create_project_contributors, null, false, component);
  }

  public static ItemCreateProjectContributorsBinding bind(@NonNull View view) {
    // Same delegation to the default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCreateProjectContributorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's id and casts the result to this type.
    return (ItemCreateProjectContributorsBinding)bind(component, view, R.layout.item_create_project_contributors);
  }
}
