/*
 * Binds the item_change_frequency layout: a ConstraintLayout root holding a RadioButton and a
 * TextView found by id. inflate builds the tree, may add it to a parent, then calls bind. Unlike
 * the carrier option binding, bind here catches its own exceptions. A missing view or a wrong root
 * type is reported through HandleExceptionUtils with the name bind and returns null instead of
 * propagating.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemChangeFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton frequencyItemItemRadio;

  @NonNull
  public final TextView frequencyItemText;

  private ItemChangeFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton frequencyItemItemRadio, @NonNull TextView frequencyItemText) {
    this.rootView = rootView;
    this.frequencyItemItemRadio = frequencyItemItemRadio;
    this.frequencyItemText = frequencyItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemChangeFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemChangeFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only lends layout params here; attaching happens on the next lines.
      View root = inflater.inflate(R.layout.item_change_frequency, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind returns null instead of throwing when a view is missing. In that case inflate also
      // returns null, and the failure is reported once, under bind, not under inflate.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemChangeFrequencyBinding bind(@NonNull View rootView) {
    try {
      // Each lookup records its id first, so the error below names the first missing view.
      int id;
      missingId: {
        // The radio button is checked first, so if both views are absent,
        // frequency_item_item_radio is the id reported.
        id = R.id.frequency_item_item_radio;
        RadioButton frequencyItemItemRadio = ViewBindings.findChildViewById(rootView, id);
        if (frequencyItemItemRadio == null) {
          break missingId;
        }

        id = R.id.frequency_item_text;
        TextView frequencyItemText = ViewBindings.findChildViewById(rootView, id);
        if (frequencyItemText == null) {
          break missingId;
        }

        return new ItemChangeFrequencyBinding((ConstraintLayout) rootView, frequencyItemItemRadio, frequencyItemText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // This throw only reaches the catch below in this same method, where it is reported and
      // replaced by null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
