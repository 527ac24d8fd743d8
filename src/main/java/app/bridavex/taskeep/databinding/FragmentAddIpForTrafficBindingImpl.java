/*
 * Concrete binding for fragment_add_ip_for_traffic: the public constructor has mapBindings fill a
 * ten-slot array with the root and nine views with ids. It passes them to the parent constructor
 * in field order, tags the root and marks itself dirty. The other methods share one dirty flag
 * under synchronized blocks: invalidateAll sets it and requests a rebind, hasPendingBindings tests
 * it, and executeBindings clears it. There are no variables or observed fields, so a rebind leaves
 * every view as it was.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentAddIpForTrafficBindingImpl extends FragmentAddIpForTrafficBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of the views in this table, while slot 0 is reserved for
        // the root that mapBindings finds by its tag.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.titleEditText, 4);
        sViewsWithIds.put(R.id.membersEditText, 5);
        sViewsWithIds.put(R.id.authorizedIpsHeaderSection, 6);
        sViewsWithIds.put(R.id.itemRV, 7);
        sViewsWithIds.put(R.id.addIpAddress, 8);
        sViewsWithIds.put(R.id.confirmButton, 9);
    }

    public FragmentAddIpForTrafficBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine mapped ids plus the root; unmatched ids stay null in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddIpForTrafficBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects fields alphabetically, so slots are read out of order; for example
        // addIpAddress comes first from slot 8 and parent ninth from slot 0.
        super(bindingComponent, root, 0
            , (ButtonComponent) bindings[8]
            , (AppBarLayoutComponent) bindings[1]
            , (HeaderSectionComponent) bindings[6]
            , (ButtonComponent) bindings[9]
            , (ConstraintLayoutComponent) bindings[3]
            , (RecyclerViewComponent) bindings[7]
            , (EditTextWithItemComponent) bindings[5]
            , (NestedScrollViewComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[0]
            , (EditTextComponent) bindings[4]
            );
        // Drops the root's marker tag once matched, then setRootTag records this binding on the
        // root view.
        this.parent.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every dirty bit, leaving mDirtyFlags at 0x1 with a
        // rebind scheduled.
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
            // Any non-zero flag counts as pending, including the all-ones value present right
            // after field initialization.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
