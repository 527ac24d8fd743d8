/*
 * Holds final references to the six views of the fragment_file_management layout and provides
 * static factories to inflate that layout or bind to a view already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward it to the deprecated
 * overloads that take one. Those overloads call the ViewDataBinding helpers with this layout id.
 * The concrete subclass hands the views in through the protected constructor.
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
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

@SuppressWarnings("unused")
public abstract class FragmentFileManagementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Arguments follow the alphabetical order of the field names. contentParent, detailParent and
   * parent share a type, so swapping them compiles but wires the wrong views. _localFieldCount is
   * passed on to size the base class's field observers.
   */
  protected FragmentFileManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appbar,
      ConstraintLayoutComponent contentParent, ConstraintLayoutComponent detailParent,
      RecyclerViewComponent itemsRV, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.contentParent = contentParent;
    this.detailParent = detailParent;
    this.itemsRV = itemsRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; true also adds the
   * inflated tree to it.
   */
  @NonNull
  public static FragmentFileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id.
    return ViewDataBinding.<FragmentFileManagementBinding>inflateInternal(inflater, R.layout.fragment_file_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller places the returned root view.
   */
  @NonNull
  public static FragmentFileManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileManagementBinding>inflateInternal(inflater, R.layout.fragment_file_management, null, false, component);
  }

  /**
   * For a view already inflated from fragment_file_management, using the default component.
   */
  @NonNull
  public static FragmentFileManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the helper's ViewDataBinding result for this layout id to this class.
    return (FragmentFileManagementBinding)bind(component, view, R.layout.fragment_file_management);
  }
}
