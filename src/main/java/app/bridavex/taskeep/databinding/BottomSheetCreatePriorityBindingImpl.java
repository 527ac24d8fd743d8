/*
 * Wires the priority bottom sheet's inflated views into its binding. A static table gives each
 * view id a slot, the public constructor lets the library fill a 20-slot array from the view tree,
 * and the private constructor hands those slots to the superclass as typed fields. No variables or
 * observable fields exist, so the rebind cycle only moves a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;

public class BottomSheetCreatePriorityBindingImpl extends BottomSheetCreatePriorityBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * resolve through it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot 0 is left for the root view, so the ids take slots 1 to 19. Each slot number is the
        // index the private constructor reads back from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.colorSelectorParent, 5);
        sViewsWithIds.put(R.id.guideLine1, 6);
        sViewsWithIds.put(R.id.guideLine2, 7);
        sViewsWithIds.put(R.id.guideLine3, 8);
        sViewsWithIds.put(R.id.guideLine4, 9);
        sViewsWithIds.put(R.id.guideLine5, 10);
        sViewsWithIds.put(R.id.colorSelector6, 11);
        sViewsWithIds.put(R.id.colorSelector5, 12);
        sViewsWithIds.put(R.id.colorSelector4, 13);
        sViewsWithIds.put(R.id.colorSelector3, 14);
        sViewsWithIds.put(R.id.colorSelector2, 15);
        sViewsWithIds.put(R.id.colorSelector1, 16);
        sViewsWithIds.put(R.id.titleEditText, 17);
        sViewsWithIds.put(R.id.markAsDefaultItem, 18);
        sViewsWithIds.put(R.id.footerButtonsParent, 19);
    }
    // views
    @NonNull
    private final ConstraintLayoutComponent mboundView0;

    public BottomSheetCreatePriorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 covers the root at slot 0 plus the 19 id slots. It has to grow if an id is
        // added to the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomSheetCreatePriorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order, so the first view passed
        // is slot 16, the colorSelector1 id. The 0 means no observable fields are tracked. Each
        // cast throws ClassCastException if the layout puts a different view type under that id.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[17]
            , (android.view.View) bindings[3]
            );
        // The root is kept here rather than in the superclass. Its tag is cleared, and then the
        // binding is stored as the root's tag so the view can be mapped back to this binding.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit, so construction ends with
        // the flag at 0x1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is read and written only under this object's lock, so callers on
        // different threads see one value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Neither argument is read, and every call reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a rebind only clears the flag. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
