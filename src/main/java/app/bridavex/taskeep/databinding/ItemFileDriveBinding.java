/*
 * Exposes the views of the item_file_drive layout as typed, non-null fields and offers static
 * factories that build this binding. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding's static bind with R.layout.item_file_drive.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views through the protected constructor.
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

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.SeekBarComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * The fields are final, so each stays tied to one view for the life of the binding.
 */
public abstract class ItemFileDriveBinding extends ViewDataBinding {
    @NonNull
    public final AvatarComponent avatarComponent;
    @NonNull
    public final TextViewComponent descText;
    @NonNull
    public final ConstraintLayoutComponent detailParent;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final SeekBarComponent progressSeekBar;
    @NonNull
    public final TextViewComponent titleText;

    /**
     * _localFieldCount tells the parent how many observables to track; ItemFileDriveBindingImpl
     * passes 0.
     */
    protected ItemFileDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarComponent avatarComponent, TextViewComponent descText, ConstraintLayoutComponent detailParent,
            AppCompatImageView leftIcon, ConstraintLayoutComponent parent, SeekBarComponent progressSeekBar,
            TextViewComponent titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarComponent = avatarComponent;
        this.descText = descText;
        this.detailParent = detailParent;
        this.leftIcon = leftIcon;
        this.parent = parent;
        this.progressSeekBar = progressSeekBar;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemFileDriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileDriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the binding made for R.layout.item_file_drive is an
        // ItemFileDriveBinding. With attachToRoot false, root is used only for layout params.
        return (ItemFileDriveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file_drive, root,
                attachToRoot, bindingComponent);
    }

    @Nullable
    public static ItemFileDriveBinding bind(@NonNull View view) {

        // Can return null, per the annotation, so callers must check the result before reading the
        // fields.
        return bind(
                view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFileDriveBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload with no parent, so the returned view is unattached.
        return inflate(
                inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileDriveBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // A null root means LayoutInflater cannot give the top view layout params from a parent,
        // so its size attributes wait until it is added to one.
        return (ItemFileDriveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file_drive, null, false,
                bindingComponent);
    }

    @Nullable
    @Deprecated
    public static ItemFileDriveBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        // The (Object, View, int) argument order selects ViewDataBinding's static bind, not this
        // method, so there is no recursion.
        return (ItemFileDriveBinding) bind(bindingComponent, view, R.layout.item_file_drive);
    }

}
