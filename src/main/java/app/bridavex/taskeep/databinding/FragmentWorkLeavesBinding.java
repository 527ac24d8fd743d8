/*
 * Declares typed references to the three views of the work leaves layout and the static factories
 * that produce its binding, either by inflating R.layout.fragment_work_leaves or by wrapping an
 * already inflated tree. Each public factory forwards to a deprecated overload with
 * DataBindingUtil's default component; that overload calls the library and casts the result to
 * this type.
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

public abstract class FragmentWorkLeavesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayoutComponent detailParent;
    @NonNull
    public final RecyclerViewComponent itemsRV;
    @NonNull
    public final ConstraintLayoutComponent parent;

    /**
     * Views arrive in the order detailParent, itemsRV, parent, and the concrete subclass must pass
     * them in that sequence.
     */
    protected FragmentWorkLeavesBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayoutComponent detailParent
        , @NonNull RecyclerViewComponent itemsRV
        , @NonNull ConstraintLayoutComponent parent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailParent = detailParent;
        this.itemsRV = itemsRV;
        this.parent = parent;
    }
    /**
     * Inflates with no parent, so the root's XML layout parameters are not applied.
     */
    @NonNull
    public static FragmentWorkLeavesBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentWorkLeavesBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentWorkLeavesBinding)inflateInternal(inflater, R.layout.fragment_work_leaves, null, false, bindingComponent));
    }
    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller decides
     * on attachment.
     */
    @NonNull
    public static FragmentWorkLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentWorkLeavesBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentWorkLeavesBinding)inflateInternal(inflater, R.layout.fragment_work_leaves, root, attachToRoot, bindingComponent));
    }
    /**
     * Wraps an existing tree of this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentWorkLeavesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkLeavesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentWorkLeavesBinding)bind(bindingComponent, view, R.layout.fragment_work_leaves);
    }
}
