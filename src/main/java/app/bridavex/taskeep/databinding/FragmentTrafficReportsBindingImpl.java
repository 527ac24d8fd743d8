/*
 * Concrete binding for fragment_traffic_reports that locates its views once and binds no data. The
 * public constructor has mapBindings fill a seventeen-slot array from the root view, using
 * sViewsWithIds to place each id. The private constructor casts those slots into the superclass
 * fields in the superclass's parameter order. A single dirty flag, guarded by synchronized(this),
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentTrafficReportsBindingImpl extends FragmentTrafficReportsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 16 belong to these ids, and slot 0 is the root. The private constructor reads
        // them back in field order, for example contentParent from slot 15 and itemsRV from slot
        // 16.
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbarDetailParent, 3);
        sViewsWithIds.put(R.id.filterItem, 4);
        sViewsWithIds.put(R.id.trafficTimingParent, 5);
        sViewsWithIds.put(R.id.trafficTimingTitle, 6);
        sViewsWithIds.put(R.id.trafficTimingValueTitle, 7);
        sViewsWithIds.put(R.id.detailParent, 8);
        sViewsWithIds.put(R.id.headerSectionParent, 9);
        sViewsWithIds.put(R.id.headerGuideLine2, 10);
        sViewsWithIds.put(R.id.headerTitleText, 11);
        sViewsWithIds.put(R.id.enterAndExitParent, 12);
        sViewsWithIds.put(R.id.enterTitleText, 13);
        sViewsWithIds.put(R.id.exitTitleText, 14);
        sViewsWithIds.put(R.id.contentParent, 15);
        sViewsWithIds.put(R.id.itemsRV, 16);
    }

    public FragmentTrafficReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the sixteen mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to react to. Each cast must match the
        // view's class. A view of another class at one of these ids would throw ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            );
        // The root in slot 0 is parent. Its tag is cleared before setRootTag associates this
        // binding with the root.
        this.parent.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings stays true until the first pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, and it overwrites the all-ones initial value.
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
        // Returns true for any variableId and stores nothing, because the class holds no variable
        // fields.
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
            // There is nothing to bind, so clearing the flag is the whole pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
