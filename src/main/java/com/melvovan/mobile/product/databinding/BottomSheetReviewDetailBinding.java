/*
 * Gives typed access to the views of the bottom_sheet_review_detail layout, including two nested
 * subtrees that are wrapped in their own binding classes. inflate builds the tree and passes it to
 * bind. bind looks up six children by id in a fixed order, wraps the two nested roots and calls
 * the private constructor. Any failed lookup or thrown exception is reported to
 * HandleExceptionUtils under "Product", and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BottomSheetReviewDetailBinding implements ViewBinding {
  /**
   * The top-level view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by ItemPdpReviewsCardBinding.bind from the view found under card_review_detail, so its
   * own fields refer to views inside that subtree.
   */
  @NonNull
  public final ItemPdpReviewsCardBinding cardReviewDetail;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView title;

  /**
   * Built by ToastThumbReviewFeedbackBinding.bind from the view found under tv_feedback.
   */
  @NonNull
  public final ToastThumbReviewFeedbackBinding tvFeedback;

  @NonNull
  public final ViewPager2 viewpagerReviewImg;

  private BottomSheetReviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPdpReviewsCardBinding cardReviewDetail, @NonNull ImageView closeButton,
      @NonNull NestedScrollView scrollContent, @NonNull TextView title,
      @NonNull ToastThumbReviewFeedbackBinding tvFeedback,
      @NonNull ViewPager2 viewpagerReviewImg) {
    this.rootView = rootView;
    this.cardReviewDetail = cardReviewDetail;
    this.closeButton = closeButton;
    this.scrollContent = scrollContent;
    this.title = title;
    this.tvFeedback = tvFeedback;
    this.viewpagerReviewImg = viewpagerReviewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { return rootView; } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product"); return null;}
  }

  @NonNull
  public static BottomSheetReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is left detached and gets no layout params
    // from a parent.
    try { return inflate(inflater, null, false); } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null;}
  }

  @NonNull
  public static BottomSheetReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent while attaching manually lets the parent's layout params apply;
      // attachToParent true with a null parent makes addView throw, which ends in null.
      View root = inflater.inflate(R.layout.bottom_sheet_review_detail, parent, false);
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
  public static BottomSheetReviewDetailBinding bind(@NonNull View rootView) {
    try {
      int id;
      // A failed lookup breaks here with id still set to the missing view's id. If
      // card_review_detail and close_button are found but scroll_content is not, id equals
      // R.id.scroll_content and the message names that resource.
      missingId: {
        id = R.id.card_review_detail;
        // Looked up as a plain View because only the subtree matters; the null check runs before
        // the nested bind, so a missing include is reported by its own id.
        View cardReviewDetail = ViewBindings.findChildViewById(rootView, id);
        if (cardReviewDetail == null) {
          break missingId;
        }
        ItemPdpReviewsCardBinding cardReviewDetailBinding = ItemPdpReviewsCardBinding.bind(cardReviewDetail);

        id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.scroll_content;
        NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
        if (scrollContent == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tv_feedback;
        // Like the card above, the null check guards the nested bind, and id already points at
        // tv_feedback if it fails.
        View tvFeedback = ViewBindings.findChildViewById(rootView, id);
        if (tvFeedback == null) {
          break missingId;
        }
        ToastThumbReviewFeedbackBinding tvFeedbackBinding = ToastThumbReviewFeedbackBinding.bind(tvFeedback);

        id = R.id.viewpager_review_img;
        ViewPager2 viewpagerReviewImg = ViewBindings.findChildViewById(rootView, id);
        if (viewpagerReviewImg == null) {
          break missingId;
        }

        // The root cast happens only after every lookup succeeds; a root that is not a
        // ConstraintLayout throws here and is caught.
        return new BottomSheetReviewDetailBinding((ConstraintLayout) rootView,
            cardReviewDetailBinding, closeButton, scrollContent, title, tvFeedbackBinding,
            viewpagerReviewImg);
      }
      String resourceName = rootView.getResources().getResourceName(id);
      // Caught by the handler below, so bind reports the error and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
