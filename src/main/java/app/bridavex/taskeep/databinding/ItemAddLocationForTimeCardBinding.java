/*
 * Declares the fourteen views of the time-card location item and the static entry points that
 * inflate or bind that layout. Among them are two coordinate edit texts, a current-location
 * button, three fixed-distance buttons with a custom-distance button inside a FlexboxLayout, a
 * header, a divider and the containers holding them. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_add_location_for_time_card, and both bind
 * overloads pass that layout id. The overloads with no component argument use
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

public abstract class ItemAddLocationForTimeCardBinding extends ViewDataBinding {
    /**
     * The three ItemMeters fields come from the view ids ItemMeters_250, ItemMeters_500 and
     * ItemMeters_1000 with the underscore dropped, and they keep the capital first letter of those
     * ids.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.ButtonComponent ItemMeters1000;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ButtonComponent ItemMeters250;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ButtonComponent ItemMeters500;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent LatLngParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent LocationParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.IconOnlyButtonComponent currentLocationButton;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ButtonComponent customDistance;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent distanceMeterTitle;
    /**
     * This is the only field typed from the flexbox library rather than the standardcomponent
     * package.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout distancesParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.DividerComponent divider;
    @NonNull
    public final ir.bridavex.standardcomponent.view.HeaderSectionComponent headerSection;
    @NonNull
    public final ir.bridavex.standardcomponent.view.EditTextComponent latEditText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.EditTextComponent lngEditText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    /**
     * The fourteen views arrive sorted by field name with capitals first, not in layout order.
     * Several parameters share a type: there are four ButtonComponents, three
     * ConstraintLayoutComponents and two EditTextComponents. A swapped argument would therefore
     * still compile and would silently bind the wrong view.
     */
    protected ItemAddLocationForTimeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ir.bridavex.standardcomponent.view.ButtonComponent ItemMeters1000, ir.bridavex.standardcomponent.view.ButtonComponent ItemMeters250, ir.bridavex.standardcomponent.view.ButtonComponent ItemMeters500, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent LatLngParent, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent LocationParent, ir.bridavex.standardcomponent.view.IconOnlyButtonComponent currentLocationButton, ir.bridavex.standardcomponent.view.ButtonComponent customDistance, ir.bridavex.standardcomponent.view.TextViewComponent distanceMeterTitle, com.google.android.flexbox.FlexboxLayout distancesParent, ir.bridavex.standardcomponent.view.DividerComponent divider, ir.bridavex.standardcomponent.view.HeaderSectionComponent headerSection, ir.bridavex.standardcomponent.view.EditTextComponent latEditText, ir.bridavex.standardcomponent.view.EditTextComponent lngEditText, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ItemMeters1000 = ItemMeters1000;
        this.ItemMeters250 = ItemMeters250;
        this.ItemMeters500 = ItemMeters500;
        this.LatLngParent = LatLngParent;
        this.LocationParent = LocationParent;
        this.currentLocationButton = currentLocationButton;
        this.customDistance = customDistance;
        this.distanceMeterTitle = distanceMeterTitle;
        this.distancesParent = distancesParent;
        this.divider = divider;
        this.headerSection = headerSection;
        this.latEditText = latEditText;
        this.lngEditText = lngEditText;
        this.parent = parent;
    }
    @NonNull
    public static ItemAddLocationForTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root supplies layout params, and the view is
        // attached only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddLocationForTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_add_location_for_time_card through inflateInternal, which also
        // builds the binding for the new views.
        return ViewDataBinding.<ItemAddLocationForTimeCardBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.item_add_location_for_time_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddLocationForTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddLocationForTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the view is returned detached and without parent
        // layout params.
        return ViewDataBinding.<ItemAddLocationForTimeCardBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.item_add_location_for_time_card, null, false, component);
    }
    @NonNull
    public static ItemAddLocationForTimeCardBinding bind(@NonNull View view) {
        // Uses the default component to bind an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddLocationForTimeCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_add_location_for_time_card layout.
        return (ItemAddLocationForTimeCardBinding)bind(component, view, app.bridavex.taskeep.R.layout.item_add_location_for_time_card);
    }
}
