/*
 * Concrete binding for the organization statuses setting layout: it locates the views, passes them
 * to the abstract parent and draws the backgrounds of the two status buttons. mapBindings fills a
 * 20-slot array, placing id-bearing views at the slots listed in sViewsWithIds; the three views at
 * slots 0 to 2 are not looked up by id. The constructor casts each slot into the parent's fields,
 * then invalidateAll marks the binding dirty and requests a rebind. When that rebind runs,
 * executeBindings reads and clears mDirtyFlags under the object lock and applies the styled
 * backgrounds whenever bit 0x1 was set.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

@SuppressWarnings("unchecked")
public class FragmentOrganizationStatusesSettingBindingImpl extends FragmentOrganizationStatusesSettingBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.checkStatusDesc
        // goes to slot 12, which the private constructor passes on as checkStatusDesc.
        sViewsWithIds = new SparseIntArray();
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

    /**
     * 20 is the array length and must exceed the highest slot used, 19 for loadingParent.
     */
    public FragmentOrganizationStatusesSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order, and a slot holding the wrong
     * view type fails here with ClassCastException; slot 0, the root, becomes parent, and the 0
     * passed first means no observable fields are tracked.
     */
    private FragmentOrganizationStatusesSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on the three views at slots 0 to 2 once mapBindings has found them.
        this.checkStatusButton.setTag(null);
        this.parent.setTag(null);
        this.uncheckStatusButton.setTag(null);
        // Records this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first executeBindings, without which the two button backgrounds would
        // never be applied.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both buttons get the same background, built from the border_secondary and ripple_primary
        // colors resolved against each button's own context.
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingFunctionKt.setBackground(this.checkStatusButton, 0, 8f, 0f, 0f, 0f, 0f, getColorFromResource(checkStatusButton, R.color.border_secondary), 1f, 0f, 0f, getColorFromResource(checkStatusButton, R.color.ripple_primary));
            DataBindingFunctionKt.setBackground(this.uncheckStatusButton, 0, 8f, 0f, 0f, 0f, 0f, getColorFromResource(uncheckStatusButton, R.color.border_secondary), 1f, 0f, 0f, getColorFromResource(uncheckStatusButton, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
