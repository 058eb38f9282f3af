/*
 * Binds the eligible_subtotal_dialog layout, a LinearLayout root with two text views. inflate
 * builds the tree and passes its root to bind. bind looks up message, then tvOk, and returns a
 * binding holding both or throws NullPointerException naming the first ID not found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class EligibleSubtotalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvOk;

  private EligibleSubtotalDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.message = message;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibleSubtotalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibleSubtotalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated LinearLayout rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.eligible_subtotal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibleSubtotalDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID is referenced through com.appsflyer.R rather than com.melvovan.R, so the layout's
      // view must carry the ID value that this class resolves to.
      id = com.appsflyer.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // both children were found.
      return new EligibleSubtotalDialogBinding((LinearLayout) rootView, message, tvOk);
    }
    // Example: if message is found but tvOk is not, id is R.id.tvOk, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
