/*
 * Declares typed view handles for the time card activities bottom sheet and the static entry
 * points that create them. Both inflate paths and both bind paths go through ViewDataBinding with
 * R.layout.bottom_sheet_time_card_activities. The short overloads only add the default component
 * from DataBindingUtil. The fields are final and are filled once by the protected constructor, so
 * each handle points at the same view for the life of the binding.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public abstract class BottomSheetTimeCardActivitiesBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each handle is assigned only in the constructor, from a view a subclass took out of the
     * inflated tree.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent dataParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent headerSectionParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.RecyclerViewComponent itemsRV;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mainParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent;
    /**
     * Root container of the sheet; the subclass fills it from slot 0 of its view array.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.RelativeLayoutComponent parent;
    @NonNull
    public final android.view.View topView;
    /**
     * _localFieldCount tells the base class how many observable fields to track, and the subclass
     * passes 0. The view arguments are stored by position into the field of the same name, so they
     * must follow the declared order.
     */
    protected BottomSheetTimeCardActivitiesBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent dataParent, ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent headerSectionParent, ir.bridavex.standardcomponent.view.RecyclerViewComponent itemsRV, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mainParent, ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent, ir.bridavex.standardcomponent.view.RelativeLayoutComponent parent, android.view.View topView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataParent = dataParent;
        this.headerSectionParent = headerSectionParent;
        this.itemsRV = itemsRV;
        this.mainParent = mainParent;
        this.nestedParent = nestedParent;
        this.parent = parent;
        this.topView = topView;
    }
    @NonNull
    public static BottomSheetTimeCardActivitiesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetTimeCardActivitiesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id decides which binding is built, and the result is then typed as this
        // class.
        return androidx.databinding.ViewDataBinding.<BottomSheetTimeCardActivitiesBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_card_activities, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetTimeCardActivitiesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout parameters from a parent until it
        // is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetTimeCardActivitiesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<BottomSheetTimeCardActivitiesBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_card_activities, null, false, component);
    }
    @NonNull
    public static BottomSheetTimeCardActivitiesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetTimeCardActivitiesBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes the binding found for this layout id is of this type.
        return (BottomSheetTimeCardActivitiesBinding)bind(component, view, R.layout.bottom_sheet_time_card_activities);
    }
}
