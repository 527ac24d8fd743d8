/*
 * Concrete update sheet binding that finds its views once, at construction, and has no variables
 * or expressions to evaluate. The public constructor walks the root with mapBindings into a
 * seven-slot array, using sViewsWithIds to place each view that has an id. The private constructor
 * then hands those slots to the superclass fields. Rebinding only moves a dirty flag between set
 * and clear.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class BottomSheetUpdateAppBindingImpl extends BottomSheetUpdateAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
        // root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.changeLogsRV, 5);
        sViewsWithIds.put(R.id.linksRV, 6);
    }
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent rootView;

    public BottomSheetUpdateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is one root slot plus six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetUpdateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // changeLogsRV is the first argument but reads slot 5, where its id was mapped.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootView =  (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        // Clears the plain tag that mapBindings used to recognize the root. setRootTag then
        // records this binding on the root under its own key.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag bit. requestRebind
                // then schedules a pass that ends in executeBindings.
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
            // With nothing to apply, a rebind only clears the flag, and hasPendingBindings reports
            // false from then on.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
