/*
 * Gives typed, final access to the five id-bearing views of the bottom_sheet_add_filter layout. A
 * caller gets an instance from an inflate overload, which builds the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * BottomSheetAddFilterBindingImpl supplies the concrete views to the protected constructor.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetAddFilterBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so one binding keeps the same view
   * objects for its whole life.
   */
  @NonNull
  public final RecyclerViewComponent filtersRV;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final View topView;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass in this
   * package passes 0.
   */
  protected BottomSheetAddFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewComponent filtersRV, TitleDescHeaderSectionComponent headerSectionParent,
      ConstraintLayoutComponent mainParent, NestedScrollViewComponent nestedParent, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersRV = filtersRV;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.topView = topView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params, as with LayoutInflater.
   */
  @NonNull
  public static BottomSheetAddFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_filter, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the top view comes back unattached and without parent layout params.
   */
  @NonNull
  public static BottomSheetAddFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_filter, null, false, component);
  }

  public static BottomSheetAddFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding; the layout id
    // selects which binding is built for the view.
    return (BottomSheetAddFilterBinding)bind(component, view, R.layout.bottom_sheet_add_filter);
  }
}
