/*
 * Binds the project statuses settings view tree to typed fields and styles two of its views once.
 * The constructor walks the root view with mapBindings and the static id table. It passes the
 * views it finds to the superclass fields in that constructor's parameter order, clears the tags
 * on the three views at slots 0 to 2, and marks the binding dirty. When the rebind runs,
 * executeBindings reads and clears the dirty bits under this object's lock. If bit 0x1 was set, it
 * gives the check and uncheck status buttons identical backgrounds.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentProjectStatusesSettingBindingImpl extends FragmentProjectStatusesSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 19 come from here, and 0
        // to 2 have no entry. For example, R.id.appbar lands in bindings[3], and that view becomes
        // the app bar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.nestedParent, 4);
        sViewsWithIds.put(R.id.detailParent, 5);
        sViewsWithIds.put(R.id.headerSection, 6);
        sViewsWithIds.put(R.id.changeStatusWhenCheckedParent, 7);
        sViewsWithIds.put(R.id.checkStatusLeftIcon, 8);
        sViewsWithIds.put(R.id.checkStatusValueTitle, 9);
        sViewsWithIds.put(R.id.checkStatusRightIcon, 10);
        sViewsWithIds.put(R.id.checkStatusTitle, 11);
        sViewsWithIds.put(R.id.checkStatusDesc, 12);
        sViewsWithIds.put(R.id.changeStatusWhenUncheckedParent, 13);
        sViewsWithIds.put(R.id.uncheckStatusLeftIcon, 14);
        sViewsWithIds.put(R.id.uncheckStatusValueTitle, 15);
        sViewsWithIds.put(R.id.uncheckStatusRightIcon, 16);
        sViewsWithIds.put(R.id.uncheckStatusTitle, 17);
        sViewsWithIds.put(R.id.uncheckStatusDesc, 18);
        sViewsWithIds.put(R.id.loadingParent, 19);
    }

    public FragmentProjectStatusesSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must be greater than the highest slot used, which is 19 for
        // loadingParent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProjectStatusesSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order. A
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[15]
            );
        // These views come from slots 1, 2 and 0, none of which is in the id table. Their tags are
        // cleared once the array is filled.
        this.checkStatusButton.setTag(null);
        this.parent.setTag(null);
        this.uncheckStatusButton.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // The mDirtyFlags initializer has already set every bit. This call narrows the flags to
        // 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x1 is the only flag this binding reads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every id. Nothing is stored, so no call
        // changes what executeBindings applies.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives while the
        // styling below runs sets the flag again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The two colors are looked up from resources each time this block runs rather than
            // cached. The uncheck button below gets the same arguments.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(checkStatusButton, 0, (float) 8, (float) 0, (float) 0,
                    (float) 0, (float) 0, getColorFromResource(checkStatusButton, R.color.border_secondary), (float) 1, (float) 0,
                    (float) 0, getColorFromResource(checkStatusButton, R.color.ripple_primary));
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(uncheckStatusButton, 0, (float) 8, (float) 0, (float) 0,
                    (float) 0, (float) 0, getColorFromResource(uncheckStatusButton, R.color.border_secondary), (float) 1, (float) 0,
                    (float) 0, getColorFromResource(uncheckStatusButton, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
