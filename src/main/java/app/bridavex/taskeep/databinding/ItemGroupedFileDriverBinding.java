/*
 * Exposes the three views of item_grouped_file_driver, a container, a sticky header and a
 * RecyclerView, along with static inflate and bind factories that all resolve to that layout id.
 * Inflation and view lookup happen in the base-class calls. A subclass constructor then passes the
 * found views in, and they stay fixed afterwards.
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
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.StickyHeaderComponent;

/**
 * Instances come only from inflate or bind; the subclass decides which view fills each field.
 */
public abstract class ItemGroupedFileDriverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewComponent fileDrivesRV;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final StickyHeaderComponent stickyHeader;

  /**
   * Base-class setup runs first, then the fields are assigned in the order the arguments arrive:
   * fileDrivesRV, parent, stickyHeader.
   */
  protected ItemGroupedFileDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewComponent fileDrivesRV, ConstraintLayoutComponent parent,
      StickyHeaderComponent stickyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileDrivesRV = fileDrivesRV;
    this.parent = parent;
    this.stickyHeader = stickyHeader;
  }

  /**
   * Looks up the default component here and passes it on to the four-argument overload.
   */
  @NonNull
  public static ItemGroupedFileDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedFileDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Produces the binding for R.layout.item_grouped_file_driver, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemGroupedFileDriverBinding>inflateInternal(inflater, R.layout.item_grouped_file_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupedFileDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedFileDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached.
    return ViewDataBinding.<ItemGroupedFileDriverBinding>inflateInternal(inflater, R.layout.item_grouped_file_driver, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ItemGroupedFileDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupedFileDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupedFileDriverBinding)bind(component, view, R.layout.item_grouped_file_driver);
  }
}
