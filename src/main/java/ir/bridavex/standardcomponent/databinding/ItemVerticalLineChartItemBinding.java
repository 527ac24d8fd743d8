/*
 * Declares the typed view fields of the item_vertical_line_chart_item layout and the static
 * methods that inflate it or wrap a view inflated from it. The fields cover two text views and
 * three constraint containers, one of them named for an empty state; a subclass finds them and
 * hands them to the constructor. Inflate overloads reach ViewDataBinding.inflateInternal and bind
 * overloads reach ViewDataBinding.bind, both with R.layout.item_vertical_line_chart_item.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVerticalLineChartItemBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent emptyParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent emptyText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent titleText;

    /**
     * Parameters follow the field order. Three share the ConstraintLayoutComponent type and two
     * share TextViewComponent, so a subclass that passes them in the wrong order still compiles
     * and assigns the wrong views.
     */
    protected ItemVerticalLineChartItemBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount,
                                              ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent,
                                              ir.bridavex.standardcomponent.view.ConstraintLayoutComponent emptyParent,
                                              ir.bridavex.standardcomponent.view.TextViewComponent emptyText,
                                              ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
                                              ir.bridavex.standardcomponent.view.TextViewComponent titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailParent = detailParent;
        this.emptyParent = emptyParent;
        this.emptyText = emptyText;
        this.parent = parent;
        this.titleText = titleText;
    }

    @NonNull
    @Deprecated
    public static ItemVerticalLineChartItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // root and attachToRoot go to the inflater unchanged: with true the view joins root, and
        // with false root only lends layout parameters.
        return ViewDataBinding.<ItemVerticalLineChartItemBinding>inflateInternal(inflater, R.layout.item_vertical_line_chart_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVerticalLineChartItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVerticalLineChartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, so the view is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVerticalLineChartItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // A null root and false attachment leave the returned root view unattached.
        return ViewDataBinding.<ItemVerticalLineChartItemBinding>inflateInternal(inflater, R.layout.item_vertical_line_chart_item, null, false, bindingComponent);
    }

    @NonNull
    public static ItemVerticalLineChartItemBinding bind(@NonNull View view) {
        // Uses the default component and forwards to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVerticalLineChartItemBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_vertical_line_chart_item layout.
        return (ItemVerticalLineChartItemBinding) bind(bindingComponent, view, R.layout.item_vertical_line_chart_item);
    }
}
