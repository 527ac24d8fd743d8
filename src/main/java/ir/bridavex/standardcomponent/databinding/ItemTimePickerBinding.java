/*
 * Declares the single typed view field of the item_time_picker layout, numberTitle, and the static
 * methods that produce a binding by inflating that layout or by wrapping an existing view from it.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with R.layout.item_time_picker,
 * and both bind overloads reach ViewDataBinding.bind. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The root view has no public field here.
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

public abstract class ItemTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent numberTitle;

    /**
     * numberTitle comes from a subclass that has already located it; because it is final, it stays
     * fixed for the binding's lifetime.
     */
    protected ItemTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ir.bridavex.standardcomponent.view.TextViewComponent numberTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberTitle = numberTitle;
    }

    @NonNull
    @Deprecated
    public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTimePickerBinding>inflateInternal(inflater, R.layout.item_time_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // Passing null and false returns a root view with no parent.
        return ViewDataBinding.<ItemTimePickerBinding>inflateInternal(inflater, R.layout.item_time_picker, null, false, bindingComponent);
    }

    @NonNull
    public static ItemTimePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimePickerBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_time_picker layout.
        return (ItemTimePickerBinding) bind(bindingComponent, view, R.layout.item_time_picker);
    }
}
