/*
 * Declares the views of the project tasks detail layout, fifteen in all, as public final fields,
 * and gives static inflate and bind entry points for it. The fields cover a collapsing app bar
 * with filter and sort selectors, two recycler views and an icon. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_detail_project_tasks. Each bind overload
 * reaches ViewDataBinding.bind with the same id, which selects the concrete subclass that finds,
 * casts and passes in every view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.appbar.AppBarLayout;

import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentDetailProjectTasksBinding extends ViewDataBinding {
    @NonNull
    public final DividerComponent appBarDividerComponent;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;
    @NonNull
    public final ConstraintLayoutComponent dataParent;
    @NonNull
    public final ConstraintLayoutComponent detailContentParent;
    @NonNull
    public final ConstraintLayoutComponent detailParent;
    @NonNull
    public final ConstraintLayoutComponent filterAndSortParent;
    @NonNull
    public final ItemTwoLineSelector filterItem;
    @NonNull
    public final RecyclerViewComponent kanbanCategoryRV;
    /**
     * The root of the layout. The subclass takes it from slot 0 of its bindings array.
     */
    @NonNull
    public final CoordinatorLayoutComponent parent;
    /**
     * The only non-root view the subclass restyles during executeBindings, where it gets its
     * background drawn from two color resources.
     */
    @NonNull
    public final AppCompatImageView showTypeIcon;
    @NonNull
    public final DividerComponent sortAndFilterDividerComponent;
    @NonNull
    public final ItemTwoLineSelector sortItem;
    @NonNull
    public final RecyclerViewComponent tasksRV;
    @NonNull
    public final ConstraintLayoutComponent toolbarDetailParent;
    /**
     * Parameters follow the alphabetical order of the fields. Several share a type (five
     * ConstraintLayoutComponent, two ItemTwoLineSelector, two RecyclerViewComponent, two
     * DividerComponent), so a caller that swaps two of them still compiles but fills the wrong
     * field.
     */
    protected FragmentDetailProjectTasksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DividerComponent appBarDividerComponent
        , AppBarLayout appbarLayout
        , CollapsingToolbarLayoutComponent collapsingToolbarLayout
        , ConstraintLayoutComponent dataParent
        , ConstraintLayoutComponent detailContentParent
        , ConstraintLayoutComponent detailParent
        , ConstraintLayoutComponent filterAndSortParent
        , ItemTwoLineSelector filterItem
        , RecyclerViewComponent kanbanCategoryRV
        , CoordinatorLayoutComponent parent
        , AppCompatImageView showTypeIcon
        , DividerComponent sortAndFilterDividerComponent
        , ItemTwoLineSelector sortItem
        , RecyclerViewComponent tasksRV
        , ConstraintLayoutComponent toolbarDetailParent
        ) {
        // Initialises the superclass with the component, root and observable-field count before
        // any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarDividerComponent = appBarDividerComponent;
        this.appbarLayout = appbarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.dataParent = dataParent;
        this.detailContentParent = detailContentParent;
        this.detailParent = detailParent;
        this.filterAndSortParent = filterAndSortParent;
        this.filterItem = filterItem;
        this.kanbanCategoryRV = kanbanCategoryRV;
        this.parent = parent;
        this.showTypeIcon = showTypeIcon;
        this.sortAndFilterDividerComponent = sortAndFilterDividerComponent;
        this.sortItem = sortItem;
        this.tasksRV = tasksRV;
        // Every field is set exactly once here, so a binding's references stay fixed even if views
        // inside the tree are replaced later.
        this.toolbarDetailParent = toolbarDetailParent;
    }
    @NonNull
    public static FragmentDetailProjectTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false the parent only lends layout
        // parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailProjectTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete class inflateInternal builds, so this cast relies
        // on that layout mapping to this binding type.
        return ViewDataBinding.<FragmentDetailProjectTasksBinding>inflateInternal(inflater, R.layout.fragment_detail_project_tasks, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailProjectTasksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailProjectTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root gets no layout parameters from a
        // container and is returned detached.
        return ViewDataBinding.<FragmentDetailProjectTasksBinding>inflateInternal(inflater, R.layout.fragment_detail_project_tasks, null, false, component);
    }
    public static FragmentDetailProjectTasksBinding bind(@NonNull View view) {
        // Connects an already inflated fragment_detail_project_tasks tree using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailProjectTasksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, or the lookup by layout id will not yield this
        // type.
        return (FragmentDetailProjectTasksBinding)bind(component, view, R.layout.fragment_detail_project_tasks);
    }

}
