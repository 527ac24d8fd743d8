/*
 * Holds typed references to the views of the fragment_activities layout and offers static ways to
 * get one, either by inflating that layout or by attaching to a view already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding helper that is given
 * R.layout.fragment_activities. A concrete subclass fills the four final fields once, in the
 * constructor, from the views the library finds in the tree.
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
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

/**
 * Callers work with this abstract type, while the protected constructor is reached only through a
 * subclass that passes in the four views already cast to their component types.
 */
public abstract class FragmentActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields the binding tracks,
   * and the view arguments are stored without any null or type check.
   */
  protected FragmentActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appBar, RecyclerViewComponent itemsRV,
      ConstraintLayoutComponent loadingParent, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.itemsRV = itemsRV;
    this.loadingParent = loadingParent;
    this.parent = parent;
  }

  /**
   * Uses the library's default binding component; attachToRoot follows LayoutInflater, so true
   * adds the new tree to root and false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivitiesBinding>inflateInternal(inflater, R.layout.fragment_activities, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container until
   * the caller adds it to one.
   */
  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivitiesBinding>inflateInternal(inflater, R.layout.fragment_activities, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from fragment_activities; the cast in the overload
   * below assumes the view really came from that layout.
   */
  public static FragmentActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivitiesBinding)bind(component, view, R.layout.fragment_activities);
  }
}
