/*
 * Gives typed access to the views of bottom_sheet_emoji_picker: a header, an EmojiPickerView, a
 * DisallowInterceptView, a LinearLayoutComponent and topView. The inflate overloads build the tree
 * from the layout, and the bind overloads wrap an existing one. BottomSheetEmojiPickerBindingImpl
 * then builds the instance and hands the mapped views to the protected constructor. The root has
 * no field here and is reached through getRoot().
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.emojipicker.EmojiPickerView;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.DisallowInterceptView;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetEmojiPickerBinding extends ViewDataBinding {
  @NonNull
  public final DisallowInterceptView disallowIntercept;

  @NonNull
  public final EmojiPickerView emojiPickerView;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final LinearLayoutComponent mainParent;

  @NonNull
  public final View topView;

  /**
   * super must run first. Each final field is assigned once, so it always refers to the tree this
   * binding was created from.
   */
  protected BottomSheetEmojiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DisallowInterceptView disallowIntercept, EmojiPickerView emojiPickerView,
      TitleDescHeaderSectionComponent headerSectionParent, LinearLayoutComponent mainParent,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disallowIntercept = disallowIntercept;
    this.emojiPickerView = emojiPickerView;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.topView = topView;
  }

  /**
   * Forwards to the four-argument overload with the default component. If attachToRoot is true,
   * the inflated root is added to root immediately.
   */
  @NonNull
  public static BottomSheetEmojiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component instead of the default one. The component goes
   * unchanged to inflateInternal together with the layout id.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEmojiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetEmojiPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_emoji_picker, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root stays detached.
   */
  @NonNull
  public static BottomSheetEmojiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetEmojiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetEmojiPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_emoji_picker, null, false, component);
  }

  @NonNull
  public static BottomSheetEmojiPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding.bind resolves for the emoji picker layout id.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEmojiPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetEmojiPickerBinding)bind(component, view, R.layout.bottom_sheet_emoji_picker);
  }
}
