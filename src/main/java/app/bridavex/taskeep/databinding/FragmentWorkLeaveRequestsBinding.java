/*
 * Declares typed, final references to the ten views of the work leave requests layout, plus the
 * static entry points that produce a binding for that layout. The inflate overloads create the
 * view tree from R.layout.fragment_work_leave_requests, and bind wraps an existing tree. Both end
 * in the library's inflateInternal or bind, which create the concrete subclass; that subclass's
 * constructor then fills every field through the protected constructor. The overloads without a
 * component argument delegate to the deprecated ones, passing DataBindingUtil's default component.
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

import com.google.android.material.appbar.AppBarLayout;

import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.StickyHeaderComponent;

public abstract class FragmentWorkLeaveRequestsBinding extends ViewDataBinding {

    /**
     * Each field here is assigned exactly once by the constructor and, being final, never changes
     * afterwards.
     */
    @NonNull
    public final RecyclerViewComponent activeItemsRV;
    @NonNull
    public final StickyHeaderComponent activeRequestsStickyHeader;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;
    @NonNull
    public final ConstraintLayoutComponent detailContentParent;
    @NonNull
    public final CoordinatorLayoutComponent detailParent;
    @NonNull
    public final RecyclerViewComponent otherItemsRV;
    @NonNull
    public final StickyHeaderComponent otherRequestsStickyHeader;
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final ConstraintLayoutComponent toolbarDetailParent;

    /**
     * Views must arrive in exactly this parameter order. Several parameters share a type, so a
     * swapped argument would still compile and silently bind the wrong view. _localFieldCount sets
     * how many observed fields the superclass tracks.
     */
    protected FragmentWorkLeaveRequestsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerViewComponent activeItemsRV
        , @NonNull StickyHeaderComponent activeRequestsStickyHeader
        , @NonNull AppBarLayout appbarLayout
        , @NonNull CollapsingToolbarLayoutComponent collapsingToolbarLayout
        , @NonNull ConstraintLayoutComponent detailContentParent
        , @NonNull CoordinatorLayoutComponent detailParent
        , @NonNull RecyclerViewComponent otherItemsRV
        , @NonNull StickyHeaderComponent otherRequestsStickyHeader
        , @NonNull ConstraintLayoutComponent parent
        , @NonNull ConstraintLayoutComponent toolbarDetailParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeItemsRV = activeItemsRV;
        this.activeRequestsStickyHeader = activeRequestsStickyHeader;
        this.appbarLayout = appbarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.detailContentParent = detailContentParent;
        this.detailParent = detailParent;
        this.otherItemsRV = otherItemsRV;
        this.otherRequestsStickyHeader = otherRequestsStickyHeader;
        this.parent = parent;
        this.toolbarDetailParent = toolbarDetailParent;
    }
    /**
     * Creates a detached tree; with no parent, the layout root's XML layout parameters are not
     * applied.
     */
    @NonNull
    public static FragmentWorkLeaveRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentWorkLeaveRequestsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkLeaveRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on the library returning this layout's binding type for this layout id.
        return ((FragmentWorkLeaveRequestsBinding)inflateInternal(inflater, R.layout.fragment_work_leave_requests, null, false, bindingComponent));
    }
    /**
     * Passing a parent with attachToRoot false lets the root take the parent's layout parameters
     * without being added to it.
     */
    @NonNull
    public static FragmentWorkLeaveRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentWorkLeaveRequestsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkLeaveRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentWorkLeaveRequestsBinding)inflateInternal(inflater, R.layout.fragment_work_leave_requests, root, attachToRoot, bindingComponent));
    }
    /**
     * Wraps an already inflated tree of this layout instead of creating a new one.
     */
    @NonNull
    public static FragmentWorkLeaveRequestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkLeaveRequestsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast back to this type.
        return (FragmentWorkLeaveRequestsBinding)bind(bindingComponent, view, R.layout.fragment_work_leave_requests);
    }
}
