/*
 * Fills the time-picker binding from an inflated view tree and tracks the dirty state of a layout
 * that has no expressions. Twelve view ids get fixed slots 1 to 12 in the array that mapBindings
 * returns. Slot 0 holds the root, a RelativeLayoutComponent kept only in a private field. The
 * constructor casts each slot into the base class, then calls invalidateAll, whose scheduled
 * executeBindings pass just resets the flag.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.bridavex.standardcomponent.R;

public class BottomSheetTimePickerBindingImpl extends BottomSheetTimePickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.hourRV is slot 10 and is passed as the hourRV argument, while
        // R.id.minuteRV is slot 11. Both are RecyclerViewComponent, so swapping their slot numbers
        // would still cast but bind the wrong list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainParent, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.headerSectionParent, 3);
        sViewsWithIds.put(R.id.topButton, 4);
        sViewsWithIds.put(R.id.verticalGuideLine1, 5);
        sViewsWithIds.put(R.id.horizontalGuideLine1, 6);
        sViewsWithIds.put(R.id.horizontalGuideLine2, 7);
        sViewsWithIds.put(R.id.horizontalDivider1, 8);
        sViewsWithIds.put(R.id.horizontalDivider2, 9);
        sViewsWithIds.put(R.id.hourRV, 10);
        sViewsWithIds.put(R.id.minuteRV, 11);
        sViewsWithIds.put(R.id.footerButtonsParent, 12);
    }
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent rootLayout;

    public BottomSheetTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.LinearLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.rootLayout = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, where
        // DataBindingUtil lookups find it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the base was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
