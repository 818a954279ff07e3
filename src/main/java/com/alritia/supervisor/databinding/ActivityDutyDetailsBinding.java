/*
 * Holds typed references to the views of the activity_duty_details layout and to one bindable
 * variable, a duty details view model. The static inflate overloads inflate that layout, and the
 * bind overloads wrap a view already inflated from it. All of them end in ViewDataBinding, which
 * creates the concrete subclass. That subclass must implement setViewModel, while getViewModel
 * reads the protected field it writes. Every view field is final and assigned once in the
 * constructor.
 */
package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alritia.supervisor.R;
import com.alritia.supervisor.ui.dutydetails.DutyDetailsViewModel;

public abstract class ActivityDutyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPicture;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivDateCheckIn;

  @NonNull
  public final AppCompatImageView ivDateCheckOut;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivPolice;

  /**
   * This class attaches no adapter to the photo list; a RecyclerView shows no items until an
   * adapter is set on it.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final AppCompatTextView tvCheckInDate;

  @NonNull
  public final AppCompatTextView tvCheckInDateTitle;

  @NonNull
  public final AppCompatTextView tvCheckOutDate;

  @NonNull
  public final AppCompatTextView tvCheckOutDateTitle;

  @NonNull
  public final AppCompatTextView tvCheckinTitle;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvDuty;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvPhotoTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * view1 to view6 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Protected so ActivityDutyDetailsBindingImpl.setViewModel can write it; getViewModel returns
   * null until a value is set.
   */
  @Bindable
  protected DutyDetailsViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name, so the order of the arguments matters.
   * Among the parameters are seven AppCompatImageView, thirteen AppCompatTextView and six View
   * arguments; swapping two of the same type compiles and silently attaches the wrong view to a
   * field.
   */
  protected ActivityDutyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPicture, AppCompatImageView ivCancel, AppCompatImageView ivDate,
      AppCompatImageView ivDateCheckIn, AppCompatImageView ivDateCheckOut,
      AppCompatImageView ivLocation, AppCompatImageView ivPhoto, AppCompatImageView ivPolice,
      RecyclerView rvPhoto, AppCompatTextView tvCheckInDate, AppCompatTextView tvCheckInDateTitle,
      AppCompatTextView tvCheckOutDate, AppCompatTextView tvCheckOutDateTitle,
      AppCompatTextView tvCheckinTitle, AppCompatTextView tvDateTime,
      AppCompatTextView tvDateTitle, AppCompatTextView tvDuty, AppCompatTextView tvLocation,
      AppCompatTextView tvLocationTitle, AppCompatTextView tvPhotoTitle,
      AppCompatTextView tvStatus, AppCompatTextView tvTitle, View view1, View view2, View view3,
      View view4, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPicture = clPicture;
    this.ivCancel = ivCancel;
    this.ivDate = ivDate;
    this.ivDateCheckIn = ivDateCheckIn;
    this.ivDateCheckOut = ivDateCheckOut;
    this.ivLocation = ivLocation;
    this.ivPhoto = ivPhoto;
    this.ivPolice = ivPolice;
    this.rvPhoto = rvPhoto;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckInDateTitle = tvCheckInDateTitle;
    this.tvCheckOutDate = tvCheckOutDate;
    this.tvCheckOutDateTitle = tvCheckOutDateTitle;
    this.tvCheckinTitle = tvCheckinTitle;
    this.tvDateTime = tvDateTime;
    this.tvDateTitle = tvDateTitle;
    this.tvDuty = tvDuty;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable DutyDetailsViewModel viewModel);

  @Nullable
  public DutyDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDutyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityDutyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_duty_details and returns the matching binding. When
    // attachToRoot is true, the new view is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDutyDetailsBinding>inflateInternal(inflater, R.layout.activity_duty_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDutyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root view gets layout parameters only when the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityDutyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent is involved in inflation.
    return ViewDataBinding.<ActivityDutyDetailsBinding>inflateInternal(inflater, R.layout.activity_duty_details, null, false, component);
  }

  public static ActivityDutyDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_duty_details rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static ActivityDutyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_duty_details; the result is cast because the
    // shared bind returns ViewDataBinding.
    return (ActivityDutyDetailsBinding)bind(component, view, R.layout.activity_duty_details);
  }
}
