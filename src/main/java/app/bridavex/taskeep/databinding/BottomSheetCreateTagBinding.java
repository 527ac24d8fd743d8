/*
 * Gives typed access to the views of the bottom_sheet_create_tag layout. The static factories
 * either inflate that layout or attach to a view that was already inflated from it. Both routes go
 * through the data binding runtime, which builds the concrete subclass; the subclass passes each
 * view that has an id to the protected constructor. The overloads that use the default component
 * forward to the deprecated overloads that take an explicit component. Every creation path
 * therefore reaches inflateInternal or bind with the same layout id.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ColorSelectorComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetCreateTagBinding extends ViewDataBinding {

    /**
     * The six color selectors are separate fields, not an array, so code that acts on all of them
     * must name each one. Each field is set once in the constructor and cannot be reassigned.
     */
    @NonNull
    public final ColorSelectorComponent colorSelector1;

    @NonNull
    public final ColorSelectorComponent colorSelector2;

    @NonNull
    public final ColorSelectorComponent colorSelector3;

    @NonNull
    public final ColorSelectorComponent colorSelector4;

    @NonNull
    public final ColorSelectorComponent colorSelector5;

    @NonNull
    public final ColorSelectorComponent colorSelector6;

    /**
     * colorSelectorParent is a ConstraintLayoutComponent, the same type as mainParent, so the two
     * can be mixed up without a compile error.
     */
    @NonNull
    public final ConstraintLayoutComponent colorSelectorParent;

    @NonNull
    public final BottomSheetFooterButtonsComponent footerButtonsParent;

    /**
     * The five guidelines are exposed like every other view that has an id; they are
     * ConstraintLayout positioning helpers, not input views.
     */
    @NonNull
    public final Guideline guideLine1;

    @NonNull
    public final Guideline guideLine2;

    @NonNull
    public final Guideline guideLine3;

    @NonNull
    public final Guideline guideLine4;

    @NonNull
    public final Guideline guideLine5;

    @NonNull
    public final TitleDescHeaderSectionComponent headerSectionParent;

    @NonNull
    public final ConstraintLayoutComponent mainParent;

    @NonNull
    public final NestedScrollViewComponent nestedParent;

    @NonNull
    public final EditTextComponent tagEditText;

    /**
     * topView is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View topView;

    /**
     * This constructor only stores the views the subclass has already cast. The parameters must
     * line up with the order the subclass passes them in, because several share a type: six
     * ColorSelectorComponent, five Guideline and two ConstraintLayoutComponent. A swap would still
     * compile. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected BottomSheetCreateTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorSelectorComponent colorSelector1,
            ColorSelectorComponent colorSelector2, ColorSelectorComponent colorSelector3,
            ColorSelectorComponent colorSelector4, ColorSelectorComponent colorSelector5,
            ColorSelectorComponent colorSelector6, ConstraintLayoutComponent colorSelectorParent,
            BottomSheetFooterButtonsComponent footerButtonsParent, Guideline guideLine1,
            Guideline guideLine2, Guideline guideLine3, Guideline guideLine4, Guideline guideLine5,
            TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
            NestedScrollViewComponent nestedParent, EditTextComponent tagEditText, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorSelector1 = colorSelector1;
        this.colorSelector2 = colorSelector2;
        this.colorSelector3 = colorSelector3;
        this.colorSelector4 = colorSelector4;
        this.colorSelector5 = colorSelector5;
        this.colorSelector6 = colorSelector6;
        this.colorSelectorParent = colorSelectorParent;
        this.footerButtonsParent = footerButtonsParent;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.guideLine3 = guideLine3;
        this.guideLine4 = guideLine4;
        this.guideLine5 = guideLine5;
        this.headerSectionParent = headerSectionParent;
        this.mainParent = mainParent;
        this.nestedParent = nestedParent;
        this.tagEditText = tagEditText;
        this.topView = topView;
    }

    /**
     * Uses the default component. attachToRoot decides whether the new view is added to root or
     * only takes root's layout parameters.
     */
    @NonNull
    public static BottomSheetCreateTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate call that has a parent ends here. inflateInternal inflates
     * bottom_sheet_create_tag and returns the binding for its root view.
     */
    @NonNull
    @Deprecated
    public static BottomSheetCreateTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BottomSheetCreateTagBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_tag, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching it, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static BottomSheetCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCreateTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout parameters are applied to
        // the new root.
        return ViewDataBinding.<BottomSheetCreateTagBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_tag, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from bottom_sheet_create_tag, using the default
     * component.
     */
    @NonNull
    public static BottomSheetCreateTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds when the view is the root of bottom_sheet_create_tag, since bind is asked for
     * that layout id.
     */
    @Deprecated
    public static BottomSheetCreateTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetCreateTagBinding)bind(component, view, R.layout.bottom_sheet_create_tag);
    }
}
