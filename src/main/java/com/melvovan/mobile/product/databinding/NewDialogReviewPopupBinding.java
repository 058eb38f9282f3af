/*
 * Holds typed references to the views of the new_dialog_review_popup layout: one
 * AppCompatImageView, nine TextViews and a container that is the root itself. Callers get an
 * instance from an inflate overload, which inflates the layout and passes the root to bind, or
 * from bind on an already inflated view. bind resolves each required child by id and calls the
 * private constructor only when every lookup succeeds. Every method catches any exception, reports
 * it through HandleExceptionUtils with the method name and the "Product" tag, and returns null, so
 * callers see null instead of a thrown exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Only bind creates instances, so a binding that is not null has every field set, each assigned
 * once.
 */
public final class NewDialogReviewPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view cast to ConstraintLayout, so it is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatImageView ivReviewRewardClose;

  @NonNull
  public final TextView tvReviewContent1;

  @NonNull
  public final TextView tvReviewContent2;

  @NonNull
  public final TextView tvReviewContent3;

  @NonNull
  public final TextView tvReviewContentLink;

  @NonNull
  public final TextView tvReviewRewardTitle;

  @NonNull
  public final TextView tvReviewTitle1;

  @NonNull
  public final TextView tvReviewTitle2;

  @NonNull
  public final TextView tvReviewTitle3;

  @NonNull
  public final TextView tvStartReviewing;

  private NewDialogReviewPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer,
      @NonNull AppCompatImageView ivReviewRewardClose, @NonNull TextView tvReviewContent1,
      @NonNull TextView tvReviewContent2, @NonNull TextView tvReviewContent3,
      @NonNull TextView tvReviewContentLink, @NonNull TextView tvReviewRewardTitle,
      @NonNull TextView tvReviewTitle1, @NonNull TextView tvReviewTitle2,
      @NonNull TextView tvReviewTitle3, @NonNull TextView tvStartReviewing) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.ivReviewRewardClose = ivReviewRewardClose;
    this.tvReviewContent1 = tvReviewContent1;
    this.tvReviewContent2 = tvReviewContent2;
    this.tvReviewContent3 = tvReviewContent3;
    this.tvReviewContentLink = tvReviewContentLink;
    this.tvReviewRewardTitle = tvReviewRewardTitle;
    this.tvReviewTitle1 = tvReviewTitle1;
    this.tvReviewTitle2 = tvReviewTitle2;
    this.tvReviewTitle3 = tvReviewTitle3;
    this.tvStartReviewing = tvStartReviewing;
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
  public static NewDialogReviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    try { 
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewDialogReviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try { 
      // attachToRoot is always false here; parent is passed only so the inflater can build layout
      // params for the root, and attaching happens through the explicit addView below.
      View root = inflater.inflate(R.layout.new_dialog_review_popup, parent, false);
      if (attachToParent) {
        // A true attachToParent with a null parent throws NullPointerException here, which the
        // catch reports before returning null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewDialogReviewPopupBinding bind(@NonNull View rootView) {
    try { 
      int id;
      // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
      // skips the return and falls through to the error path.
      missingId: {
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException,
        // which is caught below.
        ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

        // Lookups run in this fixed order and stop at the first missing view, so only that id is
        // reported; if tvReviewContent2 and tvReviewTitle1 are both absent, the message names
        // tvReviewContent2.
        id = R.id.ivReviewRewardClose;
        AppCompatImageView ivReviewRewardClose = ViewBindings.findChildViewById(rootView, id);
        if (ivReviewRewardClose == null) {
          break missingId;
        }

        id = R.id.tvReviewContent1;
        TextView tvReviewContent1 = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewContent1 == null) {
          break missingId;
        }

        id = R.id.tvReviewContent2;
        TextView tvReviewContent2 = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewContent2 == null) {
          break missingId;
        }

        id = R.id.tvReviewContent3;
        TextView tvReviewContent3 = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewContent3 == null) {
          break missingId;
        }

        id = R.id.tvReviewContent_link;
        TextView tvReviewContentLink = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewContentLink == null) {
          break missingId;
        }

        id = R.id.tvReviewRewardTitle;
        TextView tvReviewRewardTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewRewardTitle == null) {
          break missingId;
        }

        id = R.id.tvReviewTitle1;
        TextView tvReviewTitle1 = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewTitle1 == null) {
          break missingId;
        }

        id = R.id.tvReviewTitle2;
        TextView tvReviewTitle2 = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewTitle2 == null) {
          break missingId;
        }

        id = R.id.tvReviewTitle3;
        TextView tvReviewTitle3 = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewTitle3 == null) {
          break missingId;
        }

        id = R.id.tvStartReviewing;
        TextView tvStartReviewing = ViewBindings.findChildViewById(rootView, id);
        if (tvStartReviewing == null) {
          break missingId;
        }

        return new NewDialogReviewPopupBinding((ConstraintLayout) rootView, bottomSheetContainer,
            ivReviewRewardClose, tvReviewContent1, tvReviewContent2, tvReviewContent3,
            tvReviewContentLink, tvReviewRewardTitle, tvReviewTitle1, tvReviewTitle2,
            tvReviewTitle3, tvStartReviewing);
      }
      // getResourceName turns the numeric id into its package:type/entry name for the message; the
      // NullPointerException thrown next is caught by this method's own catch, so bind reports it
      // and returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
