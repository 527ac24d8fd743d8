/*
 * Typed holder for the project statuses setting screen, which pairs a check-status group with an
 * uncheck-status group. Each group has a button container, a title, a description, a value title
 * and left and right icons, plus a changeStatusWhen parent container. The screen also holds an app
 * bar, a header section, a scroll container and loading and detail containers. The constructor
 * fills each final field once. The inflate overloads build the view from
 * R.layout.fragment_project_statuses_setting through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it.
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

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class FragmentProjectStatusesSettingBinding extends ViewDataBinding {
    /**
     * This field is named appbar, unlike appBar in the settings and statuses bindings, so code
     * shared across these screens cannot rely on one field name.
     */
    @NonNull
    public final AppBarLayoutComponent appbar;
    @NonNull
    public final ConstraintLayoutComponent changeStatusWhenCheckedParent;
    @NonNull
    public final ConstraintLayoutComponent changeStatusWhenUncheckedParent;
    @NonNull
    public final ConstraintLayoutComponent checkStatusButton;
    @NonNull
    public final TextViewComponent checkStatusDesc;
    /**
     * The four icons are plain AppCompatImageView rather than the library's component types.
     */
    @NonNull
    public final AppCompatImageView checkStatusLeftIcon;
    @NonNull
    public final AppCompatImageView checkStatusRightIcon;
    @NonNull
    public final TextViewComponent checkStatusTitle;
    @NonNull
    public final TextViewComponent checkStatusValueTitle;
    @NonNull
    public final ConstraintLayoutComponent detailParent;
    @NonNull
    public final HeaderSectionComponent headerSection;
    @NonNull
    public final ConstraintLayoutComponent loadingParent;
    @NonNull
    public final NestedScrollViewComponent nestedParent;
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final ConstraintLayoutComponent uncheckStatusButton;
    @NonNull
    public final TextViewComponent uncheckStatusDesc;
    @NonNull
    public final AppCompatImageView uncheckStatusLeftIcon;
    @NonNull
    public final AppCompatImageView uncheckStatusRightIcon;
    @NonNull
    public final TextViewComponent uncheckStatusTitle;
    @NonNull
    public final TextViewComponent uncheckStatusValueTitle;
    /**
     * Of the 20 views, seven are ConstraintLayoutComponent, six TextViewComponent and four
     * AppCompatImageView, so passing two of the same type in the wrong order still compiles and
     * leaves fields pointing at the wrong views.
     */
    protected FragmentProjectStatusesSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayoutComponent appbar,
        ConstraintLayoutComponent changeStatusWhenCheckedParent,
        ConstraintLayoutComponent changeStatusWhenUncheckedParent,
        ConstraintLayoutComponent checkStatusButton, TextViewComponent checkStatusDesc,
        AppCompatImageView checkStatusLeftIcon, AppCompatImageView checkStatusRightIcon,
        TextViewComponent checkStatusTitle, TextViewComponent checkStatusValueTitle,
        ConstraintLayoutComponent detailParent, HeaderSectionComponent headerSection,
        ConstraintLayoutComponent loadingParent, NestedScrollViewComponent nestedParent,
        ConstraintLayoutComponent parent, ConstraintLayoutComponent uncheckStatusButton,
        TextViewComponent uncheckStatusDesc, AppCompatImageView uncheckStatusLeftIcon,
        AppCompatImageView uncheckStatusRightIcon, TextViewComponent uncheckStatusTitle,
        TextViewComponent uncheckStatusValueTitle) {
        // Java requires super() first, so the base class is set up before any field; the fields
        // are final, so this is the only place they are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.changeStatusWhenCheckedParent = changeStatusWhenCheckedParent;
        this.changeStatusWhenUncheckedParent = changeStatusWhenUncheckedParent;
        this.checkStatusButton = checkStatusButton;
        this.checkStatusDesc = checkStatusDesc;
        this.checkStatusLeftIcon = checkStatusLeftIcon;
        this.checkStatusRightIcon = checkStatusRightIcon;
        this.checkStatusTitle = checkStatusTitle;
        this.checkStatusValueTitle = checkStatusValueTitle;
        this.detailParent = detailParent;
        this.headerSection = headerSection;
        this.loadingParent = loadingParent;
        this.nestedParent = nestedParent;
        this.parent = parent;
        this.uncheckStatusButton = uncheckStatusButton;
        this.uncheckStatusDesc = uncheckStatusDesc;
        this.uncheckStatusLeftIcon = uncheckStatusLeftIcon;
        this.uncheckStatusRightIcon = uncheckStatusRightIcon;
        this.uncheckStatusTitle = uncheckStatusTitle;
        this.uncheckStatusValueTitle = uncheckStatusValueTitle;
    }
    @NonNull
    public static FragmentProjectStatusesSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; if attachToRoot is true, the
        // binding's root view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProjectStatusesSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_project_statuses_setting, builds the binding for it
        // and returns it typed as this class.
        return ViewDataBinding.<FragmentProjectStatusesSettingBinding>inflateInternal(inflater, R.layout.fragment_project_statuses_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProjectStatusesSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProjectStatusesSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view unattached and without parent
        // layout parameters.
        return ViewDataBinding.<FragmentProjectStatusesSettingBinding>inflateInternal(inflater, R.layout.fragment_project_statuses_setting, null, false, component);
    }
    public static FragmentProjectStatusesSettingBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one; the view must come from
        // fragment_project_statuses_setting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProjectStatusesSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class, and the cast narrows the base ViewDataBinding
        // result to this type.
        return (FragmentProjectStatusesSettingBinding)bind(component, view, R.layout.fragment_project_statuses_setting);
    }
}
