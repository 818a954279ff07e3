package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view handles for R.layout.row_view_duty. mClickListener is what the row's root runs
 * when tapped.
 */
public abstract class RowViewDutyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cdStatus;

  @NonNull
  public final AppCompatTextView tvDuty;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views are matched to parameters by position only. The six text views share a type, so a
   * reordered call still compiles but shows data in the wrong views.
   */
  protected RowViewDutyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cdStatus, AppCompatTextView tvDuty, AppCompatTextView tvId,
      AppCompatTextView tvLocation, AppCompatTextView tvStatus, AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdStatus = cdStatus;
    this.tvDuty = tvDuty;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns null until setClickListener has been called.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot true, root must be non-null for the view
   * to be attached.
   */
  @NonNull
  public static RowViewDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static RowViewDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This ties the class to row_view_duty. Passing another layout's id here breaks the
    // field casts.
    return ViewDataBinding.<RowViewDutyBinding>inflateInternal(inflater, R.layout.row_view_duty, root, attachToRoot, component);
  }

  @NonNull
  public static RowViewDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static RowViewDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<RowViewDutyBinding>inflateInternal(inflater, R.layout.row_view_duty, null, false, component);
  }

  public static RowViewDutyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static RowViewDutyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from row_view_duty. The cast assumes a binding for that
    // layout comes back.
    return (RowViewDutyBinding)bind(component, view, R.layout.row_view_duty);
  }
}
