/*
 * Exposes the two views of the R.layout.item_second_tag layout, a root constraint layout and a
 * SecondTagComponent, as final fields, with static factories that inflate the layout or wrap an
 * existing view of it. All factories end in ViewDataBinding, which constructs the concrete
 * subclass and passes the located views to the protected constructor.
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
public abstract class ItemSecondTagBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.SecondTagComponent tagComponent;

    /**
     * Parameter order is parent then tagComponent, matching the fields; the concrete subclass
     * passes bindings[0] and bindings[1] in that order.
     */
    protected ItemSecondTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
        ir.bridavex.standardcomponent.view.SecondTagComponent tagComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
        this.tagComponent = tagComponent;
    }

    /**
     * Non-deprecated entry point for inflating under a parent; it supplies DataBindingUtil's
     * default component.
     */
    @NonNull
    public static ItemSecondTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSecondTagBinding>inflateInternal(inflater, R.layout.item_second_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSecondTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSecondTagBinding>inflateInternal(inflater, R.layout.item_second_tag, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout; the library's result is cast to this
     * class.
     */
    public static ItemSecondTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecondTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSecondTagBinding)bind(component, view, R.layout.item_second_tag);
    }
}
