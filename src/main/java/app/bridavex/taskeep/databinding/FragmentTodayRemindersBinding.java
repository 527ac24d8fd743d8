/*
 * Exposes the fragment_today_reminders layout as a typed binding with four views: an
 * AppBarLayoutComponent, a RecyclerViewComponent, a ConstraintLayoutComponent named loadingParent
 * and the root ConstraintLayoutComponent. The inflate overloads build the tree from the layout,
 * and bind wraps one already inflated from it. Overloads without a component argument delegate
 * with DataBindingUtil's default component, and all of them finish in a ViewDataBinding helper
 * cast to this type.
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
 * Carries no variables. Views are read straight from the fields, and whoever holds the binding
 * changes their state.
 */
public abstract class FragmentTodayRemindersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  /**
   * loadingParent and parent are both ConstraintLayoutComponent, so the subclass must pass them in
   * this order to avoid swapping them silently.
   */
  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * The subclass must pass the views in exactly this parameter order.
   */
  protected FragmentTodayRemindersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appBar, RecyclerViewComponent itemsRV,
      ConstraintLayoutComponent loadingParent, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.itemsRV = itemsRV;
    this.loadingParent = loadingParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentTodayRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Matches the familiar LayoutInflater.inflate(id, parent, attach) call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only sized by root's layout
    // parameters.
    return ViewDataBinding.<FragmentTodayRemindersBinding>inflateInternal(inflater, R.layout.fragment_today_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached tree; the caller adds its root to a container later.
    return ViewDataBinding.<FragmentTodayRemindersBinding>inflateInternal(inflater, R.layout.fragment_today_reminders, null, false, component);
  }

  public static FragmentTodayRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_today_reminders hierarchy for the cast to hold.
    return (FragmentTodayRemindersBinding)bind(component, view, R.layout.fragment_today_reminders);
  }
}
