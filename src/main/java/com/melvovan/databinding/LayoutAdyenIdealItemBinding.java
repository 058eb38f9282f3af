/*
 * Binds a layout whose root is a RelativeLayout holding one ImageView: inflate creates the views,
 * and bind finds the image by id and keeps the root twice, as rootView and as rlIdealBank, which
 * are the same object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class LayoutAdyenIdealItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idealBank;

  @NonNull
  public final RelativeLayout rlIdealBank;

  private LayoutAdyenIdealItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idealBank, @NonNull RelativeLayout rlIdealBank) {
    this.rootView = rootView;
    this.idealBank = idealBank;
    this.rlIdealBank = rlIdealBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdyenIdealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdyenIdealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind casts; parent only gives layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adyen_ideal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdyenIdealItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idealBank;
      ImageView idealBank = rootView.findViewById(id);
      if (idealBank == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so only idealBank can be reported missing; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlIdealBank = (RelativeLayout) rootView;

      return new LayoutAdyenIdealItemBinding((RelativeLayout) rootView, idealBank, rlIdealBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
