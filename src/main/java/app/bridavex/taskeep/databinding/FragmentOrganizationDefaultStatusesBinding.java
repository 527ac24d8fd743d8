/*
 * Declares the typed view handles for the organization default statuses layout and the static ways
 * to get them. Each handle is a public final field that the protected constructor sets once, after
 * a concrete subclass has found the views. Callers either inflate the layout through an inflate
 * overload or attach to a root that is already inflated with bind. Both routes end in the library,
 * which supplies the concrete binding for R.layout.fragment_organization_default_statuses. The
 * class is abstract, so it is never created directly with new.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AddNewItemComponent;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Has no rebind logic of its own, since dirty tracking, variable handling and binding execution
 * are left to the concrete subclass.
 */
public abstract class FragmentOrganizationDefaultStatusesBinding extends ViewDataBinding {
    @NonNull
    public final AddNewItemComponent addButton;
    @NonNull
    public final AppBarLayoutComponent appBar;
    @NonNull
    public final ConstraintLayoutComponent detailParent;
    @NonNull
    public final ButtonComponent doingAddStatusButton;
    @NonNull
    public final ConstraintLayoutComponent doingHeader;
    @NonNull
    public final TextViewComponent doingStatusTitle;
    @NonNull
    public final RecyclerViewComponent doingStatusesRV;
    @NonNull
    public final ButtonComponent doneAddStatusButton;
    @NonNull
    public final ConstraintLayoutComponent doneHeader;
    @NonNull
    public final TextViewComponent doneStatusTitle;
    @NonNull
    public final RecyclerViewComponent doneStatusesRV;
    @NonNull
    public final ConstraintLayoutComponent loadingParent;
    @NonNull
    public final NestedScrollViewComponent nestedParent;
    /**
     * This is the layout's root view, and the concrete subclass fills it from slot 0 of the mapped
     * array.
     */
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final ButtonComponent todoAddStatusButton;
    @NonNull
    public final ConstraintLayoutComponent todoHeader;
    @NonNull
    public final TextViewComponent todoStatusTitle;
    @NonNull
    public final RecyclerViewComponent todoStatusesRV;

    /**
     * _localFieldCount is the number of observable fields the subclass will watch, and the
     * statuses implementation passes 0. The view arguments arrive already cast and are stored
     * exactly as given, with no checks here.
     */
    protected FragmentOrganizationDefaultStatusesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AddNewItemComponent addButton
        , AppBarLayoutComponent appBar
        , ConstraintLayoutComponent detailParent
        , ButtonComponent doingAddStatusButton
        , ConstraintLayoutComponent doingHeader
        , TextViewComponent doingStatusTitle
        , RecyclerViewComponent doingStatusesRV
        , ButtonComponent doneAddStatusButton
        , ConstraintLayoutComponent doneHeader
        , TextViewComponent doneStatusTitle
        , RecyclerViewComponent doneStatusesRV
        , ConstraintLayoutComponent loadingParent
        , NestedScrollViewComponent nestedParent
        , ConstraintLayoutComponent parent
        , ButtonComponent todoAddStatusButton
        , ConstraintLayoutComponent todoHeader
        , TextViewComponent todoStatusTitle
        , RecyclerViewComponent todoStatusesRV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.appBar = appBar;
        this.detailParent = detailParent;
        this.doingAddStatusButton = doingAddStatusButton;
        this.doingHeader = doingHeader;
        this.doingStatusTitle = doingStatusTitle;
        this.doingStatusesRV = doingStatusesRV;
        this.doneAddStatusButton = doneAddStatusButton;
        this.doneHeader = doneHeader;
        this.doneStatusTitle = doneStatusTitle;
        this.doneStatusesRV = doneStatusesRV;
        this.loadingParent = loadingParent;
        this.nestedParent = nestedParent;
        this.parent = parent;
        this.todoAddStatusButton = todoAddStatusButton;
        this.todoHeader = todoHeader;
        this.todoStatusTitle = todoStatusTitle;
        this.todoStatusesRV = todoStatusesRV;
    }

    @NonNull
    public static FragmentOrganizationDefaultStatusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component from DataBindingUtil, so any binding
        // component set there is applied to this layout as well.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrganizationDefaultStatusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
        // true, and returns the binding created for the new view tree.
        return androidx.databinding.ViewDataBinding.<FragmentOrganizationDefaultStatusesBinding>inflateInternal(inflater, R.layout.fragment_organization_default_statuses, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrganizationDefaultStatusesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root's layout parameters are not
        // resolved against a container until the caller adds the view somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrganizationDefaultStatusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOrganizationDefaultStatusesBinding>inflateInternal(inflater, R.layout.fragment_organization_default_statuses, null, false, component);
    }
    @NonNull
    public static FragmentOrganizationDefaultStatusesBinding bind(@NonNull View view) {
        // Used for a view that was inflated from this layout without going through the binding.
        // The view passed in must be that layout's root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrganizationDefaultStatusesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by this layout's id and returns the binding
        // class made for that layout.
        return (FragmentOrganizationDefaultStatusesBinding)bind(component, view, R.layout.fragment_organization_default_statuses);
    }
}
