/*
 * Declares the views of the complete-primitive-data layout as public final fields and provides the
 * static factories that produce a binding for that layout. Every inflate overload funnels into
 * inflateInternal with R.layout.fragment_complete_primitive_data. The bind overloads attach to a
 * view that is already inflated. Both cast the result to this type, so the binding registered for
 * that layout must extend this class. The constructor takes the views in alphabetical order of
 * name rather than field order, and a subclass supplies them from its slot array.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCompletePrimitiveDataBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.AppBarLayoutComponent appBar;
    @NonNull
    public final ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent;
    /**
     * The avatar's container is a plain ConstraintLayout, unlike the library component types of
     * the other fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout avatarParent;
    /**
     * This is the only view the layout's binding pass acts on; the subclass sets its background.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.IconOnlyButtonComponent editAvatarButton;
    @NonNull
    public final ir.bridavex.standardcomponent.view.EditTextComponent userNameEditText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.EditTextComponent passwordEditText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.EditTextComponent repeatPasswordEditText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ButtonComponent confirmButton;
    @NonNull
    public final ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent;

    /**
     * Parameters run alphabetically: appBar, avatarComponent, avatarParent, confirmButton,
     * editAvatarButton, nestedParent, passwordEditText, repeatPasswordEditText, userNameEditText.
     * Because several share the EditTextComponent type, swapping two of them would still compile
     * but wire the wrong views.
     */
    protected FragmentCompletePrimitiveDataBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                                   int _localFieldCount,
                                                   ir.bridavex.standardcomponent.view.AppBarLayoutComponent appBar,
                                                   ir.bridavex.standardcomponent.view.AvatarComponent avatarComponent,
                                                   androidx.constraintlayout.widget.ConstraintLayout avatarParent,
                                                   ir.bridavex.standardcomponent.view.ButtonComponent confirmButton,
                                                   ir.bridavex.standardcomponent.view.IconOnlyButtonComponent editAvatarButton,
                                                   ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent,
                                                   ir.bridavex.standardcomponent.view.EditTextComponent passwordEditText,
                                                   ir.bridavex.standardcomponent.view.EditTextComponent repeatPasswordEditText,
                                                   ir.bridavex.standardcomponent.view.EditTextComponent userNameEditText) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avatarComponent = avatarComponent;
        this.avatarParent = avatarParent;
        this.confirmButton = confirmButton;
        this.editAvatarButton = editAvatarButton;
        this.nestedParent = nestedParent;
        this.passwordEditText = passwordEditText;
        this.repeatPasswordEditText = repeatPasswordEditText;
        this.userNameEditText = userNameEditText;
    }

    /**
     * Produces a view with no parent and no layout params from a parent, using the default
     * component.
     */
    public static FragmentCompletePrimitiveDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
     * layout params, and it may be null.
     */
    public static FragmentCompletePrimitiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompletePrimitiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned view is not attached anywhere.
        return (FragmentCompletePrimitiveDataBinding)ViewDataBinding.inflateInternal(inflater
                , app.bridavex.taskeep.R.layout.fragment_complete_primitive_data
                , null
                , false
                , component);
    }

    @Deprecated
    public static FragmentCompletePrimitiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the common end point of the root-taking overloads. The cast only succeeds if the
        // binding created for this layout id is of this type.
        return (FragmentCompletePrimitiveDataBinding)ViewDataBinding.inflateInternal(inflater
                , app.bridavex.taskeep.R.layout.fragment_complete_primitive_data
                , root
                , attachToRoot
                , component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentCompletePrimitiveDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompletePrimitiveDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must be the one the view was inflated from, or the cast to
        // this type can fail.
        return (FragmentCompletePrimitiveDataBinding)ViewDataBinding.bind(component, view, app.bridavex.taskeep.R.layout.fragment_complete_primitive_data);
    }
}
