/*
 * Wraps the activity_select_product layout, giving typed access to its root RelativeLayout, a
 * CustomTextView and a ListView. Both inflate overloads hand the inflated root to bind. bind looks
 * up the two children by id and either returns an instance holding those references or throws a
 * NullPointerException naming the first missing id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivitySelectProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a CustomTextView here, while the same continue_btn id is bound as a LinearLayout
   * in the shipping calculator binding, so each binding's field types follow its own layout.
   */
  @NonNull
  public final CustomTextView continueBtn;

  @NonNull
  public final ListView productOrderIssuesList;

  private ActivitySelectProductBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView continueBtn, @NonNull ListView productOrderIssuesList) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.productOrderIssuesList = productOrderIssuesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root, so bind always receives that
    // root whether or not it is attached below.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.continue_btn;
      CustomTextView continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.product_order_issues_list;
      ListView productOrderIssuesList = rootView.findViewById(id);
      if (productOrderIssuesList == null) {
        break missingId;
      }

      // Requires the bound root itself to be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivitySelectProductBinding((RelativeLayout) rootView, continueBtn,
          productOrderIssuesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
