/*
 * Abstract typed binding for the item_workgroup_members layout. It exposes six located views as
 * public final fields, and the layout's root container is not among them. Static inflate and bind
 * factories all resolve to ViewDataBinding with that layout id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking
 * overloads. The concrete subclass finds the views and passes them to the protected constructor.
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

/**
 * Fields are in alphabetical order, and the constructor parameters follow the same order, which
 * the subclass relies on.
 */
public abstract class ItemWorkgroupMembersBinding extends ViewDataBinding {

    @NonNull
    public final ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent descText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.IconMenuComponent menuIcon;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ButtonComponent roleButton;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent titleParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent titleText;

    /**
     * Parameters are positional; descText and titleText are both TextViewComponent, so swapping
     * them here without changing the subclass call would compile but bind each field to the other
     * view.
     */
    protected ItemWorkgroupMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent
        , ir.bridavex.standardcomponent.view.TextViewComponent descText
        , ir.bridavex.standardcomponent.view.IconMenuComponent menuIcon
        , ir.bridavex.standardcomponent.view.ButtonComponent roleButton
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent titleParent
        , ir.bridavex.standardcomponent.view.TextViewComponent titleText
    ) {
        // The superclass stores the component, the root and the observed field count before the
        // views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarComponent = avatarComponent;
        this.descText = descText;
        this.menuIcon = menuIcon;
        this.roleButton = roleButton;
        this.titleParent = titleParent;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemWorkgroupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it, and the
        // default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorkgroupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_workgroup_members and returns the binding ViewDataBinding creates
        // for it, typed by the generic argument.
        return ViewDataBinding.<ItemWorkgroupMembersBinding>inflateInternal(inflater, R.layout.item_workgroup_members, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWorkgroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorkgroupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root is not attached and gets no parent
        // layout params.
        return ViewDataBinding.<ItemWorkgroupMembersBinding>inflateInternal(inflater, R.layout.item_workgroup_members, null, false, component);
    }

    public static ItemWorkgroupMembersBinding bind(@NonNull View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorkgroupMembersBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding of an existing view against the item_workgroup_members layout id and
        // casts it to this type.
        return (ItemWorkgroupMembersBinding)bind(component, view, R.layout.item_workgroup_members);
    }
}
