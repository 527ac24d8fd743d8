/*
 * Exposes the views of the bottom_sheet_ready_avatar_selector layout as public final fields: eight
 * avatar selector components, three guidelines, a title/description header, the main linear layout
 * and a top view. The static inflate overloads build the views from that layout. The bind
 * overloads attach to a view tree already inflated from it. Both routes hand off to
 * ViewDataBinding, which creates the binding object and passes the views to the protected
 * constructor. After that the fields never change, so holders can keep the references for as long
 * as they keep the binding.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AvatarSelectorComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetReadyAvatarSelectorBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AvatarSelectorComponent avatarSelector1;
  @NonNull
  public final AvatarSelectorComponent avatarSelector2;
  @NonNull
  public final AvatarSelectorComponent avatarSelector3;
  @NonNull
  public final AvatarSelectorComponent avatarSelector4;
  @NonNull
  public final AvatarSelectorComponent avatarSelector5;
  @NonNull
  public final AvatarSelectorComponent avatarSelector6;
  @NonNull
  public final AvatarSelectorComponent avatarSelector7;
  @NonNull
  public final AvatarSelectorComponent avatarSelector8;
  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLine1;
  @NonNull
  public final Guideline guideLine2;
  @NonNull
  public final Guideline guideLine3;
  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;
  @NonNull
  public final LinearLayoutComponent mainParent;
  @NonNull
  public final View topView;

  /**
   * Parameter order is fixed because the concrete subclass passes its mapped views by position, so
   * adding or reordering a parameter here must be matched there.
   */
  protected BottomSheetReadyAvatarSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarSelectorComponent avatarSelector1,
      AvatarSelectorComponent avatarSelector2, AvatarSelectorComponent avatarSelector3,
      AvatarSelectorComponent avatarSelector4, AvatarSelectorComponent avatarSelector5,
      AvatarSelectorComponent avatarSelector6, AvatarSelectorComponent avatarSelector7,
      AvatarSelectorComponent avatarSelector8, Guideline guideLine1, Guideline guideLine2,
      Guideline guideLine3, TitleDescHeaderSectionComponent headerSectionParent,
      LinearLayoutComponent mainParent, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSelector1 = avatarSelector1;
    this.avatarSelector2 = avatarSelector2;
    this.avatarSelector3 = avatarSelector3;
    this.avatarSelector4 = avatarSelector4;
    this.avatarSelector5 = avatarSelector5;
    this.avatarSelector6 = avatarSelector6;
    this.avatarSelector7 = avatarSelector7;
    this.avatarSelector8 = avatarSelector8;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.topView = topView;
  }

  @NonNull
  public static BottomSheetReadyAvatarSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both forms inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReadyAvatarSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetReadyAvatarSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_ready_avatar_selector, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReadyAvatarSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReadyAvatarSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached, and the caller must add it to a container
    // itself.
    return ViewDataBinding.<BottomSheetReadyAvatarSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_ready_avatar_selector, null, false, component);
  }

  public static BottomSheetReadyAvatarSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReadyAvatarSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that ViewDataBinding resolves for this layout id, cast to this type.
    return (BottomSheetReadyAvatarSelectorBinding) bind(component, view, R.layout.bottom_sheet_ready_avatar_selector);
  }
}
