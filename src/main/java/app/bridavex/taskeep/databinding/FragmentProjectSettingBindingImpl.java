/*
 * Concrete binding for the project settings layout. The static table assigns slots 1 to 8 to the
 * screen's views, and mapBindings fills a 9-entry array from the view tree. The private
 * constructor hands the cast entries to the superclass in its parameter order. A single dirty bit
 * records a pending rebind; invalidateAll sets it and executeBindings clears it, with nothing else
 * to update.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentProjectSettingBindingImpl extends FragmentProjectSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.dataParent, 3);
        sViewsWithIds.put(R.id.projectInfoItem, 4);
        sViewsWithIds.put(R.id.statusesItem, 5);
        sViewsWithIds.put(R.id.prioritiesItem, 6);
        sViewsWithIds.put(R.id.tagsItem, 7);
        sViewsWithIds.put(R.id.deleteItem, 8);
    }

    public FragmentProjectSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the 8 mapped ids plus slot 0 for the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProjectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes parent; deleteItem, third in the parameter list, comes
        // from slot 8, so each cast must match the table entry for its id.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[7]
            );
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor while mDirtyFlags still holds all ones from its
                // initializer; setting 0x1L keeps it non-zero until executeBindings runs.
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
