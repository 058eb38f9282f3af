/*
 * Binds the item_reviews_filter_tab_left layout: a ConstraintLayout root with one TextView found
 * by the camelCase id tvFilterName. inflate builds the layout, attaches it on request, and calls
 * bind. Failures in any step are reported through HandleExceptionUtils.handleException, and null
 * is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemReviewsFilterTabLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this view up under R.id.tvFilterName exactly, unlike the snake_case ids used by the
   * other bindings in this package.
   */
  @NonNull
  public final TextView tvFilterName;

  private ItemReviewsFilterTabLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewsFilterTabLeftBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewsFilterTabLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The layout is always inflated unattached so that the returned view is the tab root, not
      // parent.
      View root = inflater.inflate(R.layout.item_reviews_filter_tab_left, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewsFilterTabLeftBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // Only one id is checked; if tvFilterName is missing, the message below names that id and
        // bind returns null.
        id = R.id.tvFilterName;
        TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
        if (tvFilterName == null) {
          break missingId;
        }

        // Casting to ConstraintLayout fails with ClassCastException if the root has another type,
        // and the catch handles that too.
        return new ItemReviewsFilterTabLeftBinding((ConstraintLayout) rootView, tvFilterName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
