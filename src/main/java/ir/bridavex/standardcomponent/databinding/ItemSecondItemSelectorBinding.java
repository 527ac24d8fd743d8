/*
 * Gives typed access to the eleven views of the R.layout.item_second_item_selector layout through
 * final fields and provides static factories that inflate that layout or wrap a view already built
 * from it. Every factory ends in ViewDataBinding, which instantiates the concrete subclass; that
 * subclass finds the views and passes them to the protected constructor, which only stores them.
 * No field is reassigned after construction, so each stays tied to the view it was given.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

@SuppressWarnings("unchecked")
public abstract class ItemSecondItemSelectorBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkIconImage;
    @NonNull
    public final ir.bridavex.standardcomponent.view.RelativeLayoutComponent checkItemParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent descText;
    /**
     * One of three ConstraintLayoutComponent fields, with parent and titleParent; the concrete
     * subclass gives this one a ripple background when it binds.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ProgressBarComponent loadingDoneView;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TagComponent tagItem;
    @NonNull
    public final Space tagSpace;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent titleParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent titleText;

    /**
     * The eleven view arguments follow the field names in alphabetical order; three share the
     * ConstraintLayoutComponent type and two share TextViewComponent, so passing them out of
     * position compiles but wires the wrong views.
     */
    protected ItemSecondItemSelectorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent,
        androidx.appcompat.widget.AppCompatImageView checkIconImage,
        ir.bridavex.standardcomponent.view.RelativeLayoutComponent checkItemParent,
        ir.bridavex.standardcomponent.view.TextViewComponent descText,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent,
        ir.bridavex.standardcomponent.view.ProgressBarComponent loadingDoneView,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
        ir.bridavex.standardcomponent.view.TagComponent tagItem, Space tagSpace,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent titleParent,
        ir.bridavex.standardcomponent.view.TextViewComponent titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarComponent = avatarComponent;
        this.checkIconImage = checkIconImage;
        this.checkItemParent = checkItemParent;
        this.descText = descText;
        this.detailParent = detailParent;
        this.loadingDoneView = loadingDoneView;
        this.parent = parent;
        this.tagItem = tagItem;
        this.tagSpace = tagSpace;
        this.titleParent = titleParent;
        this.titleText = titleText;
    }

    /**
     * With attachToRoot true the inflated view is added to root at once; with false, root only
     * resolves the layout parameters.
     */
    @NonNull
    public static ItemSecondItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSecondItemSelectorBinding>inflateInternal(inflater, R.layout.item_second_item_selector, root, attachToRoot, component);
    }

    /**
     * Without a parent, the XML layout parameters of the root are dropped at inflation.
     */
    @NonNull
    public static ItemSecondItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSecondItemSelectorBinding>inflateInternal(inflater, R.layout.item_second_item_selector, null, false, component);
    }

    /**
     * Use when the view already exists; the lookup is keyed by R.layout.item_second_item_selector.
     */
    public static ItemSecondItemSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that also takes an explicit component; the library call's result is cast to
     * this type.
     */
    @Deprecated
    public static ItemSecondItemSelectorBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemSecondItemSelectorBinding)bind(component, view, R.layout.item_second_item_selector);
    }
}
