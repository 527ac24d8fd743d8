package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentOrganizationDefaultStatusesBindingImpl extends FragmentOrganizationDefaultStatusesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must be below 18, the array size passed to mapBindings, and slot 0 is the
        // root's, so the numbering starts at 1.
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

    public FragmentOrganizationDefaultStatusesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the root in slot 0 plus the seventeen ids above, so adding a view takes a new
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationDefaultStatusesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers. For example,
        // bindings[16] (addButton) goes first and bindings[0] (the root) fills parent. A wrong
        // index throws a ClassCastException or, when the types match, links a view to the wrong
        // field.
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
        // Clears the root's tag after mapping, then setRootTag links the root to this binding so
        // that a later bind on it finds this instance.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables or observed fields are tracked
                // separately.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so this only clears the pending flag and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
