/*
 * Abstract typed binding for the item_vertical_member layout. It exposes four located views as
 * public final fields and offers static inflate and bind factories. All of the factories route to
 * ViewDataBinding with that layout id. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, so both paths
 * meet there. The concrete subclass finds the views and passes them to the protected constructor.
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

public abstract class ItemVerticalMemberBinding extends ViewDataBinding {

    @NonNull
    public final ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent primaryText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent secondaryText;

    /**
     * Views are taken by position; primaryText and secondaryText share a type, so swapping their
     * order here or in the subclass call would still compile but bind the wrong views.
     */
    protected ItemVerticalMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent
        , ir.bridavex.standardcomponent.view.TextViewComponent primaryText
        , ir.bridavex.standardcomponent.view.TextViewComponent secondaryText
    ) {
        // The superclass records the component, the root and how many local fields it will observe
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarComponent = avatarComponent;
        this.parent = parent;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static ItemVerticalMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVerticalMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_vertical_member and returns the binding created for it, typed by
        // the explicit generic argument.
        return ViewDataBinding.<ItemVerticalMemberBinding>inflateInternal(inflater, R.layout.item_vertical_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVerticalMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVerticalMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the returned root has no parent and no layout params from
        // one.
        return ViewDataBinding.<ItemVerticalMemberBinding>inflateInternal(inflater, R.layout.item_vertical_member, null, false, component);
    }

    public static ItemVerticalMemberBinding bind(@NonNull View view) {
        // Uses the default component so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVerticalMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of view against the item_vertical_member layout id
        // and casts the result to this type.
        return (ItemVerticalMemberBinding)bind(component, view, R.layout.item_vertical_member);
    }
}
