/*
 * Holds the two views of the item_day_picker layout: a ConstraintLayoutComponent root named parent
 * and a TextViewComponent for the title. Instances are created by the static inflate overloads or
 * by bind on an inflated root. Both routes reach ViewDataBinding, which constructs the concrete
 * subclass with the two located views.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemDayPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * The fields are written only here, once per binding. _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ItemDayPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutComponent parent, TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null if none was set.
    // attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_day_picker and returns it as an ItemDayPickerBinding.
    return ViewDataBinding.<ItemDayPickerBinding>inflateInternal(inflater, R.layout.item_day_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached, with no parent layout params.
    return ViewDataBinding.<ItemDayPickerBinding>inflateInternal(inflater, R.layout.item_day_picker, null, false, component);
  }

  public static ItemDayPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_day_picker, since the cast depends on that layout id.
    return (ItemDayPickerBinding)bind(component, view, R.layout.item_day_picker);
  }
}
