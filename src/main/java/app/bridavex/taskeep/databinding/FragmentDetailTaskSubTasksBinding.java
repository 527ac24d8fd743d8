/*
 * Declares the typed view handles for the sub-task screen layout and the static entry points that
 * create them. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_detail_task_sub_tasks. Each bind overload checks an already inflated view
 * against that same layout. The forms without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts. A subclass supplies the views through the protected
 * constructor, so every field is final and set once.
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

public abstract class FragmentDetailTaskSubTasksBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent dataParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent filterAndSortParent;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline filterGuileLine1;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ItemTwoLineSelector filterItem;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.EditTextComponent searchEdit;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ItemTwoLineSelector sortItem;
    @NonNull
    public final ir.bridavex.standardcomponent.view.RecyclerViewComponent subTasksRV;
    protected FragmentDetailTaskSubTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount
, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent dataParent, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent filterAndSortParent, androidx.constraintlayout.widget.Guideline filterGuileLine1, ir.bridavex.standardcomponent.view.ItemTwoLineSelector filterItem, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent, ir.bridavex.standardcomponent.view.EditTextComponent searchEdit, ir.bridavex.standardcomponent.view.ItemTwoLineSelector sortItem, ir.bridavex.standardcomponent.view.RecyclerViewComponent subTasksRV) {
      super(_bindingComponent, _root, _localFieldCount);
      this.dataParent = dataParent;
      this.filterAndSortParent = filterAndSortParent;
      this.filterGuileLine1 = filterGuileLine1;
      this.filterItem = filterItem;
      this.parent = parent;
      this.searchEdit = searchEdit;
      this.sortItem = sortItem;
      this.subTasksRV = subTasksRV;
    }

    @NonNull
    public static FragmentDetailTaskSubTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTaskSubTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned detached, so no
        // container's layout params are applied to it.
        return ViewDataBinding.<FragmentDetailTaskSubTasksBinding>inflateInternal(inflater, R.layout.fragment_detail_task_sub_tasks, null, false, component);
    }

    @NonNull
    public static FragmentDetailTaskSubTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTaskSubTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated view to root immediately, so root must be
        // non-null in that case.
        return ViewDataBinding.<FragmentDetailTaskSubTasksBinding>inflateInternal(inflater, R.layout.fragment_detail_task_sub_tasks, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailTaskSubTasksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTaskSubTasksBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view should be the root of a
        // fragment_detail_task_sub_tasks layout.
        return (FragmentDetailTaskSubTasksBinding)bind(component, view, R.layout.fragment_detail_task_sub_tasks);
    }
}
