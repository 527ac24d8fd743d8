/*
 * Concrete binding for the color picker sheet. A static table gives each view that has an id its
 * own slot, and the constructor has mapBindings walk the inflated tree into an array of that size.
 * It then casts each slot into the parent's fields. The layout has no bound expressions, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears one
 * bit and changes no view.
 */
package ir.bridavex.standardcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.android.colorpicker.ColorPickerView;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public class BottomSheetColorPickerBindingImpl extends BottomSheetColorPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 7, and mapBindings is told to allocate 8
        // slots, one more than the highest index here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainParent, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.headerSectionParent, 3);
        sViewsWithIds.put(R.id.colorPicker, 4);
        sViewsWithIds.put(R.id.colorHexEditText, 5);
        sViewsWithIds.put(R.id.colorSelectedView, 6);
        sViewsWithIds.put(R.id.footerButtonsParent, 7);
    }
    @NonNull
    private final RelativeLayoutComponent mboundView0;

    public BottomSheetColorPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from sViewsWithIds, so R.id.colorHexEditText maps to 5 and bindings[5]
     * becomes colorHexEditText, even though it is the first view argument.
     */
    private BottomSheetColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditTextComponent) bindings[5]
            , (ColorPickerView) bindings[4]
            , (View) bindings[6]
            , (BottomSheetFooterButtonsComponent) bindings[7]
            , (TitleDescHeaderSectionComponent) bindings[3]
            , (LinearLayoutComponent) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (RelativeLayoutComponent) bindings[0];
        // Clears the tag the layout set on the root view; setRootTag then records this binding on
        // root, so a later lookup of that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
