/*
 * Holds typed references to the 22 views of the item_execute_time layout and creates them through
 * static factories. The inflate overloads all end in inflateInternal with that layout id, while
 * bind wraps a view that has already been inflated. Each variant without a component argument
 * fills in DataBindingUtil's default component. The class is abstract, so a subclass supplies the
 * views to the protected constructor, which stores them in final fields.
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

public abstract class ItemExecuteTimeBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.DividerComponent divider;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent editedText;
    /**
     * The end-time fields form a group: a parent layout, a titles parent, an icon and three texts.
     * The start-time fields further down have the same shape.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent endTimeBeforeEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView endTimeIcon;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent endTimeParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent endTimeText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent endTimeTitlesParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent endTimeValueText;
    /**
     * The large-header fields form a group: a parent layout, an avatar section holding an
     * AvatarComponent, and two texts.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.AvatarComponent largeHeaderAvatarComponent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent largeHeaderAvatarSection;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent largeHeaderCreatorNameText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent largeHeaderParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent largeHeaderTimeText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.IconMenuComponent menuIcon;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent startAndEndTimeParent;
    /**
     * Start-time group, with the same shape as the end-time group: parent, titles parent, icon and
     * three texts.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent startTimeBeforeEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView startTimeIcon;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent startTimeParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent startTimeText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent startTimeTitlesParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent startTimeValueText;

    /**
     * View arguments come in the same alphabetical order as the fields, so a subclass passing them
     * positionally must keep that order. Swapping two views of the same type would compile but
     * bind the wrong view.
     */
    protected ItemExecuteTimeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ir.bridavex.standardcomponent.view.DividerComponent divider,
        ir.bridavex.standardcomponent.view.TextViewComponent editedText,
        ir.bridavex.standardcomponent.view.TextViewComponent endTimeBeforeEditText,
        androidx.appcompat.widget.AppCompatImageView endTimeIcon,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent endTimeParent,
        ir.bridavex.standardcomponent.view.TextViewComponent endTimeText,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent endTimeTitlesParent,
        ir.bridavex.standardcomponent.view.TextViewComponent endTimeValueText,
        ir.bridavex.standardcomponent.view.AvatarComponent largeHeaderAvatarComponent,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent largeHeaderAvatarSection,
        ir.bridavex.standardcomponent.view.TextViewComponent largeHeaderCreatorNameText,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent largeHeaderParent,
        ir.bridavex.standardcomponent.view.TextViewComponent largeHeaderTimeText,
        ir.bridavex.standardcomponent.view.IconMenuComponent menuIcon,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent startAndEndTimeParent,
        ir.bridavex.standardcomponent.view.TextViewComponent startTimeBeforeEditText,
        androidx.appcompat.widget.AppCompatImageView startTimeIcon,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent startTimeParent,
        ir.bridavex.standardcomponent.view.TextViewComponent startTimeText,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent startTimeTitlesParent,
        ir.bridavex.standardcomponent.view.TextViewComponent startTimeValueText) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track. The final
        // fields are assigned only here, after the superclass is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.editedText = editedText;
        this.endTimeBeforeEditText = endTimeBeforeEditText;
        this.endTimeIcon = endTimeIcon;
        this.endTimeParent = endTimeParent;
        this.endTimeText = endTimeText;
        this.endTimeTitlesParent = endTimeTitlesParent;
        this.endTimeValueText = endTimeValueText;
        this.largeHeaderAvatarComponent = largeHeaderAvatarComponent;
        this.largeHeaderAvatarSection = largeHeaderAvatarSection;
        this.largeHeaderCreatorNameText = largeHeaderCreatorNameText;
        this.largeHeaderParent = largeHeaderParent;
        this.largeHeaderTimeText = largeHeaderTimeText;
        this.menuIcon = menuIcon;
        this.parent = parent;
        this.startAndEndTimeParent = startAndEndTimeParent;
        this.startTimeBeforeEditText = startTimeBeforeEditText;
        this.startTimeIcon = startTimeIcon;
        this.startTimeParent = startTimeParent;
        this.startTimeText = startTimeText;
        this.startTimeTitlesParent = startTimeTitlesParent;
        this.startTimeValueText = startTimeValueText;
    }
    @NonNull
    public static ItemExecuteTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExecuteTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // One of the two places every inflate call ends, both fixed to R.layout.item_execute_time.
        return (ItemExecuteTimeBinding) ViewDataBinding.<ItemExecuteTimeBinding>inflateInternal(inflater, R.layout.item_execute_time, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExecuteTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view carries no container layout params until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExecuteTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the result is a detached view tree.
        return (ItemExecuteTimeBinding) ViewDataBinding.<ItemExecuteTimeBinding>inflateInternal(inflater, R.layout.item_execute_time, null, false, component);
    }
    /**
     * Attaches to existing views instead of inflating new ones. The view must be the root of an
     * inflated item_execute_time layout.
     */
    public static ItemExecuteTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExecuteTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding for item_execute_time and builds it over the
        // given view, using the supplied component.
        return (ItemExecuteTimeBinding)bind(component, view, R.layout.item_execute_time);
    }
}
