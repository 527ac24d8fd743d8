/*
 * Exposes the fifteen views of the team detail screen as final, typed fields and provides the
 * static factories that create or attach a binding for that layout. The views include a collapsing
 * toolbar layout holding an avatar, two text views and a toolbar, a tab layout with a divider
 * above a ViewPager2, and an extended floating action button. Inflation goes through
 * inflateInternal with R.layout.fragment_detail_team, and bind resolves an existing view tree of
 * that same layout. Overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated variants, which do the work.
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

public abstract class FragmentDetailTeamBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton addNewItemButton;
    @NonNull
    public final ir.bridavex.standardcomponent.view.AppBarLayoutComponent appbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent collapsingToolbarLayout;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent descText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mainParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent nameText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent parent;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final ir.bridavex.standardcomponent.view.DividerComponent tabLayoutDivider;
    @NonNull
    public final ir.bridavex.standardcomponent.view.AvatarComponent teamAvatarComponent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ToolbarComponent toolbar;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent toolbarDetailParent;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Called only from a subclass after it has located each view. The arguments are ordered
     * alphabetically by field name, not by layout order, so a subclass must cast its binding slots
     * to match this list exactly.
     */
    protected FragmentDetailTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount
, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton addNewItemButton, ir.bridavex.standardcomponent.view.AppBarLayoutComponent appbar, com.google.android.material.appbar.AppBarLayout appbarLayout, ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent collapsingToolbarLayout, ir.bridavex.standardcomponent.view.TextViewComponent descText, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mainParent, ir.bridavex.standardcomponent.view.TextViewComponent nameText, ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent parent, com.google.android.material.tabs.TabLayout tabLayout, ir.bridavex.standardcomponent.view.DividerComponent tabLayoutDivider, ir.bridavex.standardcomponent.view.AvatarComponent teamAvatarComponent, ir.bridavex.standardcomponent.view.ToolbarComponent toolbar, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent toolbarDetailParent, androidx.viewpager2.widget.ViewPager2 viewPager) {
      // The base class uses _localFieldCount to size observer tracking.
      // FragmentDetailTeamBindingImpl passes 0, so no observable fields are watched.
      super(_bindingComponent, _root, _localFieldCount);
      this.addNewItemButton = addNewItemButton;
      this.appbar = appbar;
      this.appbarLayout = appbarLayout;
      this.collapsingToolbarLayout = collapsingToolbarLayout;
      this.descText = descText;
      this.detailParent = detailParent;
      this.mainParent = mainParent;
      this.nameText = nameText;
      this.parent = parent;
      this.tabLayout = tabLayout;
      this.tabLayoutDivider = tabLayoutDivider;
      this.teamAvatarComponent = teamAvatarComponent;
      this.toolbar = toolbar;
      this.toolbarDetailParent = toolbarDetailParent;
      this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDetailTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view, so the caller decides
        // where to add binding.getRoot().
        return ViewDataBinding.<FragmentDetailTeamBinding>inflateInternal(inflater, R.layout.fragment_detail_team, null, false, component);
    }

    @NonNull
    public static FragmentDetailTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the view is added to root at once, and root must then be
        // non-null.
        return ViewDataBinding.<FragmentDetailTeamBinding>inflateInternal(inflater, R.layout.fragment_detail_team, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailTeamBinding bind(@NonNull View view) {
        // The view is expected to be the root of a fragment_detail_team layout, because the result
        // is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind, which looks up the binding class for the
        // given layout id.
        return (FragmentDetailTeamBinding)bind(component, view, R.layout.fragment_detail_team);
    }
}
