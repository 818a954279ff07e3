/*
 * Binds toast_layout, whose root ConstraintLayout holds one text view. bind requires that text
 * view below the root and otherwise throws, naming it. The root is then stored twice, as rootView
 * and as toastLayout, so both fields point at the same object.
 */
package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alritia.supervisor.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final ConstraintLayout toastLayout;

  private ToastLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView text,
      @NonNull ConstraintLayout toastLayout) {
    this.rootView = rootView;
    this.text = text;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches only under the root, which is why toastLayout, being the root
    // itself, is taken by a cast instead of a lookup.
    AppCompatTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is the toast layout.
    ConstraintLayout toastLayout = (ConstraintLayout) rootView;

    return new ToastLayoutBinding((ConstraintLayout) rootView, text, toastLayout);
  }
}
