/*
 * Declares the five views of the tasks-by-status report item and the static helpers that create
 * its binding from R.layout.item_report_tasks_based_on_statuses. The non-deprecated inflate and
 * bind overloads supply DataBindingUtil's default component and delegate to deprecated overloads
 * that take an explicit one. Those call inflateInternal or bind with the layout id and cast the
 * result to this type. The protected constructor, called by a concrete subclass, stores the
 * resolved views in public final fields.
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
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemReportTasksBasedOnStatusesBinding extends ViewDataBinding {
  /**
   * Typed only as View, so component-specific methods need a cast.
   */
  @NonNull
  public final View circleView;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ConstraintLayoutComponent titleParent;

  @NonNull
  public final TextViewComponent titleText;

  @NonNull
  public final TextViewComponent valueText;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the views are assigned to the fields of
   * the same name.
   */
  protected ItemReportTasksBasedOnStatusesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View circleView, ConstraintLayoutComponent parent,
      ConstraintLayoutComponent titleParent, TextViewComponent titleText,
      TextViewComponent valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.parent = parent;
    this.titleParent = titleParent;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemReportTasksBasedOnStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportTasksBasedOnStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReportTasksBasedOnStatusesBinding>inflateInternal(inflater, R.layout.item_report_tasks_based_on_statuses, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller must attach the root to a container.
   */
  @NonNull
  public static ItemReportTasksBasedOnStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportTasksBasedOnStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReportTasksBasedOnStatusesBinding>inflateInternal(inflater, R.layout.item_report_tasks_based_on_statuses, null, false, bindingComponent);
  }

  @NonNull
  public static ItemReportTasksBasedOnStatusesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The framework uses the layout id to choose the binding for the view, and the result is cast
   * here.
   */
  @Deprecated
  @NonNull
  public static ItemReportTasksBasedOnStatusesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemReportTasksBasedOnStatusesBinding)bind(bindingComponent, view, R.layout.item_report_tasks_based_on_statuses);
  }
}
