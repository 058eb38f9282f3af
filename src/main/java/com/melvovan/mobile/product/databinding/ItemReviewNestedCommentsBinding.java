/*
 * Binds the item_review_nested_comments layout: a ConstraintLayout root with five text views,
 * tv_date, tv_name, tv_review_more, tv_review_text and tv_tip. inflate creates the layout
 * unattached, adds it to parent on request, then calls bind, which looks up all five children by
 * id in a fixed order. If any child is missing or any step throws, the exception goes to
 * HandleExceptionUtils.handleException with the method name and "Product", and null is returned
 * instead of a binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemReviewNestedCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReviewMore;

  @NonNull
  public final AppCompatTextView tvReviewText;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * The constructor is private: instances come only from bind, after each of the five lookups has
   * returned a non-null view.
   */
  private ItemReviewNestedCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReviewMore, @NonNull AppCompatTextView tvReviewText,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReviewMore = tvReviewMore;
    this.tvReviewText = tvReviewText;
    this.tvTip = tvTip;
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
  public static ItemReviewNestedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewNestedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Here parent only supplies layout params; attaching is done separately so that root stays
      // the inflated layout.
      View root = inflater.inflate(R.layout.item_review_nested_comments, parent, false);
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
  public static ItemReviewNestedCommentsBinding bind(@NonNull View rootView) {
    try {
      int id;
      // The five lookups share one id variable. For example, if tv_name is missing, id still
      // equals R.id.tv_name at the break, so tv_review_more, tv_review_text and tv_tip are not
      // searched.
      missingId: {
        id = R.id.tv_date;
        AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tv_name;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tv_review_more;
        AppCompatTextView tvReviewMore = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewMore == null) {
          break missingId;
        }

        id = R.id.tv_review_text;
        AppCompatTextView tvReviewText = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewText == null) {
          break missingId;
        }

        id = R.id.tv_tip;
        AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
        if (tvTip == null) {
          break missingId;
        }

        // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
        // ClassCastException into the catch.
        return new ItemReviewNestedCommentsBinding((ConstraintLayout) rootView, tvDate, tvName,
            tvReviewMore, tvReviewText, tvTip);
      }
      // Converts the first missing id to its resource name for the message; this method catches
      // the NullPointerException itself.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
