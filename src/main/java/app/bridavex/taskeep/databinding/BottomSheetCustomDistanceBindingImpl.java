/*
 * Concrete binding for the custom-distance sheet. The constructor maps the view tree into 7 slots,
 * hands six views to the base class, keeps the root apart and schedules a first rebind. Because
 * nothing is bound, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class BottomSheetCustomDistanceBindingImpl extends BottomSheetCustomDistanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the root, so the 6 ids take slots 1 to 6 and mapBindings is asked for 7
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.distanceEditText, 5);
        sViewsWithIds.put(R.id.footerButtonsParent, 6);
    }

    /**
     * Starts at -1 and becomes 1 in the constructor's call to invalidateAll; 0 means no rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is a RelativeLayoutComponent, a different view from mainParent in slot 2.
     */
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public BottomSheetCustomDistanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetCustomDistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is not slot order: distanceEditText comes from slot 5 and
        // footerButtonsParent from slot 6, as sViewsWithIds maps them.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        // Clears the root's view tag after mapping, then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings.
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
        // Stores nothing; every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
