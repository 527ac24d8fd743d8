/*
 * Connects the filters item layout to its views. The layout uses no variables, so no data is
 * bound. A static id table tells mapBindings where each child goes. The private constructor hands
 * the resulting array to the base class, and one dirty-flag word drives rebinding: invalidateAll
 * sets it and schedules a pass, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemProjectFiltersBindingImpl extends ItemProjectFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is not listed, so the
        // array passed to mapBindings has six slots for five ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerParent, 1);
        sViewsWithIds.put(R.id.headerSection, 2);
        sViewsWithIds.put(R.id.deleteButton, 3);
        sViewsWithIds.put(R.id.filtersRV, 4);
        sViewsWithIds.put(R.id.dividerComponent, 5);
    }

    public ItemProjectFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProjectFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            );
        // Runs after super() has stored the fields, because parent is read from the base class.
        // The tag is cleared before setRootTag records this binding on the root.
        this.parent.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing, as executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view state depends on it. Afterwards
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
