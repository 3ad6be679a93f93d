/*
 * Concrete binding for fragment_cancel_catalog with no variables or expressions. It maps the four
 * views into the parent's fields and keeps only a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public class FragmentCancelCatalogBindingImpl extends FragmentCancelCatalogBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array. Slot 0 goes to the root layout,
		// which is not listed.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.textViewDetail, 1);
		sViewsWithIds.put(R.id.recyclerViewCatalog, 2);
		sViewsWithIds.put(R.id.buttonCancel, 3);
	}

	public FragmentCancelCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private FragmentCancelCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 0 because nothing is observed, so onFieldChange never has a field to
		// react to.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[3]
			, (android.widget.RelativeLayout) bindings[0]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		this.linearLayoutDetail.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A single bit is enough because the layout has no variables. requestRebind then
				// schedules executeBindings, which just clears the bit.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
