/*
 * Concrete emoji picker binding. Five view ids take slots 1 to 5, and mapBindings fills a six-slot
 * array whose slot 0 is the root. The constructor passes the typed slots to the superclass and
 * keeps the root in its own field. Because there are no variables, the only state is a dirty flag
 * guarded by synchronized blocks.
 */
package ir.bridavex.standardcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

public class BottomSheetEmojiPickerBindingImpl extends BottomSheetEmojiPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainParent, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.headerSectionParent, 3);
        sViewsWithIds.put(R.id.disallowIntercept, 4);
        sViewsWithIds.put(R.id.emojiPickerView, 5);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent rootLayout;

    public BottomSheetEmojiPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five id slots plus slot 0 for the root. A smaller count would put bindings[5]
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetEmojiPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.DisallowInterceptView) bindings[4]
            , (androidx.emoji2.emojipicker.EmojiPickerView) bindings[5]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.LinearLayoutComponent) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The superclass has no field for the root RelativeLayoutComponent, so it is kept here.
        // Its tag is cleared after mapping, and setRootTag then ties the root to this binding.
        this.rootLayout = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind. Since executeBindings only zeroes the flag, that rebind
        // changes no view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false; with a local field count of 0, no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
