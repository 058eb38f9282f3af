/*
 * Inflates or binds the supplements view layout: a LinearLayout root with a Chip named chip1, a
 * SupplementsGroup and a title TextView, all required. Each inflate hands the tree to bind, which
 * looks up the three children by id in a fixed order. bind returns a binding only when all three
 * are present; otherwise it throws an exception naming the first absent id.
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

import com.google.android.material.chip.Chip;
import com.melvovan.R;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsGroup;

public final class SupplementsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chip1;

  /**
   * bind requires only that a view with id sg_supplements exists and is a SupplementsGroup; a view
   * of another type throws ClassCastException at the lookup.
   */
  @NonNull
  public final SupplementsGroup sgSupplements;

  @NonNull
  public final TextView tvTitle;

  private SupplementsViewBinding(@NonNull LinearLayout rootView, @NonNull Chip chip1,
      @NonNull SupplementsGroup sgSupplements, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.sgSupplements = sgSupplements;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplementsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplementsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.supplements_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplementsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go chip1, sg_supplements, tv_title. For example, with chip1 missing the message
    // names chip1 even if the other two are also absent.
    missingId: {
      id = R.id.chip1;
      // findViewById searches the whole subtree under the root, so chip1 is found at any nesting
      // depth.
      Chip chip1 = rootView.findViewById(id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.sg_supplements;
      SupplementsGroup sgSupplements = rootView.findViewById(id);
      if (sgSupplements == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new SupplementsViewBinding((LinearLayout) rootView, chip1, sgSupplements, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
