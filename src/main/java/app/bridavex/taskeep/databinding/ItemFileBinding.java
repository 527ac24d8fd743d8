/*
 * Exposes the views of the item_file layout as typed, non-null fields and offers static factories
 * that produce such a binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding's own static bind with R.layout.item_file.
 * The overloads that have no component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass, such as ItemFileBindingImpl, supplies the views through the protected
 * constructor.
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
import ir.bridavex.standardcomponent.view.DownloaderProgressBarComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Callers reach the views through these fields instead of through findViewById; the fields are
 * final, so each one points at the same view for the life of the binding.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
    @NonNull
    public final TextViewComponent downloadProgressText;
    @NonNull
    public final DownloaderProgressBarComponent downloaderProgressBar;
    @NonNull
    public final ConstraintLayoutComponent imageParent;
    @NonNull
    public final ConstraintLayoutComponent loadingParent;
    @NonNull
    public final AppCompatImageView mainIcon;
    @NonNull
    public final IconMenuComponent menuIcon;
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final TextViewComponent sizeText;
    @NonNull
    public final ConstraintLayoutComponent titleParent;
    @NonNull
    public final TextViewComponent titleText;

    /**
     * _localFieldCount is how many observables the subclass tracks; ItemFileBindingImpl passes 0.
     */
    protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewComponent downloadProgressText, DownloaderProgressBarComponent downloaderProgressBar,
            ConstraintLayoutComponent imageParent, ConstraintLayoutComponent loadingParent, AppCompatImageView mainIcon,
            IconMenuComponent menuIcon, ConstraintLayoutComponent parent, TextViewComponent sizeText,
            ConstraintLayoutComponent titleParent, TextViewComponent titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadProgressText = downloadProgressText;
        this.downloaderProgressBar = downloaderProgressBar;
        this.imageParent = imageParent;
        this.loadingParent = loadingParent;
        this.mainIcon = mainIcon;
        this.menuIcon = menuIcon;
        this.parent = parent;
        this.sizeText = sizeText;
        this.titleParent = titleParent;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so the two behave
        // alike apart from the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding that the library creates for R.layout.item_file being an
        // ItemFileBinding. attachToRoot decides whether the inflated view is added to root or only
        // sized by it.
        return (ItemFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file, root, attachToRoot,
                bindingComponent);
    }

    @Nullable
    public static ItemFileBinding bind(@NonNull View view) {

        // May return null, as the annotation allows, so callers must check the result before using
        // the fields.
        return bind(
                view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the path with no parent, so the result is never attached and must be added to a
        // container by the caller.
        return inflate(
                inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // With a null root, LayoutInflater cannot create layout params for the top view, so any
        // size attributes on it are not applied until the view is added to a parent.
        return (ItemFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file, null, false,
                bindingComponent);
    }

    @Nullable
    @Deprecated
    public static ItemFileBinding bind(@NonNull View view,
                                       @Nullable Object bindingComponent) {
        // This is not a recursive call: the argument order (Object, View, int) selects
        // ViewDataBinding's static bind, which binds the view as R.layout.item_file.
        return (ItemFileBinding) bind(bindingComponent, view, R.layout.item_file);
    }

}
