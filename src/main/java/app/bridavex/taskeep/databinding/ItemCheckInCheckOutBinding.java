/*
 * Holds the six views of the item_check_in_check_out layout and the static ways to obtain them.
 * The inflate overloads send R.layout.item_check_in_check_out, together with a component
 * (DataBindingUtil's default when omitted), to inflateInternal, which builds the concrete
 * subclass. bind attaches to a view inflated from that layout. The subclass constructor passes
 * every view in, and callers then use the final fields directly.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemCheckInCheckOutBinding extends ViewDataBinding {
    @NonNull
    public final TextViewComponent checkInTitleText;
    @NonNull
    public final TextViewComponent checkOutTimeDateText;
    @NonNull
    public final TextViewComponent checkOutTitleText;
    @NonNull
    public final IconMenuComponent menuIcon;
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final ConstraintLayoutComponent timeParent;

    /**
     * The three TextViewComponent parameters are adjacent, as are the two
     * ConstraintLayoutComponent ones, so swapping positions compiles but assigns the wrong views.
     * A value of 0 for _localFieldCount means there are no observable fields.
     */
    protected ItemCheckInCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewComponent checkInTitleText
        , TextViewComponent checkOutTimeDateText
        , TextViewComponent checkOutTitleText
        , IconMenuComponent menuIcon
        , ConstraintLayoutComponent parent
        , ConstraintLayoutComponent timeParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInTitleText = checkInTitleText;
        this.checkOutTimeDateText = checkOutTimeDateText;
        this.checkOutTitleText = checkOutTitleText;
        this.menuIcon = menuIcon;
        this.parent = parent;
        this.timeParent = timeParent;
    }


    @NonNull
    public static ItemCheckInCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckInCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is left
        // unattached.
        return androidx.databinding.ViewDataBinding.<ItemCheckInCheckOutBinding>inflateInternal(inflater, R.layout.item_check_in_check_out, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCheckInCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckInCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must place the returned view.
        return androidx.databinding.ViewDataBinding.<ItemCheckInCheckOutBinding>inflateInternal(inflater, R.layout.item_check_in_check_out, null, false, component);
    }
    public static ItemCheckInCheckOutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCheckInCheckOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view's binding is of another class.
        return (ItemCheckInCheckOutBinding)bind(component, view, R.layout.item_check_in_check_out);
    }
}
