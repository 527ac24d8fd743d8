/*
 * Holds the seven views of the R.layout.item_main_popup layout as final fields and offers
 * factories that inflate that layout or wrap a view already built from it. Each factory hands off
 * to ViewDataBinding, which creates the concrete subclass; that subclass locates the views and
 * passes them to this class in the constructor's parameter order. The fields are never reassigned
 * afterwards, so each stays tied to the view it was given.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

@SuppressWarnings("unchecked")
public abstract class ItemMainPopupBinding extends ViewDataBinding {
    @NonNull
    public final ir.bridavex.standardcomponent.view.BadgeComponent badgeView;
    @NonNull
    public final ir.bridavex.standardcomponent.view.RelativeLayoutComponent detailParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.RelativeLayoutComponent headerParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent headerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent titleText;

    /**
     * Parameters follow the field names alphabetically, not the order of the views in the layout,
     * so a caller must match them by position: the two RelativeLayoutComponent arguments and the
     * two AppCompatImageView arguments can be swapped without any compile error.
     */
    protected ItemMainPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ir.bridavex.standardcomponent.view.BadgeComponent badgeView,
        ir.bridavex.standardcomponent.view.RelativeLayoutComponent detailParent,
        ir.bridavex.standardcomponent.view.RelativeLayoutComponent headerParent,
        ir.bridavex.standardcomponent.view.TextViewComponent headerText,
        androidx.appcompat.widget.AppCompatImageView iconImage,
        androidx.appcompat.widget.AppCompatImageView leftIcon,
        ir.bridavex.standardcomponent.view.TextViewComponent titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.detailParent = detailParent;
        this.headerParent = headerParent;
        this.headerText = headerText;
        this.iconImage = iconImage;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
    }

    /**
     * Passes the default binding component from DataBindingUtil, so callers that use no custom
     * component need not supply one.
     */
    @NonNull
    public static ItemMainPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainPopupBinding>inflateInternal(inflater, R.layout.item_main_popup, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component overload is deprecated; the non-deprecated forms reach it with the default
     * component.
     */
    @NonNull
    @Deprecated
    public static ItemMainPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMainPopupBinding>inflateInternal(inflater, R.layout.item_main_popup, null, false, component);
    }

    /**
     * Wraps an existing view of this layout rather than inflating a new one.
     */
    public static ItemMainPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainPopupBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemMainPopupBinding)bind(component, view, R.layout.item_main_popup);
    }
}
