/*
 * Declares the three views of the time-card IP entry item, closeIcon, ipEditText and parent, and
 * the static ways to obtain a binding for that layout. All inflate overloads finish in
 * ViewDataBinding.inflateInternal with R.layout.item_add_ip_for_time_card, and both bind overloads
 * use the same layout id. The overloads without a component supply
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

public abstract class ItemAddIpForTimeCardBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.IconOnlyButtonComponent closeIcon;
    @NonNull
    public final ir.bridavex.standardcomponent.view.EditTextComponent ipEditText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    /**
     * Parameters are ordered by field name, not by layout position. The subclass must pass views
     * in this order.
     */
    protected ItemAddIpForTimeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ir.bridavex.standardcomponent.view.IconOnlyButtonComponent closeIcon, ir.bridavex.standardcomponent.view.EditTextComponent ipEditText, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.ipEditText = ipEditText;
        this.parent = parent;
    }
    @NonNull
    public static ItemAddIpForTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the new view is added
        // to root as well as returned through the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddIpForTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddIpForTimeCardBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.item_add_ip_for_time_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddIpForTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddIpForTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as root and false for attachToRoot leaves the inflated view detached and
        // without parent layout params.
        return ViewDataBinding.<ItemAddIpForTimeCardBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.item_add_ip_for_time_card, null, false, component);
    }
    @NonNull
    public static ItemAddIpForTimeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddIpForTimeCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_add_ip_for_time_card layout.
        return (ItemAddIpForTimeCardBinding)bind(component, view, app.bridavex.taskeep.R.layout.item_add_ip_for_time_card);
    }
}
