/*
 * Binds the item_review_tag_chip layout, a LinearLayout root with two TextViews, to typed fields.
 * inflate creates the views and passes the root to bind. bind checks the name and then the count
 * view by id, and the private constructor stores them. Any exception in a public method is
 * reported to HandleExceptionUtils.handleException under the method name and "Product", and null
 * is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemReviewTagChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llReviewTagChipContainer;

  @NonNull
  public final TextView tvReviewTagName;

  @NonNull
  public final TextView tvReviewTagReviewCount;

  private ItemReviewTagChipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReviewTagChipContainer, @NonNull TextView tvReviewTagName,
      @NonNull TextView tvReviewTagReviewCount) {
    this.rootView = rootView;
    this.llReviewTagChipContainer = llReviewTagChipContainer;
    this.tvReviewTagName = tvReviewTagName;
    this.tvReviewTagReviewCount = tvReviewTagReviewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewTagChipBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so that the inflated chip, not the parent, is returned and bound.
      // Attaching, when asked for, is done by addView below.
      View root = inflater.inflate(R.layout.item_review_tag_chip, parent, false);
      if (attachToParent) {
        // Requires a parent whenever attachToParent is true; a null parent throws here, and the
        // catch returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewTagChipBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
        // No lookup is needed for the container, since it is the root itself. A root that is not a
        // LinearLayout throws ClassCastException and is handled by the catch.
        LinearLayout llReviewTagChipContainer = (LinearLayout) rootView;

        // The name view is checked first, so if both text views are missing the error reports
        // tv_review_tag_name.
        id = R.id.tv_review_tag_name;
        TextView tvReviewTagName = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewTagName == null) {
          break missingId;
        }

        id = R.id.tv_review_tag_review_count;
        TextView tvReviewTagReviewCount = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewTagReviewCount == null) {
          break missingId;
        }

        return new ItemReviewTagChipBinding((LinearLayout) rootView, llReviewTagChipContainer,
            tvReviewTagName, tvReviewTagReviewCount);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The throw lands in the enclosing catch, so callers get null rather than this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind" , e, "Product");
      return null;
    }
  }
}
