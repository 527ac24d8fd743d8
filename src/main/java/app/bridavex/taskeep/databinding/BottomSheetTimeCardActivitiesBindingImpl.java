/*
 * Builds the concrete binding for the time card activities sheet. It finds the layout's seven
 * views in one pass and hands them to the base constructor in its declared order, then tags the
 * root and schedules a first pass. executeBindings writes nothing, so the dirty flag only tracks
 * whether a pass is still pending.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import app.bridavex.taskeep.R;

public class BottomSheetTimeCardActivitiesBindingImpl extends BottomSheetTimeCardActivitiesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the array returned by mapBindings; slot 0, the root, has no entry. For
     * example itemsRV is slot 6 and is passed third to the base constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.dataParent, 5);
        sViewsWithIds.put(R.id.itemsRV, 6);
    }

    public BottomSheetTimeCardActivitiesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots cover the indices 0 through 6 read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetTimeCardActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0]
            , (android.view.View) bindings[3]
        );
        // Clears the marker tag on the root view, then records this binding on the root.
        this.parent.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so the first executeBindings has a pending pass to clear.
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
        // Any nonzero flag means a pass has been requested but has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // Takes the same lock as invalidateAll, so clearing and setting the flag never
            // interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
