/*
 * Concrete binding for the statuses layout. The static table gives 17 views slots 1 to 17 in
 * listed order, and mapBindings fills an 18-entry array by walking root. The private constructor
 * casts each entry into the superclass field it belongs to. The dirty flag is the only mutable
 * state: invalidateAll sets it, hasPendingBindings reads it under the same lock, and
 * executeBindings clears it without touching any view.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentProjectStatusesBindingImpl extends FragmentProjectStatusesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.todoHeader, 4);
        sViewsWithIds.put(R.id.todoAddStatusButton, 5);
        sViewsWithIds.put(R.id.todoStatusTitle, 6);
        sViewsWithIds.put(R.id.todoStatusesRV, 7);
        sViewsWithIds.put(R.id.doingHeader, 8);
        sViewsWithIds.put(R.id.doingAddStatusButton, 9);
        sViewsWithIds.put(R.id.doingStatusTitle, 10);
        sViewsWithIds.put(R.id.doingStatusesRV, 11);
        sViewsWithIds.put(R.id.doneHeader, 12);
        sViewsWithIds.put(R.id.doneAddStatusButton, 13);
        sViewsWithIds.put(R.id.doneStatusTitle, 14);
        sViewsWithIds.put(R.id.doneStatusesRV, 15);
        sViewsWithIds.put(R.id.addButton, 16);
        sViewsWithIds.put(R.id.loadingParent, 17);
    }

    public FragmentProjectStatusesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 listed ids plus slot 0; if an id is added to the table, this count and the
        // constructor casts must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProjectStatusesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AddNewItemComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[7]
            );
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
        // Locking on the same monitor as invalidateAll and executeBindings means a flag written on
        // one thread is seen here.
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
        // With no variables, executeBindings has no view to update; clearing the flag is what
        // makes hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
