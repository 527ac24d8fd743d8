/*
 * Declares the twenty views of the sub-task detail layout as public final fields and provides
 * static inflate and bind entry points. The fields include an app bar with task title, number,
 * status tag and creator text, a tab layout over a ViewPager2, a steps recycler view, an add
 * button and a loading container. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_detail_sub_task. Each bind overload ends in ViewDataBinding.bind with the
 * same id, so the concrete subclass for that layout finds and passes every view. Overloads lacking
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.bridavex.taskeep.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.ToolbarComponent;

public abstract class FragmentDetailSubTaskBinding extends ViewDataBinding {
    /**
     * Every field below is final and assigned only in the constructor, so callers can hold these
     * references for as long as the binding lives.
     */
    @NonNull
    public final ExtendedFloatingActionButton addNewItemButton;
    /**
     * Both appbar and appbarLayout are kept, with different types. Code must use the field whose
     * type matches the calls it needs.
     */
    @NonNull
    public final AppBarLayoutComponent appbar;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;
    @NonNull
    public final ConstraintLayoutComponent detailParent;
    @NonNull
    public final ConstraintLayoutComponent detailTaskInAppBarParent;
    @NonNull
    public final ConstraintLayoutComponent loadingParent;
    @NonNull
    public final ConstraintLayoutComponent mainParent;
    @NonNull
    public final CoordinatorLayoutComponent parent;
    @NonNull
    public final RecyclerViewComponent stepsRV;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final DividerComponent tabLayoutDivider;
    @NonNull
    public final TextViewComponent taskCreatorAndCreateDateText;
    @NonNull
    public final TextViewComponent taskNumberText;
    @NonNull
    public final TagComponent taskStatusTag;
    @NonNull
    public final TextViewComponent taskTitleText;
    @NonNull
    public final ToolbarComponent toolbar;
    @NonNull
    public final ConstraintLayoutComponent toolbarDetailParent;
    @NonNull
    public final ConstraintLayoutComponent topDetailSectionParent;
    /**
     * The pager and tabLayout are separate fields. Nothing here links them, so any pairing of tabs
     * to pages is left to the code that uses this binding.
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Parameters run in the fields' alphabetical order. Six are ConstraintLayoutComponent and
     * three are TextViewComponent, so swapping two of the same type compiles but silently assigns
     * the wrong view.
     */
    protected FragmentDetailSubTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExtendedFloatingActionButton addNewItemButton
        , AppBarLayoutComponent appbar
        , AppBarLayout appbarLayout
        , CollapsingToolbarLayoutComponent collapsingToolbarLayout
        , ConstraintLayoutComponent detailParent
        , ConstraintLayoutComponent detailTaskInAppBarParent
        , ConstraintLayoutComponent loadingParent
        , ConstraintLayoutComponent mainParent
        , CoordinatorLayoutComponent parent
        , RecyclerViewComponent stepsRV
        , TabLayout tabLayout
        , DividerComponent tabLayoutDivider
        , TextViewComponent taskCreatorAndCreateDateText
        , TextViewComponent taskNumberText
        , TagComponent taskStatusTag
        , TextViewComponent taskTitleText
        , ToolbarComponent toolbar
        , ConstraintLayoutComponent toolbarDetailParent
        , ConstraintLayoutComponent topDetailSectionParent
        , ViewPager2 viewPager
        ) {
        // The superclass is initialised with the component, root and observable-field count before
        // the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewItemButton = addNewItemButton;
        this.appbar = appbar;
        this.appbarLayout = appbarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.detailParent = detailParent;
        this.detailTaskInAppBarParent = detailTaskInAppBarParent;
        this.loadingParent = loadingParent;
        this.mainParent = mainParent;
        this.parent = parent;
        this.stepsRV = stepsRV;
        this.tabLayout = tabLayout;
        this.tabLayoutDivider = tabLayoutDivider;
        this.taskCreatorAndCreateDateText = taskCreatorAndCreateDateText;
        this.taskNumberText = taskNumberText;
        this.taskStatusTag = taskStatusTag;
        this.taskTitleText = taskTitleText;
        this.toolbar = toolbar;
        this.toolbarDetailParent = toolbarDetailParent;
        this.topDetailSectionParent = topDetailSectionParent;
        // After this line all twenty fields hold the views passed in, and none can be reassigned.
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentDetailSubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. With false, root only supplies layout
        // parameters and the caller attaches the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailSubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class inflateInternal creates, so the cast depends
        // on fragment_detail_sub_task mapping to this type.
        return ViewDataBinding.<FragmentDetailSubTaskBinding>inflateInternal(inflater, R.layout.fragment_detail_sub_task, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailSubTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailSubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root has no container layout parameters and
        // comes back detached.
        return ViewDataBinding.<FragmentDetailSubTaskBinding>inflateInternal(inflater, R.layout.fragment_detail_sub_task, null, false, component);
    }
    public static FragmentDetailSubTaskBinding bind(@NonNull View view) {
        // Connects a tree that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailSubTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_detail_sub_task tree for the lookup by layout id
        // to produce this type.
        return (FragmentDetailSubTaskBinding)bind(component, view, R.layout.fragment_detail_sub_task);
    }

}
