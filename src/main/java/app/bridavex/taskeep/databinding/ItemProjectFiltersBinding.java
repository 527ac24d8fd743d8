package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

/**
 * Binding for item_project_filters; each field holds the view with the same id in that layout.
 */
public abstract class ItemProjectFiltersBinding extends ViewDataBinding {

  @NonNull
  public final IconOnlyButtonComponent deleteButton;

  @NonNull
  public final DividerComponent dividerComponent;

  @NonNull
  public final RecyclerViewComponent filtersRV;

  @NonNull
  public final ConstraintLayoutComponent headerParent;

  @NonNull
  public final HeaderSectionComponent headerSection;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * The views are passed in already found and stored final; _localFieldCount is how many observed
   * fields the subclass tracks.
   */
  protected ItemProjectFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconOnlyButtonComponent deleteButton, DividerComponent dividerComponent,
      RecyclerViewComponent filtersRV, ConstraintLayoutComponent headerParent,
      HeaderSectionComponent headerSection, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.dividerComponent = dividerComponent;
    this.filtersRV = filtersRV;
    this.headerParent = headerParent;
    this.headerSection = headerSection;
    this.parent = parent;
  }

  /**
   * Inflates the layout and returns its binding; with attachToRoot false, root only supplies
   * layout params and the caller adds the view.
   */
  @NonNull
  public static ItemProjectFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to bind this. Must be an instance of
   *                         DataBindingComponent down casted as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemProjectFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id must match this binding, since the library maps the inflated layout to its
    // binding class.
    return ViewDataBinding.<ItemProjectFiltersBinding>inflateInternal(inflater, R.layout.item_project_filters, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the view is not
   * attached.
   */
  @NonNull
  public static ItemProjectFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to bind this. Must be an instance of
   *                         DataBindingComponent down casted as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemProjectFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemProjectFiltersBinding>inflateInternal(inflater, R.layout.item_project_filters, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from item_project_filters.
   */
  public static ItemProjectFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to bind this view. Must be an instance of
   *                         DataBindingComponent down casted as an Object.
   * @deprecated Use {@link #bind(View) }.
   */
  @Deprecated
  public static ItemProjectFiltersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's layout is item_project_filters.
    return (ItemProjectFiltersBinding)bind(bindingComponent, view, R.layout.item_project_filters);
  }
}
