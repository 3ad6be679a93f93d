/*
 * Finds the comment row's views in one pass over the inflated tree and passes them to
 * TicketDetailCommentItemBinding, which holds them as fields. Because the layout binds no data,
 * the class keeps only a dirty flag. The constructor sets it through invalidateAll, which requests
 * a rebind. executeBindings later resets the flag to 0, after which hasPendingBindings returns
 * false.
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

/**
 * Binding for ticket_detail_comment_item, a layout with no variables; state is a single dirty bit.
 * Layout contract: the root carries the tag "layout/ticket_detail_comment_item_0".
 */
public class TicketDetailCommentItemBindingImpl extends TicketDetailCommentItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the mapped views; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.photoUserIV, 1);
        sViewsWithIds.put(R.id.roleNameTV, 2);
        sViewsWithIds.put(R.id.dateTV, 3);
        sViewsWithIds.put(R.id.commentDscWv, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public TicketDetailCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TicketDetailCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the base constructor's parameter order; for example, slot 4
        // (commentDscWv) becomes the first view argument.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
