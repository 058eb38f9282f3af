/*
 * Binds the layout dialog_pdp_rewarded_review, a CardView root holding a close button, a content
 * text and a title text, to public fields. Callers either inflate through an inflate method, which
 * delegates to bind, or call bind on a root they already have. bind reports a failure and rethrows
 * it, while getRoot and both inflate methods report and return null. Inflate callers therefore see
 * null where bind callers see the exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogPdpRewardedReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton ibClose;

  @NonNull
  public final TextView tvTooltipContent;

  /**
   * Must be an AppCompatTextView: if the layout has a view of another type under tv_tooltip_title,
   * the typed lookup in bind throws a ClassCastException, which is reported and rethrown.
   */
  @NonNull
  public final AppCompatTextView tvTooltipTitle;

  private DialogPdpRewardedReviewBinding(@NonNull CardView rootView,
      @NonNull MaterialButton ibClose, @NonNull TextView tvTooltipContent,
      @NonNull AppCompatTextView tvTooltipTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.tvTooltipContent = tvTooltipContent;
    this.tvTooltipTitle = tvTooltipTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpRewardedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
    
  }

  @NonNull
  public static DialogPdpRewardedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false keeps the returned view the layout's own root, with parent used only for layout
      // params. Attaching happens below, and it fails with a NullPointerException if
      // attachToParent is true and parent is null.
      View root = inflater.inflate(R.layout.dialog_pdp_rewarded_review, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Because bind rethrows, its exception lands in the catch below and is reported a second
      // time, now as "inflate", before null is returned.
      return bind(root);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
    
  }

  /**
   * Three children are required, checked in the order close button, content, then title. The first
   * absent one is named in the error, which is reported and then rethrown.
   */
  @NonNull
  public static DialogPdpRewardedReviewBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.ib_close;
        MaterialButton ibClose = ViewBindings.findChildViewById(rootView, id);
        if (ibClose == null) {
          break missingId;
        }

        id = R.id.tv_tooltip_content;
        TextView tvTooltipContent = ViewBindings.findChildViewById(rootView, id);
        if (tvTooltipContent == null) {
          break missingId;
        }

        id = R.id.tv_tooltip_title;
        AppCompatTextView tvTooltipTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTooltipTitle == null) {
          break missingId;
        }

        // The root cast runs last, after all three lookups succeed, so a root that is not a
        // CardView throws here and is rethrown in the same way as the missing-id error.
        return new DialogPdpRewardedReviewBinding((CardView) rootView, ibClose, tvTooltipContent,
            tvTooltipTitle);
      }
      // Reached only through break, with id set to the first id whose lookup returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      throw e;
    }
    
  }
}
