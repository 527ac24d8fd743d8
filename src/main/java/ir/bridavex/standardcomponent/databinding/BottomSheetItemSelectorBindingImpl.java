/*
 * Concrete item-selector binding. Thirteen view ids are keyed to slots 1 to 13 in a static
 * SparseIntArray that is built once per class load. The public constructor has mapBindings fill a
 * fourteen-slot array from the root, and the private constructor casts each slot to its field
 * type. The only state is a dirty flag: invalidateAll sets it and executeBindings clears it, each
 * under synchronized(this).
 */
package ir.bridavex.standardcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

public class BottomSheetItemSelectorBindingImpl extends BottomSheetItemSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the order of constructor arguments, so the constructor maps by
        // index. For example, emptyListText is slot 13 but the second view argument.
        sViewsWithIds = new SparseIntArray();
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

    public BottomSheetItemSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 id slots plus slot 0 for the root. A count below 14 would put bindings[13]
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetItemSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's tag after mapping. setRootTag then records this binding on the root,
        // so bind on the same view can return it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it right away, so several
        // invalidations can collapse into one pass.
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
            // Clearing the flag is all a rebind does. No view is written, so changes made through
            // the fields are never undone.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
