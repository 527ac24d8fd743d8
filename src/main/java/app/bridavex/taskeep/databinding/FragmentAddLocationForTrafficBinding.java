/*
 * Gives typed access to the eleven views of the fragment_add_location_for_traffic layout: the root
 * and a scrolling container, a detail container, two text fields, a header section with a divider,
 * a list and two buttons. The static inflate overloads create that tree from the layout, and the
 * bind overloads attach to one already inflated. Both routes finish in a ViewDataBinding helper
 * given R.layout.fragment_add_location_for_traffic and return this abstract type. A concrete
 * subclass supplies the views through the protected constructor, and the fields are final after
 * that.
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
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

/**
 * Only subclasses construct this type; callers obtain instances from the static methods at the
 * end.
 */
public abstract class FragmentAddLocationForTrafficBinding extends ViewDataBinding {
  /**
   * A button distinct from confirmButton; both are ButtonComponent, so code tells them apart only
   * by field.
   */
  @NonNull
  public final ButtonComponent addLocationAddress;

  @NonNull
  public final AppBarLayoutComponent appbar;

  /**
   * Header section in this location layout, kept under the name authorizedIpsHeaderSection as it
   * stands.
   */
  @NonNull
  public final HeaderSectionComponent authorizedIpsHeaderSection;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  /**
   * The only DividerComponent among the fields; it is held like the others and receives no binding
   * logic here.
   */
  @NonNull
  public final DividerComponent headerSectionDivider;

  /**
   * List view held by reference only; any adapter or data is set by the caller.
   */
  @NonNull
  public final RecyclerViewComponent itemRV;

  @NonNull
  public final EditTextWithItemComponent membersEditText;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Root of the layout, distinct from nestedParent and detailParent.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextComponent titleEditText;

  /**
   * Eleven view arguments come in alphabetical field order and are stored as given, after the
   * superclass has recorded _localFieldCount.
   */
  protected FragmentAddLocationForTrafficBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonComponent addLocationAddress, AppBarLayoutComponent appbar,
      HeaderSectionComponent authorizedIpsHeaderSection, ButtonComponent confirmButton,
      ConstraintLayoutComponent detailParent, DividerComponent headerSectionDivider,
      RecyclerViewComponent itemRV, EditTextWithItemComponent membersEditText,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      EditTextComponent titleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocationAddress = addLocationAddress;
    this.appbar = appbar;
    this.authorizedIpsHeaderSection = authorizedIpsHeaderSection;
    this.confirmButton = confirmButton;
    this.detailParent = detailParent;
    this.headerSectionDivider = headerSectionDivider;
    this.itemRV = itemRV;
    this.membersEditText = membersEditText;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.titleEditText = titleEditText;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated tree to root, false uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentAddLocationForTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLocationForTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLocationForTrafficBinding>inflateInternal(inflater, R.layout.fragment_add_location_for_traffic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentAddLocationForTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLocationForTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLocationForTrafficBinding>inflateInternal(inflater, R.layout.fragment_add_location_for_traffic, null, false, component);
  }

  /**
   * Binds an already inflated tree using the default component.
   */
  public static FragmentAddLocationForTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from fragment_add_location_for_traffic; any other
   * layout makes it throw ClassCastException.
   */
  @Deprecated
  public static FragmentAddLocationForTrafficBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddLocationForTrafficBinding)bind(component, view, R.layout.fragment_add_location_for_traffic);
  }
}
