/*
 * Declares the typed view fields of the item_vertical_line_chart layout and the static entry
 * points that yield a binding for it. The six fields hold an avatar, a recycler list, two
 * constraint containers and two text views; a subclass locates them and passes them to the
 * constructor. Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind, both with R.layout.item_vertical_line_chart. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVerticalLineChartBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.RecyclerViewComponent itemsRV;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent titleParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent titleText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent valueText;

    /**
     * Parameters come in the same order as the fields, and a subclass must follow that order when
     * passing the views it found. Two pairs share a type, so swapping parent with titleParent, or
     * titleText with valueText, still compiles but assigns the wrong views.
     */
    protected ItemVerticalLineChartBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount,
                                          ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent,
                                          ir.bridavex.standardcomponent.view.RecyclerViewComponent itemsRV,
                                          ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
                                          ir.bridavex.standardcomponent.view.ConstraintLayoutComponent titleParent,
                                          ir.bridavex.standardcomponent.view.TextViewComponent titleText,
                                          ir.bridavex.standardcomponent.view.TextViewComponent valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarComponent = avatarComponent;
        this.itemsRV = itemsRV;
        this.parent = parent;
        this.titleParent = titleParent;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    @Deprecated
    public static ItemVerticalLineChartBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // layout parameters.
        return ViewDataBinding.<ItemVerticalLineChartBinding>inflateInternal(inflater, R.layout.item_vertical_line_chart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVerticalLineChartBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVerticalLineChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVerticalLineChartBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // A null root and false attachment return an unattached view.
        return ViewDataBinding.<ItemVerticalLineChartBinding>inflateInternal(inflater, R.layout.item_vertical_line_chart, null, false, bindingComponent);
    }

    @NonNull
    public static ItemVerticalLineChartBinding bind(@NonNull View view) {
        // Uses the default component and forwards to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVerticalLineChartBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_vertical_line_chart layout.
        return (ItemVerticalLineChartBinding) bind(bindingComponent, view, R.layout.item_vertical_line_chart);
    }
}
