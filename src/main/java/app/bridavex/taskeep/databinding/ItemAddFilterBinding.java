/*
 * Declares the two views of the add-filter item layout, parent and titleText, and the static entry
 * points that create a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_add_filter, and each bind overload passes
 * that same layout id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddFilterBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent titleText;
    /**
     * Only stores the views it is handed; the subclass decides which inflated view goes into which
     * field.
     */
    protected ItemAddFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent, ir.bridavex.standardcomponent.view.TextViewComponent titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
        this.titleText = titleText;
    }
    @NonNull
    public static ItemAddFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout params and the returned
        // binding's root is not yet added to it.
        return ViewDataBinding.<ItemAddFilterBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.item_add_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
        // params and must be attached by the caller.
        return ViewDataBinding.<ItemAddFilterBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.item_add_filter, null, false, component);
    }
    @NonNull
    public static ItemAddFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_add_filter.
        return (ItemAddFilterBinding)bind(component, view, app.bridavex.taskeep.R.layout.item_add_filter);
    }
}
