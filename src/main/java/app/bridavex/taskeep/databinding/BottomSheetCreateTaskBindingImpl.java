/*
 * Concrete binding for the create-task sheet. The constructor maps the view tree into 12 slots,
 * passes the id-carrying views to the base class in its parameter order, keeps the root apart and
 * marks itself dirty. No variables or observed fields exist, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class BottomSheetCreateTaskBindingImpl extends BottomSheetCreateTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the root, so the 11 ids here take slots 1 to 11 and mapBindings is asked
     * for 12 slots.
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
        sViewsWithIds.put(R.id.titleEditText, 5);
        sViewsWithIds.put(R.id.projectEditText, 6);
        sViewsWithIds.put(R.id.endAtEditText, 7);
        sViewsWithIds.put(R.id.PersonalTaskParent, 8);
        sViewsWithIds.put(R.id.markAsPersonalTaskItem, 9);
        sViewsWithIds.put(R.id.moreSettingButton, 10);
        sViewsWithIds.put(R.id.footerButtonsParent, 11);
    }

    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll; 0 means no rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is a CoordinatorLayout, not one of the layout components, and is a separate view
     * from mainParent in slot 2.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetCreateTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: the root at index 0 and each listed view at its mapped
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetCreateTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is not slot order: PersonalTaskParent comes from slot 8 and titleEditText
        // from slot 5, matching sViewsWithIds. The local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.EditTextWithLinearLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's view tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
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
        // There is nothing to apply to the views, so clearing the flag ends the pending rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
