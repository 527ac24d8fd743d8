/*
 * Declares the views of the confirm-code layout as public final fields and offers static factories
 * that inflate or bind that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component. The deprecated ones call inflateInternal with
 * R.layout.fragment_confirm_code and cast the result, so the binding produced for that layout must
 * extend this class. bind wraps a view that is already inflated in the same way. The constructor
 * receives 20 views, ordered alphabetically by name, and stores each in its field once.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConfirmCodeBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.AppBarLayoutComponent appBar;
    /**
     * Descriptive text shown above the confirm-code group.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent confirmCodeDescText;
    /**
     * The container holding the six numbered text views and the five guidelines.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent confirmCodeParent;
    /**
     * The six numbered fields are library text views, each a separate view with its own field.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent firstNumberText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent secondNumberText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent thirdNumberText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent fourthNumberText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent fifthNumberText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent sixthNumberText;
    /**
     * ConstraintLayout guidelines; they only help position other views and draw nothing
     * themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine3;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine4;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine5;
    /**
     * The parent of timerText and retryButton.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.RelativeLayoutComponent timerAndRetryParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent timerText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ButtonComponent retryButton;
    /**
     * A plain platform EditText, not the library's EditTextComponent that the other screens use
     * for input.
     */
    @NonNull
    public final android.widget.EditText codeEditText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ButtonComponent confirmButton;
    @NonNull
    public final ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent;

    /**
     * The alphabetical order puts fifthNumberText before firstNumberText and fourthNumberText, and
     * sixthNumberText before thirdNumberText. All six share one type, so a misordered argument
     * still compiles but stores the wrong view. The same holds for the five guidelines and for the
     * two ButtonComponents (confirmButton and retryButton).
     */
    protected FragmentConfirmCodeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                         int _localFieldCount,
                                         ir.bridavex.standardcomponent.view.AppBarLayoutComponent appBar,
                                         android.widget.EditText codeEditText,
                                         ir.bridavex.standardcomponent.view.ButtonComponent confirmButton,
                                         ir.bridavex.standardcomponent.view.TextViewComponent confirmCodeDescText,
                                         ir.bridavex.standardcomponent.view.ConstraintLayoutComponent confirmCodeParent,
                                         ir.bridavex.standardcomponent.view.TextViewComponent fifthNumberText,
                                         ir.bridavex.standardcomponent.view.TextViewComponent firstNumberText,
                                         ir.bridavex.standardcomponent.view.TextViewComponent fourthNumberText,
                                         androidx.constraintlayout.widget.Guideline guideLine1,
                                         androidx.constraintlayout.widget.Guideline guideLine2,
                                         androidx.constraintlayout.widget.Guideline guideLine3,
                                         androidx.constraintlayout.widget.Guideline guideLine4,
                                         androidx.constraintlayout.widget.Guideline guideLine5,
                                         ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent,
                                         ir.bridavex.standardcomponent.view.ButtonComponent retryButton,
                                         ir.bridavex.standardcomponent.view.TextViewComponent secondNumberText,
                                         ir.bridavex.standardcomponent.view.TextViewComponent sixthNumberText,
                                         ir.bridavex.standardcomponent.view.TextViewComponent thirdNumberText,
                                         ir.bridavex.standardcomponent.view.RelativeLayoutComponent timerAndRetryParent,
                                         ir.bridavex.standardcomponent.view.TextViewComponent timerText) {
        // The subclass passes 0 as _localFieldCount, so no observed-field slots are created.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.codeEditText = codeEditText;
        this.confirmButton = confirmButton;
        this.confirmCodeDescText = confirmCodeDescText;
        this.confirmCodeParent = confirmCodeParent;
        this.fifthNumberText = fifthNumberText;
        this.firstNumberText = firstNumberText;
        this.fourthNumberText = fourthNumberText;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.guideLine3 = guideLine3;
        this.guideLine4 = guideLine4;
        this.guideLine5 = guideLine5;
        this.nestedParent = nestedParent;
        this.retryButton = retryButton;
        this.secondNumberText = secondNumberText;
        this.sixthNumberText = sixthNumberText;
        this.thirdNumberText = thirdNumberText;
        this.timerAndRetryParent = timerAndRetryParent;
        this.timerText = timerText;
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses root for layout params, and adds the view to root only when attachToRoot is true.
     */
    public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Sends a null root and false to inflateInternal, matching the single-argument overload.
        return (FragmentConfirmCodeBinding)ViewDataBinding.inflateInternal(inflater
                , app.bridavex.taskeep.R.layout.fragment_confirm_code
                , null
                , false
                , component);
    }

    @Deprecated
    public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only succeeds if the binding for R.layout.fragment_confirm_code is this type.
        return (FragmentConfirmCodeBinding)ViewDataBinding.inflateInternal(inflater
                , app.bridavex.taskeep.R.layout.fragment_confirm_code
                , root
                , attachToRoot
                , component);
    }

    /**
     * Binds an already inflated confirm-code view using the default component.
     */
    public static FragmentConfirmCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, since the result is cast to this binding type.
        return (FragmentConfirmCodeBinding)ViewDataBinding.bind(component, view, app.bridavex.taskeep.R.layout.fragment_confirm_code);
    }
}
