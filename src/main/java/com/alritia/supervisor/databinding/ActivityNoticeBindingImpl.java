/*
 * Builds the concrete binding for the notice layout. A static table maps fourteen view ids to
 * slots 1 to 14, mapBindings fills an array from the inflated tree, and the private constructor
 * hands those slots to the base class in its parameter order. A dirty-flag word, guarded by the
 * instance lock, says whether a rebind is pending; executeBindings only clears it and writes
 * nothing to the views. The NoticeViewModel is kept as a plain reference.
 */
package com.alritia.supervisor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.layoutTitle, 2);
        sViewsWithIds.put(R.id.inputTitle, 3);
        sViewsWithIds.put(R.id.layoutDetails, 4);
        sViewsWithIds.put(R.id.inputDetails, 5);
        sViewsWithIds.put(R.id.inputNotice, 6);
        sViewsWithIds.put(R.id.inputDivision, 7);
        // The ids layout_zone and layout_employee use a different case style from the fields they
        // fill: slot 8 goes to layoutZone and slot 10 to layoutEmployee.
        sViewsWithIds.put(R.id.layout_zone, 8);
        sViewsWithIds.put(R.id.inputZone, 9);
        sViewsWithIds.put(R.id.layout_employee, 10);
        sViewsWithIds.put(R.id.inputEmployee, 11);
        sViewsWithIds.put(R.id.cvSelect, 12);
        sViewsWithIds.put(R.id.ivPdf, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNoticeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: btnSave reads
        // slot 14, inputDetails reads slot 5, and the last one, layoutZone, reads slot 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // The root sits in slot 0. Its lookup tag is cleared before setRootTag tags the root
        // for this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and requests the first rebind, so
        // hasPendingBindings reports true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, after the flag write is done.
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
        // Starts as true so that only the fall-through branch needs to change it.
        boolean variableSet = true;
        // variable id 3 = viewModel
        if (3 == variableId) {
            setViewModel((com.alritia.supervisor.ui.notice.add.NoticeViewModel) variable);
        }
        else {
            // An unknown id leaves mViewModel unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alritia.supervisor.ui.notice.add.NoticeViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested; since executeBindings reads nothing, the
        // views do not depend on this value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so any callback is reported as no
        // change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
