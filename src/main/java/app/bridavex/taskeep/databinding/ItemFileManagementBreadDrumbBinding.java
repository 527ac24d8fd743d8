/*
 * Exposes the four views of the item_file_management_bread_drumb layout as typed, non-null fields
 * and offers static factories that produce this binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding's static bind with that layout. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent(). A concrete subclass fills the
 * fields through the protected constructor.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Each field is final, so it keeps pointing at one view for the life of the binding.
 */
public abstract class ItemFileManagementBreadDrumbBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final TextViewComponent titleText;

    /**
     * _localFieldCount is the number of observables the subclass will track; the parent sizes its
     * listener storage from it.
     */
    protected ItemFileManagementBreadDrumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView leftIcon, ConstraintLayoutComponent parent, AppCompatImageView rightIcon,
            TextViewComponent titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.parent = parent;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemFileManagementBreadDrumbBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the only difference from the four-argument
        // overload is that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileManagementBreadDrumbBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object bindingComponent) {
        // The cast holds only if the binding made for this layout is an
        // ItemFileManagementBreadDrumbBinding. attachToRoot decides whether the view joins root.
        return (ItemFileManagementBreadDrumbBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_file_management_bread_drumb, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ItemFileManagementBreadDrumbBinding bind(@NonNull View view) {

        // Nullable per the annotation, so callers must handle a null result before reading the
        // fields.
        return bind(
                view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFileManagementBreadDrumbBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the parentless overload, so the result is unattached and the caller adds it to a
        // container.
        return inflate(
                inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileManagementBreadDrumbBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, LayoutInflater applies no parent layout params
        // to the top view.
        return (ItemFileManagementBreadDrumbBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_file_management_bread_drumb, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static ItemFileManagementBreadDrumbBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        // The (Object, View, int) argument order resolves to ViewDataBinding's static bind, so
        // this call does not recurse into itself.
        return (ItemFileManagementBreadDrumbBinding) bind(bindingComponent, view,
                R.layout.item_file_management_bread_drumb);
    }

}
