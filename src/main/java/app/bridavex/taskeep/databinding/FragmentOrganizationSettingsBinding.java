/*
 * Holds the views of the organization settings layout as fields and offers static ways to create
 * the binding. The inflate overloads inflate the layout and bind it in one step, while the bind
 * overloads attach to a view hierarchy that already exists. Overloads without a component argument
 * fetch the default component from DataBindingUtil and forward it to the deprecated variants.
 * Those variants pass it into ViewDataBinding along with the settings layout resource, so every
 * creation path targets the same layout.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrganizationSettingsBinding extends ViewDataBinding{

    /**
     * Each field is assigned once in the constructor from the mapped views and never changes. The
     * fields are marked non-null because every view they name carries an ID in the layout.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent accessItem;
    @NonNull
    public final ir.bridavex.standardcomponent.view.AppBarLayoutComponent appBar;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent costsItem;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent dataParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent deleteItem;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent editWorkGroupItem;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent loadingParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent logoutItem;
    @NonNull
    public final ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent prioritiesItem;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent statusesItem;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent tagsItem;

    /**
     * The subclass passes views already resolved from the mapped array, in this parameter order.
     * The order is alphabetical by field name, so adding a view shifts every later argument.
     * _localFieldCount is how many observable fields the base class tracks.
     */
    protected FragmentOrganizationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent accessItem
        , ir.bridavex.standardcomponent.view.AppBarLayoutComponent appBar
        , ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent costsItem
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent dataParent
        , ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent deleteItem
        , ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent editWorkGroupItem
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent loadingParent
        , ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent logoutItem
        , ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent
        , ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent prioritiesItem
        , ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent statusesItem
        , ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent tagsItem
    ) {
        // The base class must be initialised with the root and field count before any view fields
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.accessItem = accessItem;
        this.appBar = appBar;
        this.costsItem = costsItem;
        this.dataParent = dataParent;
        this.deleteItem = deleteItem;
        this.editWorkGroupItem = editWorkGroupItem;
        this.loadingParent = loadingParent;
        this.logoutItem = logoutItem;
        this.nestedParent = nestedParent;
        this.parent = parent;
        this.prioritiesItem = prioritiesItem;
        this.statusesItem = statusesItem;
        this.tagsItem = tagsItem;
    }

    /**
     * Inflates into root using the default component. When attachToRoot is false, root only
     * supplies layout parameters and the returned binding's root view is left unattached.
     */
    public static FragmentOrganizationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for callers that supply their own component. The component is passed as a plain Object
     * and handed to ViewDataBinding unchanged.
     */
    @Deprecated
    public static FragmentOrganizationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrganizationSettingsBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_organization_settings, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    public static FragmentOrganizationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrganizationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrganizationSettingsBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_organization_settings, null, false, component);
    }

    /**
     * Binds an existing view, which must be the root of the settings layout, using the default
     * component.
     */
    public static FragmentOrganizationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the base bind with the settings layout resource and casts the result to this
     * type.
     */
    @Deprecated
    public static FragmentOrganizationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrganizationSettingsBinding) bind(component, view, app.bridavex.taskeep.R.layout.fragment_organization_settings);
    }
}
