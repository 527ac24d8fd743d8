/*
 * Holds three views of the team comments layout: a nested scroll container, an inner constraint
 * layout and a recycler list. It also offers the static inflate and bind factories for
 * R.layout.fragment_detail_team_comments. The forms without a component argument forward
 * DataBindingUtil's default component to their deprecated counterparts, which call inflateInternal
 * or the base bind.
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

public abstract class FragmentDetailTeamCommentsBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.RecyclerViewComponent commentsRV;
    @NonNull
    public final ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    /**
     * Takes views already found by a subclass and stores them in the final fields. The argument
     * order commentsRV, nestedParent, parent must match the subclass casts.
     */
    protected FragmentDetailTeamCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount
, ir.bridavex.standardcomponent.view.RecyclerViewComponent commentsRV, ir.bridavex.standardcomponent.view.NestedScrollViewComponent nestedParent, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent) {
      super(_bindingComponent, _root, _localFieldCount);
      this.commentsRV = commentsRV;
      this.nestedParent = nestedParent;
      this.parent = parent;
    }

    @NonNull
    public static FragmentDetailTeamCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTeamCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere yet.
        return ViewDataBinding.<FragmentDetailTeamCommentsBinding>inflateInternal(inflater, R.layout.fragment_detail_team_comments, null, false, component);
    }

    @NonNull
    public static FragmentDetailTeamCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTeamCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root, which must then be non-null.
        return ViewDataBinding.<FragmentDetailTeamCommentsBinding>inflateInternal(inflater, R.layout.fragment_detail_team_comments, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailTeamCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTeamCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view whose layout is fragment_detail_team_comments.
        return (FragmentDetailTeamCommentsBinding)bind(component, view, R.layout.fragment_detail_team_comments);
    }
}
