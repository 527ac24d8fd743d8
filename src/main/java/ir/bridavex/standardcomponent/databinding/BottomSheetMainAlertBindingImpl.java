/*
 * Connects an inflated main-alert bottom-sheet layout to typed view handles and runs a rebinding
 * cycle that has no expressions to apply. The static table gives six view ids fixed slots 1 to 6
 * in the array that mapBindings fills, and slot 0 is the root. The private constructor casts each
 * slot into the base class fields. It then calls invalidateAll, which schedules executeBindings,
 * and that pass only clears the dirty flag.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.bridavex.standardcomponent.R;

public class BottomSheetMainAlertBindingImpl extends BottomSheetMainAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers link ids to constructor arguments: R.id.checkbox is slot 5, which reaches
        // the base as the MaterialCheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainParent, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.headerSectionParent, 3);
        sViewsWithIds.put(R.id.selectorEditText, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.footerButtonsParent, 6);
    }
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent rootLayout;

    public BottomSheetMainAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the six mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetMainAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.LinearLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        // The base exposes no field for the root, so it is held privately; its tag is cleared
        // before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The layout declares no variables, so both arguments are ignored and true is returned.
     */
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
    /**
     * Every bit is set at first, and the constructor's invalidateAll leaves only 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
