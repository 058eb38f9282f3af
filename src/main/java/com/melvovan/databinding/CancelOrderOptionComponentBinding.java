/*
 * Inflates or wraps one cancel-order option row and keeps typed references to its radio button,
 * its text and its LinearLayout root. inflate returns the row's root without attaching it,
 * attaches it to parent if asked, and then passes it to bind. bind looks up the radio first and
 * the text second, and stops at the first one that is missing. A successful bind returns a binding
 * with all fields non-null.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CancelOrderOptionComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cancelOptionRadio;

  @NonNull
  public final TextView cancelOptionText;

  /**
   * This is the same object as rootView, because bind takes it from the passed view by a cast.
   */
  @NonNull
  public final LinearLayout cancelOptionWrapper;

  private CancelOrderOptionComponentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cancelOptionRadio, @NonNull TextView cancelOptionText,
      @NonNull LinearLayout cancelOptionWrapper) {
    this.rootView = rootView;
    this.cancelOptionRadio = cancelOptionRadio;
    this.cancelOptionText = cancelOptionText;
    this.cancelOptionWrapper = cancelOptionWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderOptionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderOptionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the inflater is never asked
    // to attach.
    View root = inflater.inflate(R.layout.cancel_order_option_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderOptionComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order. If both views are missing, only cancel_option_radio is
      // named, since the block exits at the first null.
      id = R.id.cancel_option_radio;
      RadioButton cancelOptionRadio = rootView.findViewById(id);
      if (cancelOptionRadio == null) {
        break missingId;
      }

      id = R.id.cancel_option_text;
      TextView cancelOptionText = rootView.findViewById(id);
      if (cancelOptionText == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type is detected.
      LinearLayout cancelOptionWrapper = (LinearLayout) rootView;

      return new CancelOrderOptionComponentBinding((LinearLayout) rootView, cancelOptionRadio,
          cancelOptionText, cancelOptionWrapper);
    }
    // id still holds the id of the lookup that failed. For example, if only the text is missing,
    // the message names id/cancel_option_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
