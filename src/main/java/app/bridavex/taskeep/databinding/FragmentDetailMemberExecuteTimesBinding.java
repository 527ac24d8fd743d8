/*
 * Declares the typed handle for a layout made of a root container holding one list, plus static
 * ways to inflate that layout or bind a view that already has it. The overloads without a
 * component argument forward to their deprecated twins with DataBindingUtil.getDefaultComponent().
 * Those reach ViewDataBinding with R.layout.fragment_detail_member_execute_times. The concrete
 * subclass finds the two views and passes them in through the protected constructor.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentDetailMemberExecuteTimesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerViewComponent executeTimesRV;
    @NonNull
    public final ConstraintLayoutComponent parent;

    /**
     * Stores the two views as final fields after the base constructor runs. _localFieldCount is
     * the number of observed fields the subclass tracks.
     */
    protected FragmentDetailMemberExecuteTimesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ir.bridavex.standardcomponent.view.RecyclerViewComponent executeTimesRV,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.executeTimesRV = executeTimesRV;
        this.parent = parent;
    }
    @NonNull
    public static FragmentDetailMemberExecuteTimesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailMemberExecuteTimesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root when attachToRoot is true and returns the
        // binding created for that layout.
        return ViewDataBinding.<FragmentDetailMemberExecuteTimesBinding>inflateInternal(inflater, R.layout.fragment_detail_member_execute_times, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailMemberExecuteTimesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailMemberExecuteTimesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view starts detached and the caller must add it
        // where needed.
        return ViewDataBinding.<FragmentDetailMemberExecuteTimesBinding>inflateInternal(inflater, R.layout.fragment_detail_member_execute_times, null, false, component);
    }
    @NonNull
    public static FragmentDetailMemberExecuteTimesBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailMemberExecuteTimesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast assumes the binding found for that
        // layout id is of this type.
        return (FragmentDetailMemberExecuteTimesBinding)bind(component, view, R.layout.fragment_detail_member_execute_times);
    }
}
