/*
 * Inflates or wraps the row_view_top layout and exposes its six child views (a card, an inner
 * ConstraintLayout, a circular progress indicator and three text views) as final fields, so
 * callers avoid repeated lookups. Both inflate overloads end in bind, which resolves every child
 * in a fixed order and throws as soon as one is missing. On success the binding never changes, and
 * getRoot returns the inflated ConstraintLayout.
 */
package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alritia.supervisor.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RowViewTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdProgress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView tvDutyTitle;

  @NonNull
  public final AppCompatTextView tvPercentile;

  @NonNull
  public final AppCompatTextView tvProgress;

  private RowViewTopBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdProgress,
      @NonNull ConstraintLayout constraintLayout, @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatTextView tvDutyTitle, @NonNull AppCompatTextView tvPercentile,
      @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.cdProgress = cdProgress;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
    this.tvDutyTitle = tvDutyTitle;
    this.tvPercentile = tvPercentile;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; inflation never attaches,
    // and attaching is done explicitly below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.row_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming that view. For example, if
    // tvPercentile is absent, the first four lookups succeed and the message ends with a resource
    // name such as "<package>:id/tvPercentile". Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.cdProgress;
      CardView cdProgress = ViewBindings.findChildViewById(rootView, id);
      if (cdProgress == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDutyTitle;
      AppCompatTextView tvDutyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyTitle == null) {
        break missingId;
      }

      id = R.id.tvPercentile;
      AppCompatTextView tvPercentile = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentile == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new RowViewTopBinding((ConstraintLayout) rootView, cdProgress, constraintLayout,
          progressBar, tvDutyTitle, tvPercentile, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
