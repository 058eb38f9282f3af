/*
 * Binds a LinearLayout-rooted layout with an inner LinearLayout container and one text view, found
 * under ll_label_container and tv_get_label. Inflating goes through bind, which checks the
 * container first and then the text view. It throws a NullPointerException naming the first one
 * missing, and it casts the root only after both are found.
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

public final class ViewRmaLabelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final TextView tvGetLabel;

  private ViewRmaLabelListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLabelContainer, @NonNull TextView tvGetLabel) {
    this.rootView = rootView;
    this.llLabelContainer = llLabelContainer;
    this.tvGetLabel = tvGetLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRmaLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRmaLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The attach below is explicit and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_rma_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRmaLabelListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Leaving this block by break skips the return, so the throw runs only when a lookup returned
    // null.
    missingId: {
      id = R.id.ll_label_container;
      // findViewById also matches the root itself and any depth below it; the generic result is
      // cast on assignment.
      LinearLayout llLabelContainer = rootView.findViewById(id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = R.id.tv_get_label;
      TextView tvGetLabel = rootView.findViewById(id);
      if (tvGetLabel == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException rather than with the
      // missing-view message.
      return new ViewRmaLabelListBinding((LinearLayout) rootView, llLabelContainer, tvGetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
