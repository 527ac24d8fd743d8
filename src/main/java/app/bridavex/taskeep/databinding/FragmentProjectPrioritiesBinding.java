/*
 * Holds typed references to the seven views of the project priorities layout: an add button, an
 * app bar, a RecyclerViewComponent list, a scroll view and three ConstraintLayoutComponent
 * containers. Each static factory resolves R.layout.fragment_project_priorities through
 * ViewDataBinding and casts the result to this type. Overloads without a component use
 * DataBindingUtil's default one.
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

import ir.bridavex.standardcomponent.view.AddNewItemComponent;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

@SuppressWarnings("all")
public abstract class FragmentProjectPrioritiesBinding extends ViewDataBinding {
  @NonNull
  public final AddNewItemComponent addButton;

  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Parameters follow the field declaration order, and each view is stored unchecked, so a
   * subclass must supply non-null views.
   */
  protected FragmentProjectPrioritiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddNewItemComponent addButton, AppBarLayoutComponent appBar,
      ConstraintLayoutComponent detailParent, RecyclerViewComponent itemsRV,
      ConstraintLayoutComponent loadingParent, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent) {
    // Comes first, as Java requires, so the base class holds the component, root and observable
    // field count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appBar = appBar;
    this.detailParent = detailParent;
    this.itemsRV = itemsRV;
    this.loadingParent = loadingParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and substitutes the default
   * component.
   */
  @NonNull
  public static FragmentProjectPrioritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectPrioritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if R.layout.fragment_project_priorities does not map to
    // this binding type.
    return (FragmentProjectPrioritiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_priorities, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentProjectPrioritiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectPrioritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the new tree detached from any parent.
    return (FragmentProjectPrioritiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_priorities, null, false, component);
  }

  /**
   * Maps an already inflated view of this layout instead of inflating a new one; the result is not
   * annotated NonNull.
   */
  public static FragmentProjectPrioritiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectPrioritiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding's static bind can map the given view tree before the
    // cast.
    return (FragmentProjectPrioritiesBinding)bind(component, view, R.layout.fragment_project_priorities);
  }
}
