package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.R;
import com.alritia.supervisor.ui.notice.add.NoticeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed view handles for R.layout.activity_notice. layoutZone and layoutEmployee are the
 * containers that the screen shows once a division, then a zone, has been picked.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCardView cvSelect;

  @NonNull
  public final TextInputEditText inputDetails;

  @NonNull
  public final TextInputEditText inputDivision;

  @NonNull
  public final TextInputEditText inputEmployee;

  @NonNull
  public final TextInputEditText inputNotice;

  @NonNull
  public final TextInputEditText inputTitle;

  @NonNull
  public final TextInputEditText inputZone;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivPdf;

  @NonNull
  public final TextInputLayout layoutDetails;

  @NonNull
  public final TextInputLayout layoutEmployee;

  @NonNull
  public final TextInputLayout layoutTitle;

  @NonNull
  public final TextInputLayout layoutZone;

  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * Views are matched to parameters by position only. The six text fields share one type and
   * the four containers another, so a reordered call still compiles but binds the wrong views.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, MaterialCardView cvSelect, TextInputEditText inputDetails,
      TextInputEditText inputDivision, TextInputEditText inputEmployee,
      TextInputEditText inputNotice, TextInputEditText inputTitle, TextInputEditText inputZone,
      AppCompatImageView ivCancel, AppCompatImageView ivPdf, TextInputLayout layoutDetails,
      TextInputLayout layoutEmployee, TextInputLayout layoutTitle, TextInputLayout layoutZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cvSelect = cvSelect;
    this.inputDetails = inputDetails;
    this.inputDivision = inputDivision;
    this.inputEmployee = inputEmployee;
    this.inputNotice = inputNotice;
    this.inputTitle = inputTitle;
    this.inputZone = inputZone;
    this.ivCancel = ivCancel;
    this.ivPdf = ivPdf;
    this.layoutDetails = layoutDetails;
    this.layoutEmployee = layoutEmployee;
    this.layoutTitle = layoutTitle;
    this.layoutZone = layoutZone;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, root must be non-null for the view
   * to be attached.
   */
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This ties the class to activity_notice. Passing another layout's id here breaks the
    // field casts.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_notice. The cast assumes a binding for that
    // layout comes back.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
