/*
 * Binds the add-location screen's layout to typed view references. The static table gives each
 * view id a fixed slot in the array that mapBindings fills. The private constructor casts those
 * slots and passes them to the superclass, then marks the binding dirty. The layout has no
 * variables or expressions, so the one dirty bit only records that a rebind is pending.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentAddLocationForTrafficBindingImpl extends FragmentAddLocationForTrafficBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each id maps to a slot in the bindings array. Slot 0 is the root view, so ids use slots
        // 1 to 10 and the array size passed to mapBindings is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.titleEditText, 4);
        sViewsWithIds.put(R.id.membersEditText, 5);
        sViewsWithIds.put(R.id.authorizedIpsHeaderSection, 6);
        sViewsWithIds.put(R.id.headerSectionDivider, 7);
        sViewsWithIds.put(R.id.itemRV, 8);
        sViewsWithIds.put(R.id.addLocationAddress, 9);
        sViewsWithIds.put(R.id.confirmButton, 10);
    }

    public FragmentAddLocationForTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and stores each view at its slot. A slot number
        // above 10 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddLocationForTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, and none are tracked. The casts follow
        // the superclass constructor's parameter order, not slot order. For example, slot 9 comes
        // first and slot 0, the root, is passed as the tenth view.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[4]
            );
        // This clears the tag the layout placed on the root. setRootTag then stores this binding
        // on the root view so it can be found from that view later.
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables. Any nonzero value makes
                // hasPendingBindings return true.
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
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flag. After it,
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is not stored; every id gets the reply true.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
