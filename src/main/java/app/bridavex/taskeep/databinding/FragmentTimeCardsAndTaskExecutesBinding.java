/*
 * Exposes the fragment_time_cards_and_task_executes layout as a typed binding that holds a
 * BarChart and the root ConstraintLayoutComponent. Callers get an instance from an inflate
 * overload, which builds the view tree from the layout, or from bind, which wraps a tree that was
 * already inflated from it. Each overload without a component argument forwards to its sibling
 * with DataBindingUtil's default component. Every path ends in a ViewDataBinding helper whose
 * result is cast to this type.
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

import com.github.mikephil.charting.charts.BarChart;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;

public abstract class FragmentTimeCardsAndTaskExecutesBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chartView;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Subclasses pass views already located in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentTimeCardsAndTaskExecutesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chartView, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.parent = parent;
  }

  @NonNull
  public static FragmentTimeCardsAndTaskExecutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeCardsAndTaskExecutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<FragmentTimeCardsAndTaskExecutesBinding>inflateInternal(inflater, R.layout.fragment_time_cards_and_task_executes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeCardsAndTaskExecutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeCardsAndTaskExecutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-level layout attributes that need a container are not applied at
    // this point.
    return ViewDataBinding.<FragmentTimeCardsAndTaskExecutesBinding>inflateInternal(inflater, R.layout.fragment_time_cards_and_task_executes, null, false, component);
  }

  public static FragmentTimeCardsAndTaskExecutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeCardsAndTaskExecutesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a hierarchy inflated from this layout id, or the result will not be
    // this binding type.
    return (FragmentTimeCardsAndTaskExecutesBinding)bind(component, view, R.layout.fragment_time_cards_and_task_executes);
  }
}
