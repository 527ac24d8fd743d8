/*
 * Declares the views of the project members detail layout as public final fields and provides
 * static ways to inflate that layout or attach to an existing tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_detail_project_members. Every bind
 * overload ends in ViewDataBinding.bind with the same layout id, so the data binding library picks
 * the concrete class that fills these fields. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and only a subclass constructor
 * can supply the views.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentDetailProjectMembersBinding extends ViewDataBinding {
    @NonNull
    public final ExtendedFloatingActionButton addNewItemButton;
    @NonNull
    public final AppBarLayoutComponent appBar;
    @NonNull
    public final ConstraintLayoutComponent detailParent;
    @NonNull
    public final ConstraintLayoutComponent loadingParent;
    @NonNull
    public final RecyclerViewComponent membersRV;
    @NonNull
    public final ConstraintLayoutComponent parent;
    /**
     * Views arrive already found and cast by the subclass and are stored once, so they never
     * change for the life of the binding. _localFieldCount tells the superclass how many
     * observable fields to track, and the subclass shown passes 0.
     */
    protected FragmentDetailProjectMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExtendedFloatingActionButton addNewItemButton
        , AppBarLayoutComponent appBar
        , ConstraintLayoutComponent detailParent
        , ConstraintLayoutComponent loadingParent
        , RecyclerViewComponent membersRV
        , ConstraintLayoutComponent parent
        ) {
        // The superclass must be initialised before the final fields are assigned, as Java
        // requires for super calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewItemButton = addNewItemButton;
        this.appBar = appBar;
        this.detailParent = detailParent;
        this.loadingParent = loadingParent;
        this.membersRV = membersRV;
        this.parent = parent;
    }

    @NonNull
    public static FragmentDetailProjectMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters and the caller attaches the view later, as a fragment's
        // onCreateView does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailProjectMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class the library builds, so the cast to this type
        // depends on that layout staying matched to this class.
        return ViewDataBinding.<FragmentDetailProjectMembersBinding>inflateInternal(inflater, R.layout.fragment_detail_project_members, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailProjectMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailProjectMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root has no layout parameters
        // from a container and is not attached anywhere.
        return ViewDataBinding.<FragmentDetailProjectMembersBinding>inflateInternal(inflater, R.layout.fragment_detail_project_members, null, false, component);
    }
    public static FragmentDetailProjectMembersBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailProjectMembersBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_detail_project_members tree for the lookup by
        // layout id to produce this type.
        return (FragmentDetailProjectMembersBinding)bind(component, view, R.layout.fragment_detail_project_members);
    }

}
