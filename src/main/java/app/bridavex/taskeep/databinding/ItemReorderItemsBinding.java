/*
 * Declares the seven views of the item_reorder_items layout as final fields: three
 * ConstraintLayoutComponent containers, a HeaderSectionComponent, two image views and a title
 * text. Static inflate and bind methods produce a binding either by inflating
 * R.layout.item_reorder_items or by attaching to an already inflated view. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call inflateInternal or bind and cast the result to this type. A concrete subclass supplies all
 * seven views through the protected constructor and does the binding work.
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

public abstract class ItemReorderItemsBinding extends ViewDataBinding {
  @NonNull
  public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent headerParent;

  @NonNull
  public final ir.bridavex.standardcomponent.view.HeaderSectionComponent headerSectionComponent;

  @NonNull
  public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent itemParent;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ir.bridavex.standardcomponent.view.TextViewComponent titleText;

  /**
   * Parameters come in field-name order; headerParent, itemParent and parent share one type, as do
   * leftIcon and rightIcon, so a swap among them compiles but binds the wrong view.
   */
  protected ItemReorderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ir.bridavex.standardcomponent.view.ConstraintLayoutComponent headerParent,
      ir.bridavex.standardcomponent.view.HeaderSectionComponent headerSectionComponent,
      ir.bridavex.standardcomponent.view.ConstraintLayoutComponent itemParent,
      AppCompatImageView leftIcon,
      ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
      AppCompatImageView rightIcon, ir.bridavex.standardcomponent.view.TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerParent = headerParent;
    this.headerSectionComponent = headerSectionComponent;
    this.itemParent = itemParent;
    this.leftIcon = leftIcon;
    this.parent = parent;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemReorderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReorderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReorderItemsBinding>inflateInternal(inflater, R.layout.item_reorder_items, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root gets no layout parameters until added to a container.
   */
  @NonNull
  public static ItemReorderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReorderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReorderItemsBinding>inflateInternal(inflater, R.layout.item_reorder_items, null, false, component);
  }

  @NonNull
  public static ItemReorderItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReorderItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, so the cast holds only for a view
    // inflated from item_reorder_items.
    return (ItemReorderItemsBinding)bind(component, view, R.layout.item_reorder_items);
  }
}
