/*
 * Exposes the six views of the item_app_update layout as public final fields: two text components,
 * an avatar, an icon and two ConstraintLayoutComponent containers. Static methods either inflate
 * the layout or attach to an already inflated one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_app_update, and each bind overload ends in
 * the base bind with that id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor only assigns the views it receives, so
 * the subclass decides which view is which.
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
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract with a protected constructor; callers get an instance from inflate or bind.
 */
public abstract class ItemAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final AvatarComponent projectAvatar;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * The parameters after _localFieldCount map one-to-one onto the fields by name. Swapping two
   * arguments of the same type, such as descText and titleText, would compile and yet store the
   * wrong views.
   */
  protected ItemAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewComponent descText, ConstraintLayoutComponent detailParent,
      AppCompatImageView leftIcon, ConstraintLayoutComponent parent, AvatarComponent projectAvatar,
      TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.detailParent = detailParent;
    this.leftIcon = leftIcon;
    this.parent = parent;
    this.projectAvatar = projectAvatar;
    this.titleText = titleText;
  }

  /**
   * Pass false for attachToRoot when something else will add the view later; adding a view that
   * already has a parent fails in ViewGroup.
   */
  @NonNull
  public static ItemAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAppUpdateBinding)ViewDataBinding.<ItemAppUpdateBinding>inflateInternal(inflater, R.layout.item_app_update, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent; it delegates to the overload that passes null and
   * false.
   */
  @NonNull
  public static ItemAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAppUpdateBinding)ViewDataBinding.<ItemAppUpdateBinding>inflateInternal(inflater, R.layout.item_app_update, null, false, component);
  }

  /**
   * Reuses an existing item_app_update view rather than creating a new one.
   */
  public static ItemAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return a binding for R.layout.item_app_update.
    return (ItemAppUpdateBinding)bind(component, view, R.layout.item_app_update);
  }
}
