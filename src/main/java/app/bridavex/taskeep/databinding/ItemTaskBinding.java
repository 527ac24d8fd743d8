/*
 * Gives typed access to the 21 views of item_task. They form a header with an icon, a check area
 * with an image and a progress bar, a number and title, tag views for status, project, personal
 * and subtask, date and priority items, a flexbox container and a divider. The inflate overloads
 * pass R.layout.item_task to ViewDataBinding.inflateInternal, and the bind overloads hand an
 * existing view to the protected bind. Both return the binding the data-binding mapper creates,
 * cast to this type. The subclass constructor supplies the views in the alphabetical order of the
 * fields.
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

import com.google.android.flexbox.FlexboxLayout;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.ItemHorizontal;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.SecondTagComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TagWithImageComponent;
import ir.bridavex.standardcomponent.view.TextIconBadgeComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Binding base class for item_task, written to match ItemTaskBindingImpl (the generated base class
 * is missing from the tree).
 */
@SuppressWarnings("unchecked")
public abstract class ItemTaskBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkIconImage;

    @NonNull
    public final RelativeLayoutComponent checkTaskParent;

    @NonNull
    public final ConstraintLayoutComponent contentParent;

    @NonNull
    public final ConstraintLayoutComponent detailParent;

    @NonNull
    public final DividerComponent dividerComponent;

    @NonNull
    public final ItemHorizontal dueDateItem;

    @NonNull
    public final AppCompatImageView headerLeftIcon;

    @NonNull
    public final ConstraintLayoutComponent headerParent;

    /**
     * A FlexboxLayout rather than a project component, so rows of varying width wrap inside it.
     */
    @NonNull
    public final FlexboxLayout itemsFlexBoxParent;

    @NonNull
    public final ConstraintLayoutComponent itemsParent;

    @NonNull
    public final ProgressBarComponent loadingDoneView;

    /**
     * One of seven ConstraintLayoutComponent fields; only the constructor's parameter position
     * tells them apart.
     */
    @NonNull
    public final ConstraintLayoutComponent parent;

    @NonNull
    public final SecondTagComponent personalTag;

    @NonNull
    public final ConstraintLayoutComponent personalTagParent;

    @NonNull
    public final ItemHorizontal priorityItem;

    @NonNull
    public final TagWithImageComponent projectTag;

    @NonNull
    public final TagComponent statusTag;

    @NonNull
    public final TextIconBadgeComponent subtaskTag;

    @NonNull
    public final ConstraintLayoutComponent taskNumberParent;

    @NonNull
    public final TextViewComponent taskNumberText;

    @NonNull
    public final TextViewComponent taskTitleText;

    /**
     * Seven ConstraintLayoutComponent parameters, and pairs of AppCompatImageView, ItemHorizontal
     * and TextViewComponent, share types. Arguments swapped within a type would compile yet bind
     * the wrong views, so callers must keep this alphabetical order.
     */
    protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView checkIconImage, RelativeLayoutComponent checkTaskParent,
            ConstraintLayoutComponent contentParent, ConstraintLayoutComponent detailParent,
            DividerComponent dividerComponent, ItemHorizontal dueDateItem, AppCompatImageView
            headerLeftIcon, ConstraintLayoutComponent headerParent, FlexboxLayout
            itemsFlexBoxParent, ConstraintLayoutComponent itemsParent, ProgressBarComponent
            loadingDoneView, ConstraintLayoutComponent parent, SecondTagComponent personalTag,
            ConstraintLayoutComponent personalTagParent, ItemHorizontal priorityItem,
            TagWithImageComponent projectTag, TagComponent statusTag, TextIconBadgeComponent
            subtaskTag, ConstraintLayoutComponent taskNumberParent, TextViewComponent
            taskNumberText, TextViewComponent taskTitleText) {
        // Called first because Java requires it; the base class keeps the binding component, root
        // and field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIconImage = checkIconImage;
        this.checkTaskParent = checkTaskParent;
        this.contentParent = contentParent;
        this.detailParent = detailParent;
        this.dividerComponent = dividerComponent;
        this.dueDateItem = dueDateItem;
        this.headerLeftIcon = headerLeftIcon;
        this.headerParent = headerParent;
        this.itemsFlexBoxParent = itemsFlexBoxParent;
        this.itemsParent = itemsParent;
        this.loadingDoneView = loadingDoneView;
        this.parent = parent;
        this.personalTag = personalTag;
        this.personalTagParent = personalTagParent;
        this.priorityItem = priorityItem;
        this.projectTag = projectTag;
        this.statusTag = statusTag;
        this.subtaskTag = subtaskTag;
        this.taskNumberParent = taskNumberParent;
        this.taskNumberText = taskNumberText;
        this.taskTitleText = taskTitleText;
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is already typed to ItemTaskBinding, so the explicit cast does not
        // change the result.
        return (ItemTaskBinding)ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root to its
        // container.
        return (ItemTaskBinding)ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
    }

    @NonNull
    public static ItemTaskBinding bind(@NonNull View view) {
        // For a view that is already inflated; it does not inflate anything new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_task.
        return (ItemTaskBinding)bind(component, view, R.layout.item_task);
    }
}
