/*
 * Holds typed references to six views of the fragment_submit_fullname layout, including two text
 * inputs and a confirm button, and offers static factories to inflate that layout or bind one
 * already inflated. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads call
 * into ViewDataBinding with R.layout.fragment_submit_fullname and cast the result.
 * FragmentSubmitFullnameBindingImpl supplies the views through the protected constructor.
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

public abstract class FragmentSubmitFullnameBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayoutComponent appBar;
    @NonNull
    public final ButtonComponent confirmButton;
    @NonNull
    public final EditTextComponent firstNameEditText;
    @NonNull
    public final EditTextComponent lastNameEditText;
    @NonNull
    public final NestedScrollViewComponent nestedParent;
    /**
     * parent is the view whose id is parent (slot 3 in the subclass), not the layout's root;
     * FragmentSubmitFullnameBindingImpl keeps the root as mboundView0.
     */
    @NonNull
    public final RelativeLayoutComponent parent;

    /**
     * Only subclasses call this. Parameters are in alphabetical field order and must match the
     * subclass call. The two EditTextComponent parameters sit side by side, so swapping them would
     * still compile and put each view in the other's field.
     */
    protected FragmentSubmitFullnameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayoutComponent appBar, ButtonComponent confirmButton, EditTextComponent firstNameEditText
        , EditTextComponent lastNameEditText, NestedScrollViewComponent nestedParent, RelativeLayoutComponent parent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.confirmButton = confirmButton;
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
        this.nestedParent = nestedParent;
        this.parent = parent;
    }

    @NonNull
    public static FragmentSubmitFullnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubmitFullnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects inflateInternal to return the binding for
        // R.layout.fragment_submit_fullname.
        return (FragmentSubmitFullnameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_fullname, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubmitFullnameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not turned into layout
        // parameters, and the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubmitFullnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSubmitFullnameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_fullname, null, false, component);
    }

    public static FragmentSubmitFullnameBinding bind(@NonNull View view) {
        // Builds a binding for a view already inflated from fragment_submit_fullname, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubmitFullnameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_submit_fullname.
        return (FragmentSubmitFullnameBinding)bind(component, view, R.layout.fragment_submit_fullname);
    }
}
