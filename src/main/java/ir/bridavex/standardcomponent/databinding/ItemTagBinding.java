/*
 * Exposes the two views of the R.layout.item_tag layout, a ConstraintLayoutComponent and a
 * TagComponent, as final fields, and provides static factories that inflate that layout or wrap a
 * view already built from it. Each factory reaches ViewDataBinding, which picks the concrete class
 * for the layout and hands the located views to the protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class ItemTagBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TagComponent tagComponent;

    /**
     * Stores the views in the order given; parent must be the container and tagComponent the tag
     * view, as their types enforce.
     */
    protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
        ir.bridavex.standardcomponent.view.TagComponent tagComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
        this.tagComponent = tagComponent;
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that also accepts an explicit binding component; the three-argument form
     * calls it with the default.
     */
    @NonNull
    @Deprecated
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, null, false, component);
    }

    /**
     * Wraps an already inflated item_tag view instead of creating a new one.
     */
    public static ItemTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTagBinding)bind(component, view, R.layout.item_tag);
    }
}
