/*
 * Declares the typed view fields for the item_tag_with_image layout and the static ways to get a
 * binding for it, either by inflating the layout or by wrapping a view already inflated from it.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_tag_with_image, which builds the concrete subclass. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take it.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

public abstract class ItemTagWithImageBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TagWithImageComponent tagComponent;

    /**
     * Subclasses pass in views they have already found in the layout; the fields are final, so
     * they are set once here and never replaced.
     */
    protected ItemTagWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
                                    ir.bridavex.standardcomponent.view.TagWithImageComponent tagComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
        this.tagComponent = tagComponent;
    }

    @NonNull
    @Deprecated
    public static ItemTagWithImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached.
        return ViewDataBinding.<ItemTagWithImageBinding>inflateInternal(inflater, R.layout.item_tag_with_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTagWithImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTagWithImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTagWithImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<ItemTagWithImageBinding>inflateInternal(inflater, R.layout.item_tag_with_image, null, false, bindingComponent);
    }

    @NonNull
    public static ItemTagWithImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTagWithImageBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_tag_with_image layout.
        return (ItemTagWithImageBinding) bind(bindingComponent, view, R.layout.item_tag_with_image);
    }
}
