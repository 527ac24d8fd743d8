/*
 * Holds typed references to the eight views of the item_sub_task_minimal layout and offers static
 * factories that inflate that layout or wrap a copy that is already inflated. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_sub_task_minimal, and each
 * bind overload ends in ViewDataBinding.bind with the same layout id. The concrete object returned
 * is a subclass such as ItemSubTaskMinimalBindingImpl, which finds the views and fills these
 * fields once in the constructor.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract so that callers depend only on the view fields, while the subclass decides what each
 * rebind pass does.
 */
public abstract class ItemSubTaskMinimalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkIconImage;

  @NonNull
  public final RelativeLayoutComponent checkTaskParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ProgressBarComponent loadingDoneView;

  /**
   * The layout's root view; the subclass takes it from slot 0 of the mapped views rather than by
   * id, and gives it its background.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so each argument must line
   * up with its field by position; _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  protected ItemSubTaskMinimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkIconImage, RelativeLayoutComponent checkTaskParent,
      ConstraintLayoutComponent detailParent, DividerComponent dividerComponent,
      AppCompatImageView leftIcon, ProgressBarComponent loadingDoneView,
      ConstraintLayoutComponent parent, TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIconImage = checkIconImage;
    this.checkTaskParent = checkTaskParent;
    this.detailParent = detailParent;
    this.dividerComponent = dividerComponent;
    this.leftIcon = leftIcon;
    this.loadingDoneView = loadingDoneView;
    this.parent = parent;
    this.titleText = titleText;
  }

  /**
   * For adapter rows pass the parent and false: the parent then only supplies layout parameters,
   * and attaching the row is left to the caller.
   */
  @NonNull
  public static ItemSubTaskMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubTaskMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubTaskMinimalBinding>inflateInternal(inflater, R.layout.item_sub_task_minimal, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the root are not turned into layout parameters until
   * the view is added somewhere.
   */
  @NonNull
  public static ItemSubTaskMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubTaskMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubTaskMinimalBinding>inflateInternal(inflater, R.layout.item_sub_task_minimal, null, false, component);
  }

  /**
   * The view must be the root of a copy of item_sub_task_minimal that is already inflated, for
   * example one kept by a view holder.
   */
  public static ItemSubTaskMinimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubTaskMinimalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ItemSubTaskMinimalBinding)bind(component, view, R.layout.item_sub_task_minimal);
  }
}
