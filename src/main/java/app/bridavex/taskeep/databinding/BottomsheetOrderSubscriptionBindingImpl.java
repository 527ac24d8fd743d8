/*
 * Concrete subscription order binding that locates all 24 id-bearing views plus the root in a
 * single pass at construction. mapBindings fills a 25-slot array, guided by sViewsWithIds, and the
 * private constructor casts each slot to the type the superclass expects. The layout declares no
 * variables or observable fields, so the binding holds only view references. Its dirty flag is set
 * at construction and cleared when the library runs executeBindings.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class BottomsheetOrderSubscriptionBindingImpl extends BottomsheetOrderSubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 through 24 follow the order
        // of this table, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.planTitle, 5);
        sViewsWithIds.put(R.id.planPrice, 6);
        sViewsWithIds.put(R.id.planDays, 7);
        sViewsWithIds.put(R.id.forEachMember, 8);
        sViewsWithIds.put(R.id.minesButton, 9);
        sViewsWithIds.put(R.id.memberCount, 10);
        sViewsWithIds.put(R.id.plusButton, 11);
        sViewsWithIds.put(R.id.totalPrice, 12);
        sViewsWithIds.put(R.id.numberOfWorkgroupMembersLabel, 13);
        sViewsWithIds.put(R.id.totalPriceDesc, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.discountButton, 16);
        sViewsWithIds.put(R.id.discountInput, 17);
        sViewsWithIds.put(R.id.discountTitle, 18);
        sViewsWithIds.put(R.id.discountPrice, 19);
        sViewsWithIds.put(R.id.discountCurrency, 20);
        sViewsWithIds.put(R.id.finalPriceTitle, 21);
        sViewsWithIds.put(R.id.finalPrice, 22);
        sViewsWithIds.put(R.id.finalPriceCurrency, 23);
        sViewsWithIds.put(R.id.payButton, 24);
    }

    public BottomsheetOrderSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 25 covers the root in slot 0 plus the 24 ids registered above. Adding an id
        // requires raising this number and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottomsheetOrderSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in superclass parameter order, which is alphabetical. For example,
        // discountButton comes first and reads slot 16, and parent reads slot 0, the root. A wrong
        // slot index here would throw ClassCastException, or silently swap views of the same type.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[22]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[24]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[11]
            , (android.view.View) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            );
        // parent is the root view here, so its plain tag, used during mapping, is cleared.
        // setRootTag then links this binding to the root.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one flag bit in place of the all-ones initial value. requestRebind then
                // schedules executeBindings, and until that runs hasPendingBindings reports true.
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
        // No variables exist in this layout. The argument is ignored and the method returns true
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, matching the 0 passed as _localFieldCount, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock as invalidateAll keeps the two from
            // interleaving. Nothing else needs to run because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
