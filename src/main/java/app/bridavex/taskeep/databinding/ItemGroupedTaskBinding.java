/*
 * Gives typed access to the two views of the item_grouped_task layout: a StickyHeaderComponent and
 * a RecyclerViewComponent. A caller either inflates the layout through one of the inflate
 * overloads or attaches to an already inflated view through bind. Both paths end in
 * ViewDataBinding, which returns the binding for R.layout.item_grouped_task with both fields
 * filled.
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

public abstract class ItemGroupedTaskBinding extends ViewDataBinding {
  /**
   * Found by its id when the binding is built; the field is final, so it names the same view for
   * the binding's whole life.
   */
  @NonNull
  public final StickyHeaderComponent stickyHeader;

  /**
   * The RecyclerViewComponent with id tasksRV, located once at construction.
   */
  @NonNull
  public final RecyclerViewComponent tasksRV;

  /**
   * Only subclasses call this, passing views they have already located, so this type never
   * searches the view tree itself.
   */
  protected ItemGroupedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StickyHeaderComponent stickyHeader, RecyclerViewComponent tasksRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickyHeader = stickyHeader;
    this.tasksRV = tasksRV;
  }

  /**
   * Usual entry point; it fills in the default component, and attachToRoot decides whether the new
   * view is added to root.
   */
  @NonNull
  public static ItemGroupedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, both passing
   * R.layout.item_grouped_task to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemGroupedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupedTaskBinding>inflateInternal(inflater, R.layout.item_grouped_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is null and attachToRoot is false, so the returned view has no parent until the caller
   * adds it.
   */
  @NonNull
  @Deprecated
  public static ItemGroupedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupedTaskBinding>inflateInternal(inflater, R.layout.item_grouped_task, null, false, component);
  }

  /**
   * For a view that already holds this layout; the cast below assumes the view was inflated from
   * item_grouped_task.
   */
  public static ItemGroupedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupedTaskBinding)bind(component, view, R.layout.item_grouped_task);
  }
}
