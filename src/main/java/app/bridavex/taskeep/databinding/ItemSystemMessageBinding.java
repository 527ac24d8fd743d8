/*
 * Holds typed references to the ten views of the item_system_message layout and offers static
 * factories that either inflate that layout or wrap a view that already exists. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each called with R.layout.item_system_message. Either path returns a
 * concrete subclass such as ItemSystemMessageBindingImpl, which passes the views it located into
 * the protected constructor. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * they refer to the same views for the binding's whole lifetime.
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

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

@SuppressWarnings("unchecked")
public abstract class ItemSystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextViewComponent descText;

    @NonNull
    public final ConstraintLayoutComponent detailParent;

    @NonNull
    public final DividerComponent dividerComponent;

    @NonNull
    public final TextViewComponent emojiTextView;

    @NonNull
    public final ButtonComponent linkButton;

    /**
     * The layout's root view; the subclass supplies it from slot 0 of its mapped view array.
     */
    @NonNull
    public final ConstraintLayoutComponent parent;

    @NonNull
    public final TagComponent tagComponent;

    @NonNull
    public final ConstraintLayoutComponent tagsParent;

    @NonNull
    public final TextViewComponent titleText;

    @NonNull
    public final ConstraintLayoutComponent topHeaderParent;

    /**
     * Each view is stored exactly once. _localFieldCount is forwarded to ViewDataBinding as the
     * number of observed fields, and ItemSystemMessageBindingImpl passes 0.
     */
    protected ItemSystemMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewComponent descText,
            ConstraintLayoutComponent detailParent, DividerComponent dividerComponent,
            TextViewComponent emojiTextView, ButtonComponent linkButton,
            ConstraintLayoutComponent parent, TagComponent tagComponent,
            ConstraintLayoutComponent tagsParent, TextViewComponent titleText,
            ConstraintLayoutComponent topHeaderParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.detailParent = detailParent;
        this.dividerComponent = dividerComponent;
        this.emojiTextView = emojiTextView;
        this.linkButton = linkButton;
        this.parent = parent;
        this.tagComponent = tagComponent;
        this.tagsParent = tagsParent;
        this.titleText = titleText;
        this.topHeaderParent = topHeaderParent;
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself. With true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal creates for item_system_message, using the given
        // component.
        return (ItemSystemMessageBinding)ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false for attaching mean that no parent layout parameters are applied,
        // and the returned root view is not yet in any container.
        return (ItemSystemMessageBinding)ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, null, false, component);
    }

    @NonNull
    public static ItemSystemMessageBinding bind(@NonNull View view) {
        // Wraps an existing view hierarchy instead of inflating a new copy of the layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the binding created matches item_system_message. The cast
        // assumes the view was inflated from that layout.
        return (ItemSystemMessageBinding)bind(component, view, R.layout.item_system_message);
    }
}
