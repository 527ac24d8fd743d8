/*
 * Supplies the concrete day-picker binding. A static table maps view ids to slots, mapBindings
 * walks the root and fills a ten-slot array, and the private constructor casts each slot to its
 * field. No variables or observed fields are involved, so the only state is a dirty flag.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it, all under
 * synchronized(this).
 */
package ir.bridavex.standardcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

public class BottomSheetDayPickerBindingImpl extends BottomSheetDayPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9. Slot 0 is left out because mapBindings fills it with the
        // root, which is why the array size passed below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.detailParent, 5);
        sViewsWithIds.put(R.id.itemRV, 6);
        sViewsWithIds.put(R.id.lastDayOfMonthParent, 7);
        sViewsWithIds.put(R.id.lastDayOfMonthItem, 8);
        sViewsWithIds.put(R.id.footerButtonsParent, 9);
    }

    public BottomSheetDayPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetDayPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0]
            , (android.view.View) bindings[3]
            );
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root, so a later bind on the same view can find it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit is enough, because hasPendingBindings only tests whether
                // the flag is nonzero.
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

    /**
     * Stores nothing and reports true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, so no field change ever asks for a rebind. With a local field count of 0,
     * none is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. No view is written here, so a rebind never
            // overwrites changes callers make through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
