/*
 * Holds typed references to ten views of the fragment_submit_password layout, with static
 * factories to inflate the layout or bind an inflated root. The views are three password inputs,
 * three buttons, a description text, the app bar and two layouts. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding with R.layout.fragment_submit_password and cast the result.
 * FragmentSubmitPasswordBindingImpl fills every field once through the protected constructor.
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

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class FragmentSubmitPasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayoutComponent appBar;
    @NonNull
    public final ButtonComponent changePasswordWithEmailButton;
    @NonNull
    public final ButtonComponent changePasswordWithPhoneNumberButton;
    @NonNull
    public final ButtonComponent confirmButton;
    @NonNull
    public final EditTextComponent currentPasswordEditText;
    @NonNull
    public final TextViewComponent forgetCurrentPasswordDesc;
    @NonNull
    public final NestedScrollViewComponent nestedParent;
    @NonNull
    public final EditTextComponent newPasswordEditText;
    /**
     * parent is the view whose id is parent (slot 3 in the subclass); the layout root is held only
     * by FragmentSubmitPasswordBindingImpl, as mboundView0.
     */
    @NonNull
    public final RelativeLayoutComponent parent;
    @NonNull
    public final EditTextComponent repeatNewPasswordEditText;

    /**
     * Parameters follow the fields in alphabetical order. Three EditTextComponent and three
     * ButtonComponent parameters share types, so a misordered argument in the subclass call still
     * compiles and can put, for example, the repeat-password view into newPasswordEditText.
     */
    protected FragmentSubmitPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayoutComponent appBar, ButtonComponent changePasswordWithEmailButton, ButtonComponent changePasswordWithPhoneNumberButton
        , ButtonComponent confirmButton, EditTextComponent currentPasswordEditText, TextViewComponent forgetCurrentPasswordDesc
        , NestedScrollViewComponent nestedParent, EditTextComponent newPasswordEditText, RelativeLayoutComponent parent
        , EditTextComponent repeatNewPasswordEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.changePasswordWithEmailButton = changePasswordWithEmailButton;
        this.changePasswordWithPhoneNumberButton = changePasswordWithPhoneNumberButton;
        this.confirmButton = confirmButton;
        this.currentPasswordEditText = currentPasswordEditText;
        this.forgetCurrentPasswordDesc = forgetCurrentPasswordDesc;
        this.nestedParent = nestedParent;
        this.newPasswordEditText = newPasswordEditText;
        this.parent = parent;
        this.repeatNewPasswordEditText = repeatNewPasswordEditText;
    }

    @NonNull
    public static FragmentSubmitPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root; with false, root still supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubmitPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects inflateInternal to return the binding for fragment_submit_password.
        return (FragmentSubmitPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubmitPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubmitPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSubmitPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_password, null, false, component);
    }

    public static FragmentSubmitPasswordBinding bind(@NonNull View view) {
        // Builds a binding for a view already inflated from fragment_submit_password, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubmitPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding; the cast assumes view is that layout's root.
        return (FragmentSubmitPasswordBinding)bind(component, view, R.layout.fragment_submit_password);
    }
}
