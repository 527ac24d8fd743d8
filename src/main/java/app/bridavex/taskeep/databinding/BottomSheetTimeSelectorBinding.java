/*
 * Exposes typed handles to the time selector bottom sheet, including two edit fields,
 * fromTimeEditText and toTimeEditText, a header and footer buttons. It also provides the static
 * factories that build it from R.layout.bottom_sheet_time_selector. Inflating and binding both go
 * through ViewDataBinding with that layout id, and the overloads without a component use
 * DataBindingUtil's default one. This class declares no field for the root container, so callers
 * reach it through getRoot.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public abstract class BottomSheetTimeSelectorBinding extends androidx.databinding.ViewDataBinding {
    /**
     * All handles are final and are set once by the constructor.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent footerButtonsParent;
    /**
     * fromTimeEditText and toTimeEditText share a type, so only argument position in the
     * constructor tells them apart.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.EditTextComponent fromTimeEditText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent headerSectionParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mainParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.EditTextComponent toTimeEditText;
    /**
     * topView is typed as a plain View, so only View methods are available through it.
     */
    @NonNull
    public final android.view.View topView;
    /**
     * Arguments are stored by position into the field of the same name; the subclass passes slots
     * 7, 5, 4, 2, 1, 6 and 3 in that order.
     */
    protected BottomSheetTimeSelectorBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent footerButtonsParent, ir.bridavex.standardcomponent.view.EditTextComponent fromTimeEditText, ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent headerSectionParent, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mainParent, ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent, ir.bridavex.standardcomponent.view.EditTextComponent toTimeEditText, android.view.View topView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerButtonsParent = footerButtonsParent;
        this.fromTimeEditText = fromTimeEditText;
        this.headerSectionParent = headerSectionParent;
        this.mainParent = mainParent;
        this.nestedParent = nestedParent;
        this.toTimeEditText = toTimeEditText;
        this.topView = topView;
    }
    @NonNull
    public static BottomSheetTimeSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetTimeSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // This layout id picks the binding that is built, and bind looks bindings up by the same
        // id.
        return androidx.databinding.ViewDataBinding.<BottomSheetTimeSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_selector, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetTimeSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a container, the same as passing null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetTimeSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<BottomSheetTimeSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_selector, null, false, component);
    }
    @NonNull
    public static BottomSheetTimeSelectorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetTimeSelectorBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Casts the result; a view from another layout will not yield this type.
        return (BottomSheetTimeSelectorBinding)bind(component, view, R.layout.bottom_sheet_time_selector);
    }
}
