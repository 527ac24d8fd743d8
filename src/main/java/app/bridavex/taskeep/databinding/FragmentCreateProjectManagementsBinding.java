/*
 * Gives typed access to the views of the fragment_create_project_managements layout through
 * Android data binding. The static inflate methods inflate that layout, and bind(View) attaches to
 * a tree that is already inflated. Both go through ViewDataBinding, which builds the concrete
 * subclass and passes the views it finds into the protected constructor. The five public fields
 * are set once there and never reassigned, so callers read views directly instead of searching by
 * id. Overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads that take one.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

/**
 * Abstract, so a concrete subclass that maps the layout's ids onto these fields must supply the
 * constructor arguments.
 */
public abstract class FragmentCreateProjectManagementsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addNewItemButton;

  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent managementsRV;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * The subclass has already cast each view argument; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected FragmentCreateProjectManagementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton addNewItemButton,
      AppBarLayoutComponent appBar, ConstraintLayoutComponent detailParent,
      RecyclerViewComponent managementsRV, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewItemButton = addNewItemButton;
    this.appBar = appBar;
    this.detailParent = detailParent;
    this.managementsRV = managementsRV;
    this.parent = parent;
  }

  @NonNull
  public static FragmentCreateProjectManagementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProjectManagementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing R.layout.fragment_create_project_managements here makes ViewDataBinding return a
    // binding of this type.
    return ViewDataBinding.<FragmentCreateProjectManagementsBinding>inflateInternal(inflater, R.layout.fragment_create_project_managements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateProjectManagementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component so this overload behaves like the deprecated one it calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProjectManagementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent and receives
    // no parent layout parameters.
    return ViewDataBinding.<FragmentCreateProjectManagementsBinding>inflateInternal(inflater, R.layout.fragment_create_project_managements, null, false, component);
  }

  public static FragmentCreateProjectManagementsBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere, for example by a fragment's own inflate
    // call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateProjectManagementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can choose the binding class for that layout; the
    // result is then cast to this type.
    return (FragmentCreateProjectManagementsBinding)bind(component, view, R.layout.fragment_create_project_managements);
  }
}
