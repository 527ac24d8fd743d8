/*
 * Fills the second item-selector binding from an inflated view tree and keeps the dirty state that
 * drives its rebinding. The static table gives thirteen view ids fixed slots 1 to 13 in the array
 * that mapBindings returns, with the root at slot 0. The private constructor casts each slot to
 * its component type and hands it to the base class. The layout has no variables or expressions,
 * so a rebinding pass only clears the dirty flag.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.bridavex.standardcomponent.R;

public class BottomSheetSecondItemSelectorBindingImpl extends BottomSheetSecondItemSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers link ids to constructor arguments. For example, R.id.itemRV is slot 12,
        // which the constructor passes as the itemRV argument cast to RecyclerViewComponent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.detailParent, 5);
        sViewsWithIds.put(R.id.searchParent, 6);
        sViewsWithIds.put(R.id.searchEditText, 7);
        sViewsWithIds.put(R.id.selectedItemsParent, 8);
        sViewsWithIds.put(R.id.selectedItemsTitleText, 9);
        sViewsWithIds.put(R.id.emptySelectedListText, 10);
        sViewsWithIds.put(R.id.selectedItemsFlexBox, 11);
        sViewsWithIds.put(R.id.itemRV, 12);
        sViewsWithIds.put(R.id.emptyListText, 13);
    }

    public BottomSheetSecondItemSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the thirteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetSecondItemSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[9]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the layout root, exposed as parent, so its tag is cleared through that field
        // before setRootTag records this binding on root.
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules executeBindings, so hasPendingBindings reports true until
        // that pass runs.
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
        // Ignores both arguments, since the layout declares no variables, and still reports true.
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
     * Every bit is set at first; the constructor's invalidateAll then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
