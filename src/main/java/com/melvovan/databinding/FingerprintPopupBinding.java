/*
 * Binds the fingerprint_popup layout, a CardView root with a description text and a positive
 * button text, so callers get both as typed fields. inflate builds the layout and then calls bind,
 * which requires both views and throws a NullPointerException naming the one that is missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FingerprintPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView positiveButton;

  private FingerprintPopupBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.description = description;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fingerprint_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // Example: with description present and positive_button absent, id is R.id.positive_button
      // when the break runs, so that resource name appears in the thrown message.
      id = R.id.positive_button;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      return new FingerprintPopupBinding((CardView) rootView, description, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
