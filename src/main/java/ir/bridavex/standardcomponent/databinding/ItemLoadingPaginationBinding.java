/*
 * Exposes the two views of the R.layout.item_loading_pagination layout, a progress bar and a
 * constraint layout, as final fields, and offers static factories that either inflate that layout
 * or attach to a view already built from it. Every factory ends in ViewDataBinding, which builds
 * the concrete subclass and hands the located views to the protected constructor.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;

@SuppressWarnings("unchecked")
public abstract class ItemLoadingPaginationBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBarComponent loadingProgress;
    @NonNull
    public final ConstraintLayoutComponent parent;

    /**
     * Called by the concrete subclass with views it has already located, so each field is set once
     * and never reassigned; the field count goes straight to ViewDataBinding.
     */
    protected ItemLoadingPaginationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBarComponent loadingProgress,
        ConstraintLayoutComponent parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgress = loadingProgress;
        this.parent = parent;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters for the inflated root,
     * and the caller adds the view itself.
     */
    @NonNull
    public static ItemLoadingPaginationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoadingPaginationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLoadingPaginationBinding>inflateInternal(inflater, R.layout.item_loading_pagination, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's XML layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static ItemLoadingPaginationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoadingPaginationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemLoadingPaginationBinding>inflateInternal(inflater, R.layout.item_loading_pagination, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating again; the library's
     * result is cast to this type.
     */
    public static ItemLoadingPaginationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoadingPaginationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemLoadingPaginationBinding)bind(component, view, R.layout.item_loading_pagination);
    }
}
