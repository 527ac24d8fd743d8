/*
 * Fills in BottomSheetAddFilterBinding by mapping the layout's views into an array and handing
 * each one to the parent constructor. sViewsWithIds gives each view id its slot, mapBindings fills
 * a six-slot array, and the private constructor casts each slot to its field type. No variables
 * are bound, so the dirty flag only records whether a pass is pending, and executeBindings just
 * clears it.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;

public class BottomSheetAddFilterBindingImpl extends BottomSheetAddFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is the slot in the bindings array that the private constructor reads;
        // filtersRV is put at 5 and cast from bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.filtersRV, 5);
    }

    // views
    @NonNull
    private final RelativeLayoutComponent mboundView0;

    public BottomSheetAddFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slot 0 for the top RelativeLayoutComponent plus the five ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BottomSheetAddFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[5]
                , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
                , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup of the binding for the same view finds
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; the field starts as all ones, so the binding already counts as
            // dirty before this runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting all-ones, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the flag that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
