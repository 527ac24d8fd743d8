/*
 * Fills the abstract binding's view fields from an inflated fragment_create_project tree and
 * applies its one binding expression, a background on the edit-avatar button. The public
 * constructor has mapBindings walk the root once and place views into a 25-slot array. Slots 2 to
 * 24 come from the id table, and slots 0 and 1 are views the library finds by their binding tags.
 * The private constructor casts each slot into the super constructor, clears those tags and
 * schedules the first rebind. mDirtyFlags, guarded by this object's lock, is shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ColorSelectorComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

public class FragmentCreateProjectBindingImpl extends FragmentCreateProjectBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers, not the order of
     * entries, decide which constructor argument a view becomes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.nestedParent, 3);
        sViewsWithIds.put(R.id.detailParent, 4);
        sViewsWithIds.put(R.id.avatarComponent, 5);
        sViewsWithIds.put(R.id.colorSelectorParent, 6);
        sViewsWithIds.put(R.id.guideLine1, 7);
        sViewsWithIds.put(R.id.guideLine2, 8);
        sViewsWithIds.put(R.id.guideLine3, 9);
        sViewsWithIds.put(R.id.guideLine4, 10);
        sViewsWithIds.put(R.id.guideLine5, 11);
        // The selectors are numbered in reverse: colorSelector6 takes slot 12 and colorSelector1
        // takes slot 17. The private constructor reads them back from 17 down to 12, so each field
        // still gets its own view.
        sViewsWithIds.put(R.id.colorSelector6, 12);
        sViewsWithIds.put(R.id.colorSelector5, 13);
        sViewsWithIds.put(R.id.colorSelector4, 14);
        sViewsWithIds.put(R.id.colorSelector3, 15);
        sViewsWithIds.put(R.id.colorSelector2, 16);
        sViewsWithIds.put(R.id.colorSelector1, 17);
        sViewsWithIds.put(R.id.nameEditText, 18);
        sViewsWithIds.put(R.id.descriptionEditText, 19);
        sViewsWithIds.put(R.id.groupingEditText, 20);
        sViewsWithIds.put(R.id.managementsEditText, 21);
        sViewsWithIds.put(R.id.contributorsEditText, 22);
        sViewsWithIds.put(R.id.teamsEditText, 23);
        sViewsWithIds.put(R.id.confirmButton, 24);
    }

    public FragmentCreateProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24. Adding a view with an id means raising this
        // count, adding a table entry and adding a constructor cast together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because no observable objects are bound. A wrong index or cast
        // here fails with ClassCastException when the layout is inflated, not at compile time.
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[2]
            , (AvatarComponent) bindings[5]
            , (ColorSelectorComponent) bindings[17]
            , (ColorSelectorComponent) bindings[16]
            , (ColorSelectorComponent) bindings[15]
            , (ColorSelectorComponent) bindings[14]
            , (ColorSelectorComponent) bindings[13]
            , (ColorSelectorComponent) bindings[12]
            , (ConstraintLayoutComponent) bindings[6]
            , (ButtonComponent) bindings[24]
            , (EditTextWithItemComponent) bindings[22]
            , (EditTextComponent) bindings[19]
            , (ConstraintLayoutComponent) bindings[4]
            , (IconOnlyButtonComponent) bindings[1]
            , (EditTextComponent) bindings[20]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (EditTextWithItemComponent) bindings[21]
            , (EditTextComponent) bindings[18]
            , (NestedScrollViewComponent) bindings[3]
            , (ConstraintLayoutComponent) bindings[0]
            , (EditTextWithItemComponent) bindings[23]
            );
        // Slots 1 and 0 were found through binding tags; clearing them leaves the views' tags
        // unused after mapping.
        this.editAvatarButton.setTag(null);
        this.parent.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x1 and queues the first executeBindings,
        // so the avatar button gets its background on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it stands for the single expression in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it now, so several calls
        // made before that frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and the value are both ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so an invalidateAll that arrives during
        // the pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The color is read from R.color.surface_primary through the button's own context, so it
        // follows that context's resources.
        if ((dirtyFlags & 0x1L) != 0) {
                // round background for the edit-avatar button
                DataBindingFunctionKt.setBackground(this.editAvatarButton, getColorFromResource(this.editAvatarButton, R.color.surface_primary), 1000f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
