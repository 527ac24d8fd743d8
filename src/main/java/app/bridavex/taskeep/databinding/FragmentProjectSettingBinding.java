/*
 * Typed holder for the project settings screen. It exposes an app bar, scroll and content
 * containers and five two-line items as final fields, each filled once by the constructor. The
 * static inflate overloads create the binding from R.layout.fragment_project_setting through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view already inflated
 * from that layout. The shorter overloads pass DataBindingUtil's default component on to the
 * deprecated ones, which do the work.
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
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

public abstract class FragmentProjectSettingBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayoutComponent appBar;
    @NonNull
    public final ConstraintLayoutComponent dataParent;
    @NonNull
    public final ItemTwoLineFullWidthComponent deleteItem;
    @NonNull
    public final NestedScrollViewComponent nestedParent;
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final ItemTwoLineFullWidthComponent prioritiesItem;
    @NonNull
    public final ItemTwoLineFullWidthComponent projectInfoItem;
    @NonNull
    public final ItemTwoLineFullWidthComponent statusesItem;
    @NonNull
    public final ItemTwoLineFullWidthComponent tagsItem;
    /**
     * Fields are set once here from views the subclass has already found; _localFieldCount is
     * passed through to ViewDataBinding as the number of observed fields it tracks.
     */
    protected FragmentProjectSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayoutComponent appBar, ConstraintLayoutComponent dataParent,
        ItemTwoLineFullWidthComponent deleteItem, NestedScrollViewComponent nestedParent,
        ConstraintLayoutComponent parent, ItemTwoLineFullWidthComponent prioritiesItem,
        ItemTwoLineFullWidthComponent projectInfoItem, ItemTwoLineFullWidthComponent statusesItem,
        ItemTwoLineFullWidthComponent tagsItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.dataParent = dataParent;
        this.deleteItem = deleteItem;
        this.nestedParent = nestedParent;
        this.parent = parent;
        this.prioritiesItem = prioritiesItem;
        this.projectInfoItem = projectInfoItem;
        this.statusesItem = statusesItem;
        this.tagsItem = tagsItem;
    }
    @NonNull
    public static FragmentProjectSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProjectSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectSettingBinding>inflateInternal(inflater, R.layout.fragment_project_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProjectSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProjectSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated view gets no layout parameters from a
        // parent and is left detached.
        return ViewDataBinding.<FragmentProjectSettingBinding>inflateInternal(inflater, R.layout.fragment_project_setting, null, false, component);
    }
    public static FragmentProjectSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProjectSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id picks which binding class is built for the view, so the view must have
        // been inflated from fragment_project_setting for this cast to hold.
        return (FragmentProjectSettingBinding)bind(component, view, R.layout.fragment_project_setting);
    }
}
