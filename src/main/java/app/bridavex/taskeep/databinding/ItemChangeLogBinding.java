/*
 * Holds the eight views of the item_change_log layout and offers static factories to obtain them.
 * Each inflate overload passes R.layout.item_change_log, together with a component
 * (DataBindingUtil's default when none is given), to inflateInternal. bind wraps a view that has
 * already been inflated from that layout. Either route returns a concrete binding whose
 * constructor supplies the views to this one, and the final fields are then read directly by
 * callers.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemChangeLogBinding extends ViewDataBinding {
    @NonNull
    public final TextViewComponent changeLogTitle;
    @NonNull
    public final TextViewComponent dateTitle;
    @NonNull
    public final ConstraintLayoutComponent leftSectionParent;
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final View rightBottomSectionView;
    @NonNull
    public final View rightMiddleSectionView;
    @NonNull
    public final ConstraintLayoutComponent rightSectionParent;
    @NonNull
    public final View rightTopSectionView;

    /**
     * The parameters are positional, and several share a type (three ConstraintLayoutComponent and
     * three View). A subclass that passes them in another order still compiles but wires the wrong
     * views to the fields. _localFieldCount tells the base class how many observable fields to
     * track.
     */
    protected ItemChangeLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewComponent changeLogTitle
        , TextViewComponent dateTitle
        , ConstraintLayoutComponent leftSectionParent
        , ConstraintLayoutComponent parent
        , View rightBottomSectionView
        , View rightMiddleSectionView
        , ConstraintLayoutComponent rightSectionParent
        , View rightTopSectionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeLogTitle = changeLogTitle;
        this.dateTitle = dateTitle;
        this.leftSectionParent = leftSectionParent;
        this.parent = parent;
        this.rightBottomSectionView = rightBottomSectionView;
        this.rightMiddleSectionView = rightMiddleSectionView;
        this.rightSectionParent = rightSectionParent;
        this.rightTopSectionView = rightTopSectionView;
    }


    @NonNull
    public static ItemChangeLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChangeLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemChangeLogBinding>inflateInternal(inflater, R.layout.item_change_log, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChangeLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated view is returned detached, and the caller must add it to
        // a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChangeLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the new view is not added
        // anywhere.
        return androidx.databinding.ViewDataBinding.<ItemChangeLogBinding>inflateInternal(inflater, R.layout.item_change_log, null, false, component);
    }
    public static ItemChangeLogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChangeLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view belongs to a
        // different layout class.
        return (ItemChangeLogBinding)bind(component, view, R.layout.item_change_log);
    }
}
