/*
 * Builds the time selector sheet's concrete binding. One pass over the inflated tree fills an
 * eight-slot array: seven slots go to the base fields, and slot 0, the root, is kept in a private
 * field of this class. After tagging the root it requests a pass. executeBindings only clears the
 * flag, so binding changes no view.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import app.bridavex.taskeep.R;

public class BottomSheetTimeSelectorBindingImpl extends BottomSheetTimeSelectorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 come from these ids. For example R.id.fromTimeEditText maps to 5, which the
     * constructor passes second, into fromTimeEditText.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.fromTimeEditText, 5);
        sViewsWithIds.put(R.id.toTimeEditText, 6);
        sViewsWithIds.put(R.id.footerButtonsParent, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent parent;

    public BottomSheetTimeSelectorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots hold the root at 0 plus the seven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetTimeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[6]
            , (android.view.View) bindings[3]
        );
        // The base class has no field for the root, so this class keeps its own reference before
        // clearing its tag.
        this.parent = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.parent.setTag(null);
        // Stores this binding on root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, and no code checks which bit it is.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored, and true comes back for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 was passed as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and it makes hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
