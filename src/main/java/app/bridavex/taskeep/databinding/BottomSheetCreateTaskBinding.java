/*
 * Gives typed access to the views of the bottom_sheet_create_task layout: title, project and
 * end-at text fields, a personal-task item inside its own container, a more-settings button, a
 * header, footer buttons and scroll containers. Inflating and binding both hand the layout id to
 * the data binding runtime, which builds the concrete subclass. The subclass passes the views it
 * finds into the protected constructor. The overloads without a component use the default
 * component and forward to the deprecated overloads that take one.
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

import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.EditTextWithLinearLayoutComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetCreateTaskBinding extends ViewDataBinding {

    /**
     * The field keeps the capital P used by R.id.PersonalTaskParent in the subclass's id map. It
     * is the only RelativeLayoutComponent among the containers.
     */
    @NonNull
    public final RelativeLayoutComponent PersonalTaskParent;

    /**
     * endAtEditText and titleEditText share a type, so swapping their constructor arguments would
     * still compile.
     */
    @NonNull
    public final EditTextComponent endAtEditText;

    @NonNull
    public final BottomSheetFooterButtonsComponent footerButtonsParent;

    @NonNull
    public final TitleDescHeaderSectionComponent headerSectionParent;

    @NonNull
    public final ConstraintLayoutComponent mainParent;

    @NonNull
    public final ItemTwoLineFullWidthComponent markAsPersonalTaskItem;

    @NonNull
    public final ButtonComponent moreSettingButton;

    @NonNull
    public final NestedScrollViewComponent nestedParent;

    /**
     * Unlike titleEditText and endAtEditText, this field is an EditTextWithLinearLayoutComponent,
     * not an EditTextComponent.
     */
    @NonNull
    public final EditTextWithLinearLayoutComponent projectEditText;

    @NonNull
    public final EditTextComponent titleEditText;

    @NonNull
    public final View topView;

    /**
     * The constructor only stores the views handed in by the subclass. The parameters must be
     * passed in this exact order, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected BottomSheetCreateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayoutComponent PersonalTaskParent,
            EditTextComponent endAtEditText, BottomSheetFooterButtonsComponent footerButtonsParent,
            TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
            ItemTwoLineFullWidthComponent markAsPersonalTaskItem, ButtonComponent moreSettingButton,
            NestedScrollViewComponent nestedParent, EditTextWithLinearLayoutComponent projectEditText,
            EditTextComponent titleEditText, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PersonalTaskParent = PersonalTaskParent;
        this.endAtEditText = endAtEditText;
        this.footerButtonsParent = footerButtonsParent;
        this.headerSectionParent = headerSectionParent;
        this.mainParent = mainParent;
        this.markAsPersonalTaskItem = markAsPersonalTaskItem;
        this.moreSettingButton = moreSettingButton;
        this.nestedParent = nestedParent;
        this.projectEditText = projectEditText;
        this.titleEditText = titleEditText;
        this.topView = topView;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static BottomSheetCreateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate call that has a parent ends here. inflateInternal inflates
     * bottom_sheet_create_task and returns the binding for its root view.
     */
    @NonNull
    @Deprecated
    public static BottomSheetCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BottomSheetCreateTaskBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_task, root, attachToRoot, component);
    }

    /**
     * The result is not attached to any parent, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static BottomSheetCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means no parent layout parameters are applied to the inflated root.
        return ViewDataBinding.<BottomSheetCreateTaskBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_task, null, false, component);
    }

    /**
     * For a view that was already inflated from bottom_sheet_create_task; uses the default
     * component.
     */
    @NonNull
    public static BottomSheetCreateTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetCreateTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view is the root of bottom_sheet_create_task, because that
        // layout id is what bind is asked for.
        return (BottomSheetCreateTaskBinding)bind(component, view, R.layout.bottom_sheet_create_task);
    }
}
