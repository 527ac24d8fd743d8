/*
 * Holds the two views of the item_date_picker layout: a RelativeLayoutComponent root named parent
 * and a TextViewComponent for the title. Instances come from the static inflate overloads or from
 * bind on an existing root. Both go through ViewDataBinding, which creates the concrete subclass
 * and passes the two views to the constructor.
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
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayoutComponent parent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * Assigns both views once. The subclass passes 0 for _localFieldCount.
   */
  protected ItemDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayoutComponent parent, TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null. The inflated root is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_date_picker and returns the binding typed as
    // ItemDatePickerBinding.
    return ViewDataBinding.<ItemDatePickerBinding>inflateInternal(inflater, R.layout.item_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<ItemDatePickerBinding>inflateInternal(inflater, R.layout.item_date_picker, null, false, component);
  }

  public static ItemDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_date_picker for the cast to hold.
    return (ItemDatePickerBinding)bind(component, view, R.layout.item_date_picker);
  }
}
