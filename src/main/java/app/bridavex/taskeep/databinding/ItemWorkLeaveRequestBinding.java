/*
 * Abstract typed binding for the item_work_leave_request layout. It holds nineteen views as public
 * final fields and offers static inflate and bind factories that all resolve to ViewDataBinding
 * with that layout id. The concrete subclass finds the views with mapBindings and passes them to
 * the protected constructor. The constructor stores each one in the matching field, so callers
 * read views directly instead of searching the hierarchy. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component explicitly.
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
 * Fields and constructor parameters are listed alphabetically, not in layout order; the subclass
 * depends on this exact parameter order.
 */
public abstract class ItemWorkLeaveRequestBinding extends ViewDataBinding {

    @NonNull
    public final ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent createdDateText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent descHeaderParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent descText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent descriptionParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.DividerComponent divider;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent headerParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.IconMenuComponent iconMenu;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TagComponent statusTagComponent;
    /**
     * The timeOff fields come in title and value pairs of the same type: timeOffTypeTitleText with
     * timeOffTypeText, timeOffValueTitleText with timeOffValueText, and timeOffDescTitleText with
     * timeOffDescText.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent timeOffDescText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent timeOffDescTitleText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent timeOffTypeText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent timeOffTypeTitleText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent timeOffValueText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent timeOffValueTitleText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent titleParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent userNameText;

    /**
     * Parameters are positional and most share TextViewComponent or ConstraintLayoutComponent.
     * Reordering them without changing the subclass call would still compile but would store the
     * wrong view in a field. For example, swapping timeOffTypeText and timeOffTypeTitleText would
     * silently exchange a title with its value.
     */
    protected ItemWorkLeaveRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent
        , ir.bridavex.standardcomponent.view.TextViewComponent createdDateText
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent descHeaderParent
        , ir.bridavex.standardcomponent.view.TextViewComponent descText
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent descriptionParent
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent
        , ir.bridavex.standardcomponent.view.DividerComponent divider
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent headerParent
        , ir.bridavex.standardcomponent.view.IconMenuComponent iconMenu
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent
        , ir.bridavex.standardcomponent.view.TagComponent statusTagComponent
        , ir.bridavex.standardcomponent.view.TextViewComponent timeOffDescText
        , ir.bridavex.standardcomponent.view.TextViewComponent timeOffDescTitleText
        , ir.bridavex.standardcomponent.view.TextViewComponent timeOffTypeText
        , ir.bridavex.standardcomponent.view.TextViewComponent timeOffTypeTitleText
        , ir.bridavex.standardcomponent.view.TextViewComponent timeOffValueText
        , ir.bridavex.standardcomponent.view.TextViewComponent timeOffValueTitleText
        , ir.bridavex.standardcomponent.view.ConstraintLayoutComponent titleParent
        , ir.bridavex.standardcomponent.view.TextViewComponent userNameText
    ) {
        // Called first so the superclass knows the root, the component and the observed field
        // count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarComponent = avatarComponent;
        this.createdDateText = createdDateText;
        this.descHeaderParent = descHeaderParent;
        this.descText = descText;
        this.descriptionParent = descriptionParent;
        this.detailParent = detailParent;
        this.divider = divider;
        this.headerParent = headerParent;
        this.iconMenu = iconMenu;
        this.parent = parent;
        this.statusTagComponent = statusTagComponent;
        this.timeOffDescText = timeOffDescText;
        this.timeOffDescTitleText = timeOffDescTitleText;
        this.timeOffTypeText = timeOffTypeText;
        this.timeOffTypeTitleText = timeOffTypeTitleText;
        this.timeOffValueText = timeOffValueText;
        this.timeOffValueTitleText = timeOffValueTitleText;
        // Every field is assigned exactly once here, which the final modifier requires before the
        // constructor returns.
        this.titleParent = titleParent;
        this.userNameText = userNameText;
    }

    @NonNull
    public static ItemWorkLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root may be null, and attachToRoot chooses whether the
        // new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorkLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_work_leave_request through ViewDataBinding, which builds the
        // matching binding for that layout and returns it typed by the generic argument.
        return ViewDataBinding.<ItemWorkLeaveRequestBinding>inflateInternal(inflater, R.layout.item_work_leave_request, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWorkLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorkLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root is detached and gets no layout params
        // from a parent.
        return ViewDataBinding.<ItemWorkLeaveRequestBinding>inflateInternal(inflater, R.layout.item_work_leave_request, null, false, component);
    }

    public static ItemWorkLeaveRequestBinding bind(@NonNull View view) {
        // Looks up the binding with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorkLeaveRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding of an existing view against the item_work_leave_request layout id
        // and casts it to this type.
        return (ItemWorkLeaveRequestBinding)bind(component, view, R.layout.item_work_leave_request);
    }
}
