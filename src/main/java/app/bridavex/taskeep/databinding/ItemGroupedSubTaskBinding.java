/*
 * Gives typed access to the sticky header and the RecyclerView of item_grouped_sub_task, and
 * offers inflate and bind factories for that layout. The root container is not exposed here; the
 * subclass keeps it. All factories reach inflateInternal or the base bind with the same layout id.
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

import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.StickyHeaderComponent;

/**
 * Only two views are public; the implementation holds the layout's root privately.
 */
public abstract class ItemGroupedSubTaskBinding extends ViewDataBinding {
  @NonNull
  public final StickyHeaderComponent stickyHeader;

  @NonNull
  public final RecyclerViewComponent subTasksRV;

  /**
   * Base-class setup runs first, then the two views are stored.
   */
  protected ItemGroupedSubTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StickyHeaderComponent stickyHeader, RecyclerViewComponent subTasksRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickyHeader = stickyHeader;
    this.subTasksRV = subTasksRV;
  }

  /**
   * Inflates into root, or with attachToRoot false only uses root for layout parameters, using the
   * default component.
   */
  @NonNull
  public static ItemGroupedSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupedSubTaskBinding>inflateInternal(inflater, R.layout.item_grouped_sub_task, root, attachToRoot, component);
  }

  /**
   * Parentless inflation through the two-argument overload.
   */
  @NonNull
  public static ItemGroupedSubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupedSubTaskBinding>inflateInternal(inflater, R.layout.item_grouped_sub_task, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static ItemGroupedSubTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupedSubTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding by layout id, and the cast narrows it to this type.
    return (ItemGroupedSubTaskBinding)bind(component, view, R.layout.item_grouped_sub_task);
  }
}
