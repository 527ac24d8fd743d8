/*
 * Holds typed handles to the thirteen views of the time off status bottom sheet, from its header
 * and user row to two edit fields and the footer buttons, together with the static factories that
 * produce it. Every factory ends in ViewDataBinding with
 * R.layout.bottom_sheet_time_off_change_status. The short forms only supply DataBindingUtil's
 * default component. A subclass passes the views to the protected constructor, which stores each
 * one in its final field once.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public abstract class BottomSheetTimeOffChangeStatusBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each handle below is assigned once in the constructor and is never replaced, so code holding
     * the binding can keep these references.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.EditTextComponent descEditText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent footerButtonsParent;
    /**
     * The subclass gives this view a background during a binding pass; it is the only view it
     * styles.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent headerParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent headerSectionParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mainParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent;
    /**
     * Root of the sheet; the subclass fills it from slot 0 of its view array. Here it is typed as
     * a ConstraintLayoutComponent.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent timeOffValueText;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent userNameText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent userParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.EditTextComponent workLeaveStatusEditText;
    /**
     * The thirteen view arguments are stored by position. Several share a type (four
     * ConstraintLayoutComponent, two EditTextComponent, two TextViewComponent), so swapping two of
     * them would still compile but would mix up the handles.
     */
    protected BottomSheetTimeOffChangeStatusBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent, ir.bridavex.standardcomponent.view.EditTextComponent descEditText, ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent footerButtonsParent, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent headerParent, ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent headerSectionParent, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mainParent, ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent, ir.bridavex.standardcomponent.view.TextViewComponent timeOffValueText, android.view.View topView, ir.bridavex.standardcomponent.view.TextViewComponent userNameText, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent userParent, ir.bridavex.standardcomponent.view.EditTextComponent workLeaveStatusEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarComponent = avatarComponent;
        this.descEditText = descEditText;
        this.footerButtonsParent = footerButtonsParent;
        this.headerParent = headerParent;
        this.headerSectionParent = headerSectionParent;
        this.mainParent = mainParent;
        this.nestedParent = nestedParent;
        this.parent = parent;
        this.timeOffValueText = timeOffValueText;
        this.topView = topView;
        this.userNameText = userNameText;
        this.userParent = userParent;
        this.workLeaveStatusEditText = workLeaveStatusEditText;
    }
    @NonNull
    public static BottomSheetTimeOffChangeStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetTimeOffChangeStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The component is passed through for use by binding adapters; the overloads without one
        // pass DataBindingUtil's default instead.
        return androidx.databinding.ViewDataBinding.<BottomSheetTimeOffChangeStatusBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_off_change_status, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetTimeOffChangeStatusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with a null container and attachToRoot false, so the root gets no
        // parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetTimeOffChangeStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<BottomSheetTimeOffChangeStatusBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_off_change_status, null, false, component);
    }
    @NonNull
    public static BottomSheetTimeOffChangeStatusBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetTimeOffChangeStatusBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast holds only when the binding looked up for this layout id is of this type.
        return (BottomSheetTimeOffChangeStatusBinding)bind(component, view, R.layout.bottom_sheet_time_off_change_status);
    }
}
