/*
 * Holds typed references to the eleven views of item_time_card, including a Guideline, a
 * RecyclerViewComponent, and a TagWithImageComponent. References come from inflating the layout or
 * binding an existing view. Both paths use the ViewDataBinding base helpers with
 * R.layout.item_time_card and cast the result to this type. The protected constructor stores each
 * view once in a final field. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TagWithImageComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract; ItemTimeCardBindingImpl supplies the binding logic, which applies no styling.
 */
public abstract class ItemTimeCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clockIcon;

  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  /**
   * A Guideline is a layout-only helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Only the view reference is held here; adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerViewComponent itemsRV;

  /**
   * Root of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ConstraintLayoutComponent rightParent;

  @NonNull
  public final ConstraintLayoutComponent titleParent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * Read from slot 8 by ItemTimeCardBindingImpl.
   */
  @NonNull
  public final TagWithImageComponent userTagComponent;

  /**
   * Stores all eleven views as given. _localFieldCount is 0 when called from
   * ItemTimeCardBindingImpl.
   */
  protected ItemTimeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clockIcon, TextViewComponent descText,
      ConstraintLayoutComponent detailParent, DividerComponent dividerComponent, Guideline guideline,
      RecyclerViewComponent itemsRV, ConstraintLayoutComponent parent,
      ConstraintLayoutComponent rightParent, ConstraintLayoutComponent titleParent,
      TextViewComponent titleText, TagWithImageComponent userTagComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockIcon = clockIcon;
    this.descText = descText;
    this.detailParent = detailParent;
    this.dividerComponent = dividerComponent;
    this.guideline = guideline;
    this.itemsRV = itemsRV;
    this.parent = parent;
    this.rightParent = rightParent;
    this.titleParent = titleParent;
    this.titleText = titleText;
    this.userTagComponent = userTagComponent;
  }

  /**
   * root provides layout params; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only if item_time_card maps to a binding of this type.
    return ViewDataBinding.<ItemTimeCardBinding>inflateInternal(inflater, R.layout.item_time_card, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, so the root comes back detached.
   */
  @NonNull
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the root element are not resolved against
    // any container.
    return ViewDataBinding.<ItemTimeCardBinding>inflateInternal(inflater, R.layout.item_time_card, null, false, component);
  }

  /**
   * Expects a view inflated from item_time_card.
   */
  public static ItemTimeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the cast fails for views from other
    // layouts.
    return (ItemTimeCardBinding)bind(component, view, R.layout.item_time_card);
  }
}
