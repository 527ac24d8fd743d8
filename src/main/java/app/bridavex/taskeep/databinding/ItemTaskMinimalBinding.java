/*
 * Exposes the eleven views of the item_task_minimal layout as final fields and provides static
 * factories that inflate the layout or wrap an existing view hierarchy. Every inflate overload
 * converges on ViewDataBinding.inflateInternal, and both bind overloads converge on the protected
 * ViewDataBinding.bind, each with R.layout.item_task_minimal. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass such as
 * ItemTaskMinimalBindingImpl, which passes the views in the order of this class's constructor
 * parameters.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.ItemHorizontal;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TagWithImageComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

@SuppressWarnings("unchecked")
public abstract class ItemTaskMinimalBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkIconImage;

    @NonNull
    public final RelativeLayoutComponent checkTaskParent;

    @NonNull
    public final ConstraintLayoutComponent detailParent;

    @NonNull
    public final DividerComponent dividerComponent;

    @NonNull
    public final ItemHorizontal dueDateItem;

    @NonNull
    public final ConstraintLayoutComponent itemsParent;

    @NonNull
    public final ProgressBarComponent loadingDoneView;

    /**
     * Receives slot 0 of the mapped view array, the layout root. ItemTaskMinimalBindingImpl also
     * gives this view a background in its bind pass.
     */
    @NonNull
    public final ConstraintLayoutComponent parent;

    @NonNull
    public final TagWithImageComponent projectTag;

    @NonNull
    public final TextViewComponent taskTitleText;

    @NonNull
    public final LinearLayoutComponent titleTextParent;

    /**
     * Assigns each view once. _localFieldCount goes to ViewDataBinding as the number of observed
     * fields, and ItemTaskMinimalBindingImpl passes 0.
     */
    protected ItemTaskMinimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView checkIconImage, RelativeLayoutComponent checkTaskParent,
            ConstraintLayoutComponent detailParent, DividerComponent dividerComponent,
            ItemHorizontal dueDateItem, ConstraintLayoutComponent itemsParent,
            ProgressBarComponent loadingDoneView, ConstraintLayoutComponent parent,
            TagWithImageComponent projectTag, TextViewComponent taskTitleText,
            LinearLayoutComponent titleTextParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIconImage = checkIconImage;
        this.checkTaskParent = checkTaskParent;
        this.detailParent = detailParent;
        this.dividerComponent = dividerComponent;
        this.dueDateItem = dueDateItem;
        this.itemsParent = itemsParent;
        this.loadingDoneView = loadingDoneView;
        this.parent = parent;
        this.projectTag = projectTag;
        this.taskTitleText = taskTitleText;
        this.titleTextParent = titleTextParent;
    }

    @NonNull
    public static ItemTaskMinimalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // view. With true, the view is added to root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskMinimalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal creates for item_task_minimal with the given
        // component.
        return (ItemTaskMinimalBinding)ViewDataBinding.<ItemTaskMinimalBinding>inflateInternal(inflater, R.layout.item_task_minimal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskMinimalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskMinimalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and no attaching, no container layout parameters are applied, and the
        // caller must place the returned root view.
        return (ItemTaskMinimalBinding)ViewDataBinding.<ItemTaskMinimalBinding>inflateInternal(inflater, R.layout.item_task_minimal, null, false, component);
    }

    @NonNull
    public static ItemTaskMinimalBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskMinimalBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the binding created matches item_task_minimal. The cast assumes
        // the view came from that layout.
        return (ItemTaskMinimalBinding)bind(component, view, R.layout.item_task_minimal);
    }
}
