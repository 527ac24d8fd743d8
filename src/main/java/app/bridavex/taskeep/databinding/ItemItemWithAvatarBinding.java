/*
 * Gives typed access to the seven views of the item_item_with_avatar layout. These are the root,
 * an inner detailParent container, an inner title container, an avatar, two text views and an
 * IconMenuComponent. A caller inflates the layout or binds to an existing view. Every route passes
 * R.layout.item_item_with_avatar to ViewDataBinding, which returns this binding with its views
 * filled. Fields and constructor parameters are in alphabetical order.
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

public abstract class ItemItemWithAvatarBinding extends ViewDataBinding {
  /**
   * The AvatarComponent with id avatarComponent.
   */
  @NonNull
  public final AvatarComponent avatarComponent;

  /**
   * Text view with id descText.
   */
  @NonNull
  public final TextViewComponent descText;

  /**
   * Inner container that the subclass styles in executeBindings; it is located by a binding tag
   * rather than an id.
   */
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  /**
   * IconMenuComponent with id menuIcon.
   */
  @NonNull
  public final IconMenuComponent menuIcon;

  /**
   * Root of the layout.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Inner container with id titleParent.
   */
  @NonNull
  public final ConstraintLayoutComponent titleParent;

  /**
   * Text view with id titleText.
   */
  @NonNull
  public final TextViewComponent titleText;

  /**
   * A subclass must pass its views in this alphabetical order, whatever slots they came from.
   */
  protected ItemItemWithAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarComponent avatarComponent, TextViewComponent descText,
      ConstraintLayoutComponent detailParent, IconMenuComponent menuIcon,
      ConstraintLayoutComponent parent, ConstraintLayoutComponent titleParent,
      TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarComponent = avatarComponent;
    this.descText = descText;
    this.detailParent = detailParent;
    this.menuIcon = menuIcon;
    this.parent = parent;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  /**
   * Default-component overload; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ItemItemWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths reach inflateInternal with R.layout.item_item_with_avatar.
   */
  @NonNull
  @Deprecated
  public static ItemItemWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItemWithAvatarBinding>inflateInternal(inflater, R.layout.item_item_with_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ItemItemWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemItemWithAvatarBinding>inflateInternal(inflater, R.layout.item_item_with_avatar, null, false, component);
  }

  /**
   * Works only on a view inflated from item_item_with_avatar, as the cast below assumes.
   */
  public static ItemItemWithAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemWithAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemItemWithAvatarBinding)bind(component, view, R.layout.item_item_with_avatar);
  }
}
