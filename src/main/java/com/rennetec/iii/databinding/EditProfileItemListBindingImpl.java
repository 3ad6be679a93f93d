/*
 * Builds the concrete binding for edit_profile_item_list. mapBindings walks the view tree and
 * fills one array slot for each view id, the constructor casts those slots into the base class's
 * fields, and it then tags the root and schedules a first rebind. The layout has no variables or
 * observed fields, so executeBindings only clears the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings all read or write mDirtyFlags under the instance lock.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

public class EditProfileItemListBindingImpl extends EditProfileItemListBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the view id and the value is that view's index in the bindings array; index 0
        // belongs to the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.updateItemRelative, 1);
        sViewsWithIds.put(R.id.updateItemImage, 2);
        sViewsWithIds.put(R.id.etPhoneCodeLayout, 3);
        sViewsWithIds.put(R.id.updateItemCode, 4);
        sViewsWithIds.put(R.id.etUpdateItemLayout, 5);
        sViewsWithIds.put(R.id.updateItem, 6);
        sViewsWithIds.put(R.id.updateItemCheck, 7);
        sViewsWithIds.put(R.id.updateItemAddRelative, 8);
        sViewsWithIds.put(R.id.addContainer, 9);
        sViewsWithIds.put(R.id.updateItemAddImage, 10);
        sViewsWithIds.put(R.id.etPhoneAddCodeLayout, 11);
        sViewsWithIds.put(R.id.updateItemAddCode, 12);
        sViewsWithIds.put(R.id.etUpdateItemAddLayout, 13);
        sViewsWithIds.put(R.id.updateItemAdd, 14);
        sViewsWithIds.put(R.id.addCancelButton, 15);
        sViewsWithIds.put(R.id.addSaveButton, 16);
        sViewsWithIds.put(R.id.updateItemAddEmailRelative, 17);
        sViewsWithIds.put(R.id.addContainerEmail, 18);
        sViewsWithIds.put(R.id.updateItemAddEmailImage, 19);
        sViewsWithIds.put(R.id.etUpdateItemAddEmailLayout, 20);
        sViewsWithIds.put(R.id.updateItemAddEmailText, 21);
        sViewsWithIds.put(R.id.addEmailCancelButton, 22);
        sViewsWithIds.put(R.id.addEmailSaveButton, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditProfileItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at index 0 plus the 23 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private EditProfileItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order; for
        // example, addCancelButton comes first but is read from slot 15, and updateItemRelative
        // comes last from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 holds the root LinearLayout; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the binding can later be found again from
        // that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag ever set, because no variable adds further bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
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
        // The local field count is 0, so no observable field is registered and none reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag, since the layout has no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
