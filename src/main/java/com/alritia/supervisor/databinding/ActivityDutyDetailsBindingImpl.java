/*
 * Concrete duty details binding. It locates the views of activity_duty_details once, passes them
 * to the base constructor in parameter order, and keeps a dirty-flag word for pending work. Slots
 * in the Object array come from sViewsWithIds, not from field names, so the constructor picks each
 * view by slot number. setViewModel only stores its value, and executeBindings only clears the
 * flags, so the view model is never pushed into any view here.
 */
package com.alritia.supervisor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.R;

public class ActivityDutyDetailsBindingImpl extends ActivityDutyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 through 28; slot 0 is the root ConstraintLayout kept in
        // mboundView0. The slots follow this listing, not the names: view5 is 7, view6 is 8 and
        // view4 is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.view6, 8);
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.ivLocation, 10);
        sViewsWithIds.put(R.id.ivPolice, 11);
        sViewsWithIds.put(R.id.ivDate, 12);
        sViewsWithIds.put(R.id.ivDateCheckIn, 13);
        sViewsWithIds.put(R.id.ivDateCheckOut, 14);
        sViewsWithIds.put(R.id.tvCheckInDateTitle, 15);
        sViewsWithIds.put(R.id.tvCheckInDate, 16);
        sViewsWithIds.put(R.id.tvCheckOutDateTitle, 17);
        sViewsWithIds.put(R.id.tvCheckOutDate, 18);
        sViewsWithIds.put(R.id.tvCheckinTitle, 19);
        sViewsWithIds.put(R.id.tvLocationTitle, 20);
        sViewsWithIds.put(R.id.tvLocation, 21);
        sViewsWithIds.put(R.id.tvDuty, 22);
        sViewsWithIds.put(R.id.tvDateTitle, 23);
        sViewsWithIds.put(R.id.tvDateTime, 24);
        sViewsWithIds.put(R.id.clPicture, 25);
        sViewsWithIds.put(R.id.ivPhoto, 26);
        sViewsWithIds.put(R.id.tvPhotoTitle, 27);
        sViewsWithIds.put(R.id.rvPhoto, 28);
    }
    /**
     * The root layout has no public field; it is held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDutyDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length, covering slots 0 through 28; a view mapped to slot 29 or higher
        // would need it raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDutyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared. The arguments follow the base constructor's parameter
        // order, so slot numbers jump around. Example: view4 is read from bindings[9] and passed
        // before view5 at bindings[7] and view6 at bindings[8], because the parameters run view1
        // to view6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings read to find the root layout, so later tag users see
        // null.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones starting value is replaced by
        // 0x2 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Scheduled only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the word holds 0x2, so this returns true until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the view model id; every other id makes the method report that the
        // variable is not part of this layout.
        boolean variableSet = true;
        // variable id 3 = viewModel
        if (3 == variableId) {
            setViewModel((com.alritia.supervisor.ui.dutydetails.DutyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alritia.supervisor.ui.dutydetails.DutyDetailsViewModel ViewModel) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings does not change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view; clearing the word is the only effect and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle, and false means no
        // rebind is requested.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
