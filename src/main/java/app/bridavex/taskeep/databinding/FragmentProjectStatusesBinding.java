package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AddNewItemComponent;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class FragmentProjectStatusesBinding extends ViewDataBinding {
    @NonNull
    public final AddNewItemComponent addButton;
    @NonNull
    public final AppBarLayoutComponent appBar;
    @NonNull
    public final ConstraintLayoutComponent detailParent;
    @NonNull
    public final ButtonComponent doingAddStatusButton;
    @NonNull
    public final ConstraintLayoutComponent doingHeader;
    @NonNull
    public final TextViewComponent doingStatusTitle;
    @NonNull
    public final RecyclerViewComponent doingStatusesRV;
    @NonNull
    public final ButtonComponent doneAddStatusButton;
    @NonNull
    public final ConstraintLayoutComponent doneHeader;
    @NonNull
    public final TextViewComponent doneStatusTitle;
    @NonNull
    public final RecyclerViewComponent doneStatusesRV;
    @NonNull
    public final ConstraintLayoutComponent loadingParent;
    @NonNull
    public final NestedScrollViewComponent nestedParent;
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final ButtonComponent todoAddStatusButton;
    @NonNull
    public final ConstraintLayoutComponent todoHeader;
    @NonNull
    public final TextViewComponent todoStatusTitle;
    @NonNull
    public final RecyclerViewComponent todoStatusesRV;
    /**
     * Parameters come in alphabetical field order, so the three groups are interleaved; a subclass
     * must pass each view in its exact position, because several parameters share a type and a
     * swap would still compile.
     */
    protected FragmentProjectStatusesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AddNewItemComponent addButton, AppBarLayoutComponent appBar,
        ConstraintLayoutComponent detailParent, ButtonComponent doingAddStatusButton,
        ConstraintLayoutComponent doingHeader, TextViewComponent doingStatusTitle,
        RecyclerViewComponent doingStatusesRV, ButtonComponent doneAddStatusButton,
        ConstraintLayoutComponent doneHeader, TextViewComponent doneStatusTitle,
        RecyclerViewComponent doneStatusesRV, ConstraintLayoutComponent loadingParent,
        NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
        ButtonComponent todoAddStatusButton, ConstraintLayoutComponent todoHeader,
        TextViewComponent todoStatusTitle, RecyclerViewComponent todoStatusesRV) {
        // _localFieldCount sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.appBar = appBar;
        this.detailParent = detailParent;
        this.doingAddStatusButton = doingAddStatusButton;
        this.doingHeader = doingHeader;
        this.doingStatusTitle = doingStatusTitle;
        this.doingStatusesRV = doingStatusesRV;
        this.doneAddStatusButton = doneAddStatusButton;
        this.doneHeader = doneHeader;
        this.doneStatusTitle = doneStatusTitle;
        this.doneStatusesRV = doneStatusesRV;
        this.loadingParent = loadingParent;
        this.nestedParent = nestedParent;
        this.parent = parent;
        this.todoAddStatusButton = todoAddStatusButton;
        this.todoHeader = todoHeader;
        this.todoStatusTitle = todoStatusTitle;
        this.todoStatusesRV = todoStatusesRV;
    }
    @NonNull
    public static FragmentProjectStatusesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; attachToRoot decides whether
        // root receives the new view or only lends it layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProjectStatusesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectStatusesBinding>inflateInternal(inflater, R.layout.fragment_project_statuses, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProjectStatusesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProjectStatusesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentProjectStatusesBinding>inflateInternal(inflater, R.layout.fragment_project_statuses, null, false, component);
    }
    public static FragmentProjectStatusesBinding bind(@NonNull View view) {
        // Takes a view already inflated from fragment_project_statuses; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProjectStatusesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the layout id maps to this binding type; a view from another
        // layout does not yield this class.
        return (FragmentProjectStatusesBinding)bind(component, view, R.layout.fragment_project_statuses);
    }
}
