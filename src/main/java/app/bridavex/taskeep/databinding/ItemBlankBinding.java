/*
 * Binding type for the item_blank layout, which exposes no views of its own. Its static methods
 * either inflate R.layout.item_blank through ViewDataBinding.inflateInternal or attach to an
 * inflated view through the base bind. When no component is given, they use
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

/**
 * Declares no fields, so callers reach the inflated view through getRoot().
 */
public abstract class ItemBlankBinding extends ViewDataBinding {
  /**
   * Passes straight to the base class; there are no views to store.
   */
  protected ItemBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given root and attachToRoot flag go unchanged to inflateInternal along with the
    // item_blank layout id.
    return (ItemBlankBinding)ViewDataBinding.<ItemBlankBinding>inflateInternal(inflater, R.layout.item_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return (ItemBlankBinding)ViewDataBinding.<ItemBlankBinding>inflateInternal(inflater, R.layout.item_blank, null, false, component);
  }

  public static ItemBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return a binding for item_blank.
    return (ItemBlankBinding)bind(component, view, R.layout.item_blank);
  }
}
