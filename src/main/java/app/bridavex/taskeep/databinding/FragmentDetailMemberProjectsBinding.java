/*
 * Defines the typed access point for a layout holding one list inside a root container, together
 * with static helpers that either inflate R.layout.fragment_detail_member_projects or wrap a view
 * already inflated from it. Each helper without a component parameter passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the actual work
 * through ViewDataBinding. A concrete subclass locates itemsRV and parent and supplies them
 * through the protected constructor.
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

public abstract class FragmentDetailMemberProjectsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerViewComponent itemsRV;
    @NonNull
    public final ConstraintLayoutComponent parent;

    /**
     * Keeps both views in final fields once the base constructor has stored the root and
     * observed-field count.
     */
    protected FragmentDetailMemberProjectsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ir.bridavex.standardcomponent.view.RecyclerViewComponent itemsRV,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRV = itemsRV;
        this.parent = parent;
    }
    @NonNull
    public static FragmentDetailMemberProjectsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailMemberProjectsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDetailMemberProjectsBinding>inflateInternal(inflater, R.layout.fragment_detail_member_projects, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailMemberProjectsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailMemberProjectsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached view for the caller to place.
        return ViewDataBinding.<FragmentDetailMemberProjectsBinding>inflateInternal(inflater, R.layout.fragment_detail_member_projects, null, false, component);
    }
    @NonNull
    public static FragmentDetailMemberProjectsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailMemberProjectsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of this layout and casts the binding found for that layout id.
        return (FragmentDetailMemberProjectsBinding)bind(component, view, R.layout.fragment_detail_member_projects);
    }
}
