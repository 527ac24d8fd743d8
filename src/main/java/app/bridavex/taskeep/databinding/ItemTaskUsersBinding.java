/*
 * Holds typed references to the views of R.layout.item_task_users, obtained either by inflating
 * that layout or by wrapping a view that already exists. Every inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * and that overload hands the layout id to ViewDataBinding. A concrete subclass such as
 * ItemTaskUsersBindingImpl supplies the two views through the protected constructor.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TagWithImageComponent;

public abstract class ItemTaskUsersBinding extends ViewDataBinding {
  @NonNull
  public final TagWithImageComponent itemTag;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * The views arrive already looked up, so the constructor only stores them. _localFieldCount is
   * the number of observable fields the subclass tracks, and ItemTaskUsersBindingImpl passes 0.
   */
  protected ItemTaskUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagWithImageComponent itemTag, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTag = itemTag;
    this.parent = parent;
  }

  @NonNull
  public static ItemTaskUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTaskUsersBinding)ViewDataBinding.<ItemTaskUsersBinding>inflateInternal(inflater, R.layout.item_task_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot returns a detached view, and no parent
    // layout params are applied to it.
    return (ItemTaskUsersBinding)ViewDataBinding.<ItemTaskUsersBinding>inflateInternal(inflater, R.layout.item_task_users, null, false, component);
  }

  public static ItemTaskUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of inflating a new one, and the cast assumes
    // that view came from item_task_users.
    return (ItemTaskUsersBinding)bind(component, view, R.layout.item_task_users);
  }
}
