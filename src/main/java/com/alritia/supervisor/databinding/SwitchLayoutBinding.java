/*
 * Wraps the switch_layout view: a root ConstraintLayout holding two ConstraintLayout containers,
 * layoutOn and layoutOff, plus an ImageView and a TextView for each. inflate builds the view and
 * hands it to bind, which resolves all six children below the root in a fixed order. It either
 * returns a binding whose fields never change or throws, naming the first child it could not find.
 */
package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alritia.supervisor.R;

public final class SwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivOn;

  @NonNull
  public final ConstraintLayout layoutOff;

  @NonNull
  public final ConstraintLayout layoutOn;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  private SwitchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOff,
      @NonNull ImageView ivOn, @NonNull ConstraintLayout layoutOff,
      @NonNull ConstraintLayout layoutOn, @NonNull TextView tvOff, @NonNull TextView tvOn) {
    this.rootView = rootView;
    this.ivOff = ivOff;
    this.ivOn = ivOn;
    this.layoutOff = layoutOff;
    this.layoutOn = layoutOn;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent is applied afterwards with addView, which
    // throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run ivOff, ivOn, layoutOff, layoutOn, tvOff, tvOn. The first null skips the return
    // and reaches the throw below with id still holding that view's id, so if both tvOff and tvOn
    // are missing, only tvOff is named.
    missingId: {
      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.ivOn;
      ImageView ivOn = ViewBindings.findChildViewById(rootView, id);
      if (ivOn == null) {
        break missingId;
      }

      id = R.id.layoutOff;
      ConstraintLayout layoutOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutOff == null) {
        break missingId;
      }

      id = R.id.layoutOn;
      ConstraintLayout layoutOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutOn == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvOn;
      TextView tvOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOn == null) {
        break missingId;
      }

      return new SwitchLayoutBinding((ConstraintLayout) rootView, ivOff, ivOn, layoutOff, layoutOn,
          tvOff, tvOn);
    }
    // getResourceName turns the numeric id into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
