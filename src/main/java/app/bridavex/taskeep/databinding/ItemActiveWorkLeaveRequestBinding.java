/*
 * Declares typed references to the sixteen views of an active work leave request list item,
 * including its accept and reject buttons. It also provides the static factories that produce a
 * binding for R.layout.item_active_work_leave_request: the inflate overloads create a new tree and
 * bind wraps an existing one. Each public overload supplies DataBindingUtil's default component to
 * a deprecated overload, which delegates to the library and casts the result to this type. A
 * concrete subclass hands the found views to the protected constructor, which stores them in the
 * final fields.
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

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemActiveWorkLeaveRequestBinding extends ViewDataBinding {

    /**
     * Every field is assigned once in the constructor and, being final, never changes afterwards.
     */
    @NonNull
    public final ButtonComponent acceptButton;
    @NonNull
    public final AvatarComponent avatarComponent;
    @NonNull
    public final TextViewComponent createdDateText;
    @NonNull
    public final ConstraintLayoutComponent detailParent;
    @NonNull
    public final DividerComponent dividerComponent;
    @NonNull
    public final ConstraintLayoutComponent headerParent;
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final ButtonComponent rejectButton;
    @NonNull
    public final TextViewComponent timeOffDescText;
    @NonNull
    public final TextViewComponent timeOffDescTitleText;
    @NonNull
    public final TextViewComponent timeOffTypeText;
    @NonNull
    public final TextViewComponent timeOffTypeTitleText;
    @NonNull
    public final TextViewComponent timeOffValueText;
    @NonNull
    public final TextViewComponent timeOffValueTitleText;
    @NonNull
    public final ConstraintLayoutComponent titleParent;
    @NonNull
    public final TextViewComponent userNameText;

    /**
     * Parameters run in alphabetical order of field name, and a subclass call must pass views in
     * this same sequence. Many share TextViewComponent or ConstraintLayoutComponent, so a swapped
     * argument would compile and silently bind text to the wrong view.
     */
    protected ItemActiveWorkLeaveRequestBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ButtonComponent acceptButton
        , @NonNull AvatarComponent avatarComponent
        , @NonNull TextViewComponent createdDateText
        , @NonNull ConstraintLayoutComponent detailParent
        , @NonNull DividerComponent dividerComponent
        , @NonNull ConstraintLayoutComponent headerParent
        , @NonNull ConstraintLayoutComponent parent
        , @NonNull ButtonComponent rejectButton
        , @NonNull TextViewComponent timeOffDescText
        , @NonNull TextViewComponent timeOffDescTitleText
        , @NonNull TextViewComponent timeOffTypeText
        , @NonNull TextViewComponent timeOffTypeTitleText
        , @NonNull TextViewComponent timeOffValueText
        , @NonNull TextViewComponent timeOffValueTitleText
        , @NonNull ConstraintLayoutComponent titleParent
        , @NonNull TextViewComponent userNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.avatarComponent = avatarComponent;
        this.createdDateText = createdDateText;
        this.detailParent = detailParent;
        this.dividerComponent = dividerComponent;
        this.headerParent = headerParent;
        this.parent = parent;
        this.rejectButton = rejectButton;
        this.timeOffDescText = timeOffDescText;
        this.timeOffDescTitleText = timeOffDescTitleText;
        this.timeOffTypeText = timeOffTypeText;
        this.timeOffTypeTitleText = timeOffTypeTitleText;
        this.timeOffValueText = timeOffValueText;
        this.timeOffValueTitleText = timeOffValueTitleText;
        this.titleParent = titleParent;
        this.userNameText = userNameText;
    }
    /**
     * Inflates with no parent, so the root's XML layout parameters are not applied; the
     * three-argument overload keeps them when a parent is known.
     */
    @NonNull
    public static ItemActiveWorkLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemActiveWorkLeaveRequestBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActiveWorkLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ItemActiveWorkLeaveRequestBinding)inflateInternal(inflater, R.layout.item_active_work_leave_request, null, false, bindingComponent));
    }
    /**
     * Giving a parent with attachToRoot false lets the item root take the parent's layout
     * parameters while leaving attachment to the caller.
     */
    @NonNull
    public static ItemActiveWorkLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemActiveWorkLeaveRequestBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActiveWorkLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ItemActiveWorkLeaveRequestBinding)inflateInternal(inflater, R.layout.item_active_work_leave_request, root, attachToRoot, bindingComponent));
    }
    /**
     * Wraps a tree of this layout that already exists rather than inflating one.
     */
    @NonNull
    public static ItemActiveWorkLeaveRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemActiveWorkLeaveRequestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the library returning this layout's binding type for this layout id.
        return (ItemActiveWorkLeaveRequestBinding)bind(bindingComponent, view, R.layout.item_active_work_leave_request);
    }
}
