/*
 * Holds typed references to the two views of item_app_change_log, a MaterialTextView and the root
 * ConstraintLayoutComponent, plus static factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_app_change_log. The bind overloads reach the
 * base bind with that same id. When no component is given, it defaults to
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textview.MaterialTextView;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;

/**
 * Instances come only through a subclass, because the constructor is protected.
 */
public abstract class ItemAppChangeLogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView changeLog;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Stores the two views exactly as given; the subclass decides which view goes to which field.
   */
  protected ItemAppChangeLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView changeLog, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLog = changeLog;
    this.parent = parent;
  }

  @NonNull
  public static ItemAppChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAppChangeLogBinding)ViewDataBinding.<ItemAppChangeLogBinding>inflateInternal(inflater, R.layout.item_app_change_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppChangeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's view is not attached to any parent.
    return (ItemAppChangeLogBinding)ViewDataBinding.<ItemAppChangeLogBinding>inflateInternal(inflater, R.layout.item_app_change_log, null, false, component);
  }

  public static ItemAppChangeLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppChangeLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type for the item_app_change_log layout.
    return (ItemAppChangeLogBinding)bind(component, view, R.layout.item_app_change_log);
  }
}
