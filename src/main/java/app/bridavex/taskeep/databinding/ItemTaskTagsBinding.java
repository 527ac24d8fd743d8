/*
 * Wraps the two-view item_task_tags layout, a root parent and its itemTag, and offers static
 * factories to inflate or bind it. Inflate overloads end in ViewDataBinding.inflateInternal and
 * bind overloads end in ViewDataBinding.bind, both with R.layout.item_task_tags. The default
 * component is filled in when none is given.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TagComponent;

@SuppressWarnings("unchecked")
public abstract class ItemTaskTagsBinding extends ViewDataBinding {
    @NonNull
    public final TagComponent itemTag;

    /**
     * The root view, taken from slot 0 of the subclass's view array.
     */
    @NonNull
    public final ConstraintLayoutComponent parent;

    /**
     * Stores both views once; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemTaskTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TagComponent itemTag, ConstraintLayoutComponent parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTag = itemTag;
        this.parent = parent;
    }

    @NonNull
    public static ItemTaskTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTaskTagsBinding)ViewDataBinding.<ItemTaskTagsBinding>inflateInternal(inflater, R.layout.item_task_tags, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and no attaching mean no container layout parameters are applied.
        return (ItemTaskTagsBinding)ViewDataBinding.<ItemTaskTagsBinding>inflateInternal(inflater, R.layout.item_task_tags, null, false, component);
    }

    @NonNull
    public static ItemTaskTagsBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one. The cast assumes the view came
        // from item_task_tags.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskTagsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaskTagsBinding)bind(component, view, R.layout.item_task_tags);
    }
}
