package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.R;
import com.alritia.supervisor.ui.notice.preview.NoticePreviewViewModel;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Typed view handles for R.layout.activity_notice_preview: the notice's title and details and
 * the PDF view, which stays hidden until a file is shown.
 */
public abstract class ActivityNoticePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppCompatTextView tvNoticeDetails;

  @NonNull
  public final AppCompatTextView tvNoticeTitle;

  @Bindable
  protected NoticePreviewViewModel mViewModel;

  protected ActivityNoticePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, PDFView pdfView, AppCompatTextView tvNoticeDetails,
      AppCompatTextView tvNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.pdfView = pdfView;
    this.tvNoticeDetails = tvNoticeDetails;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  public abstract void setViewModel(@Nullable NoticePreviewViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public NoticePreviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, root must be non-null for the view
   * to be attached.
   */
  @NonNull
  public static ActivityNoticePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityNoticePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This ties the class to activity_notice_preview. Passing another layout's id here breaks the
    // field casts.
    return ViewDataBinding.<ActivityNoticePreviewBinding>inflateInternal(inflater, R.layout.activity_notice_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityNoticePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<ActivityNoticePreviewBinding>inflateInternal(inflater, R.layout.activity_notice_preview, null, false, component);
  }

  public static ActivityNoticePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static ActivityNoticePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_notice_preview. The cast assumes a binding for
    // that layout comes back.
    return (ActivityNoticePreviewBinding)bind(component, view, R.layout.activity_notice_preview);
  }
}
