/*
 * Binds a LinearLayout-rooted layout holding two text views, found under the ids tv_print_label
 * and tv_track_it. bind looks both up in that order and throws a NullPointerException naming the
 * first absent one. Otherwise it casts the root and returns the finished binding.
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

public final class ViewRmaLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrintLabel;

  @NonNull
  public final TextView tvTrackIt;

  private ViewRmaLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrintLabel,
      @NonNull TextView tvTrackIt) {
    this.rootView = rootView;
    this.tvPrintLabel = tvPrintLabel;
    this.tvTrackIt = tvTrackIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRmaLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRmaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Adding is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_rma_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRmaLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out past the return to the throw, which reads the id left by the last
    // assignment.
    missingId: {
      id = R.id.tv_print_label;
      TextView tvPrintLabel = rootView.findViewById(id);
      if (tvPrintLabel == null) {
        break missingId;
      }

      id = R.id.tv_track_it;
      TextView tvTrackIt = rootView.findViewById(id);
      if (tvTrackIt == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, even after both text
      // views were found.
      return new ViewRmaLabelBinding((LinearLayout) rootView, tvPrintLabel, tvTrackIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
