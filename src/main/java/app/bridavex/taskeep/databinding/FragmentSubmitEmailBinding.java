/*
 * Exposes typed references to four views of the fragment_submit_email layout and offers static
 * factories that inflate that layout or attach to an already inflated root. Each inflate or bind
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * sibling, which calls into ViewDataBinding and casts the result to this type. Instances come from
 * a subclass such as FragmentSubmitEmailBindingImpl, whose constructor fills the final fields
 * once.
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

public abstract class FragmentSubmitEmailBinding extends ViewDataBinding {
    /**
     * None of the four fields is the root view; FragmentSubmitEmailBindingImpl keeps the root
     * privately as mboundView0.
     */
    @NonNull
    public final AppBarLayoutComponent appBar;
    @NonNull
    public final NestedScrollViewComponent nestedParent;
    @NonNull
    public final EditTextComponent phoneNumberOrEmailEditText;
    @NonNull
    public final ButtonComponent sendCodeButton;

    /**
     * Only subclasses call this. FragmentSubmitEmailBindingImpl passes 0 for _localFieldCount
     * along with the views it cast from the mapped bindings array, so each final field is set
     * exactly once.
     */
    protected FragmentSubmitEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayoutComponent appBar, NestedScrollViewComponent nestedParent, EditTextComponent phoneNumberOrEmailEditText
        , ButtonComponent sendCodeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.nestedParent = nestedParent;
        this.phoneNumberOrEmailEditText = phoneNumberOrEmailEditText;
        this.sendCodeButton = sendCodeButton;
    }

    @NonNull
    public static FragmentSubmitEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubmitEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects inflateInternal to produce the binding for
        // R.layout.fragment_submit_email.
        return (FragmentSubmitEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_email, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubmitEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubmitEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSubmitEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_email, null, false, component);
    }

    /**
     * Builds a binding for a view already inflated from fragment_submit_email, using the default
     * component.
     */
    public static FragmentSubmitEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubmitEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id selects the fragment_submit_email binding; the cast assumes view
        // is the root of that layout.
        return (FragmentSubmitEmailBinding)bind(component, view, R.layout.fragment_submit_email);
    }
}
