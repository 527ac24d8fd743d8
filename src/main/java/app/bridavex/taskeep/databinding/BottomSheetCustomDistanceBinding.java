/*
 * Gives typed access to the views of the bottom_sheet_custom_distance layout: one distance text
 * field, a header, footer buttons and the scroll and layout containers. Inflation and bind both
 * pass that layout id to the data binding runtime, which builds the concrete subclass. The
 * subclass stores the views it finds through the protected constructor. Overloads without a
 * component add the default component and forward to the deprecated overloads that take one.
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

import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetCustomDistanceBinding extends ViewDataBinding {

    /**
     * The only input field in this binding; nothing here parses or checks its content.
     */
    @NonNull
    public final EditTextComponent distanceEditText;

    @NonNull
    public final BottomSheetFooterButtonsComponent footerButtonsParent;

    @NonNull
    public final TitleDescHeaderSectionComponent headerSectionParent;

    @NonNull
    public final ConstraintLayoutComponent mainParent;

    @NonNull
    public final NestedScrollViewComponent nestedParent;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View topView;

    /**
     * The constructor only stores the views passed by the subclass, in this parameter order.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected BottomSheetCustomDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextComponent distanceEditText,
            BottomSheetFooterButtonsComponent footerButtonsParent,
            TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
            NestedScrollViewComponent nestedParent, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceEditText = distanceEditText;
        this.footerButtonsParent = footerButtonsParent;
        this.headerSectionParent = headerSectionParent;
        this.mainParent = mainParent;
        this.nestedParent = nestedParent;
        this.topView = topView;
    }

    /**
     * Uses the default component. attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static BottomSheetCustomDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate call that has a parent ends here. inflateInternal inflates
     * bottom_sheet_custom_distance and returns the binding for its root view.
     */
    @NonNull
    @Deprecated
    public static BottomSheetCustomDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BottomSheetCustomDistanceBinding>inflateInternal(inflater, R.layout.bottom_sheet_custom_distance, root, attachToRoot, component);
    }

    /**
     * The returned root has no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static BottomSheetCustomDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCustomDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means no parent layout parameters are applied to the inflated root.
        return ViewDataBinding.<BottomSheetCustomDistanceBinding>inflateInternal(inflater, R.layout.bottom_sheet_custom_distance, null, false, component);
    }

    /**
     * For a view already inflated from bottom_sheet_custom_distance; uses the default component.
     */
    @NonNull
    public static BottomSheetCustomDistanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds when the view is the root of bottom_sheet_custom_distance, since that layout
     * id is passed to bind.
     */
    @Deprecated
    public static BottomSheetCustomDistanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetCustomDistanceBinding)bind(component, view, R.layout.bottom_sheet_custom_distance);
    }
}
