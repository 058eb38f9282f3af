/*
 * Gives typed access to the 21 views under the item_previously_reviewed_review layout's
 * ConstraintLayout root, three of which are included layouts exposed as their own bindings. A
 * caller inflates the layout through either inflate overload or hands an existing view to bind;
 * both paths end in bind, which finds each child by id in a fixed order and builds the object only
 * when all are present. The nested bindings are built inside that same pass, right after their
 * include views are found. On any exception, each public method reports it through
 * HandleExceptionUtils.handleException with its method name and the "Product" tag and returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;

public final class ItemPreviouslyReviewedReviewBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Built by handing the include_brand_comments view to ItemReviewNestedCommentsBinding.bind, so
   * callers reach that layout's views through this object rather than the raw include view.
   */
  @NonNull
  public final ItemReviewNestedCommentsBinding includeBrandComments;

  /**
   * Same binding class as includeBrandComments, built from the include_customer_service_comments
   * view, so the two included blocks are reached through identical field sets.
   */
  @NonNull
  public final ItemReviewNestedCommentsBinding includeCustomerServiceComments;

  @NonNull
  public final ItemReviewDisclaimerBinding includeReviewDisclaimer;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * Declared as CustomImageViewWithProgressBar, so the view at iv_pr_product_pic must be of that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomImageViewWithProgressBar ivPrProductPic;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final AppCompatImageView ivRewarded;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivThumbDown;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final RecyclerView rvReviewImages;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * A plain TextView, unlike the other text fields here, which are AppCompatTextView.
   */
  @NonNull
  public final TextView tvFixReview;

  @NonNull
  public final AppCompatTextView tvPrProductName;

  @NonNull
  public final AppCompatTextView tvReviewMore;

  @NonNull
  public final AppCompatTextView tvReviewText;

  @NonNull
  public final AppCompatTextView tvReviewTitle;

  @NonNull
  public final AppCompatTextView tvRewarded;

  @NonNull
  public final AppCompatTextView tvThumbDown;

  @NonNull
  public final AppCompatTextView tvThumbUp;

  /**
   * Private; only bind calls it, once every lookup has returned a view and the three nested
   * bindings exist.
   */
  private ItemPreviouslyReviewedReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom,
      @NonNull ItemReviewNestedCommentsBinding includeBrandComments,
      @NonNull ItemReviewNestedCommentsBinding includeCustomerServiceComments,
      @NonNull ItemReviewDisclaimerBinding includeReviewDisclaimer,
      @NonNull AppCompatImageView ivEdit,
      @NonNull CustomImageViewWithProgressBar ivPrProductPic, @NonNull AppCompatImageView ivRating,
      @NonNull AppCompatImageView ivRewarded, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivThumbDown, @NonNull AppCompatImageView ivThumbUp,
      @NonNull RecyclerView rvReviewImages, @NonNull AppCompatTextView tvDate,
      @NonNull TextView tvFixReview, @NonNull AppCompatTextView tvPrProductName,
      @NonNull AppCompatTextView tvReviewMore, @NonNull AppCompatTextView tvReviewText,
      @NonNull AppCompatTextView tvReviewTitle, @NonNull AppCompatTextView tvRewarded,
      @NonNull AppCompatTextView tvThumbDown, @NonNull AppCompatTextView tvThumbUp) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.includeBrandComments = includeBrandComments;
    this.includeCustomerServiceComments = includeCustomerServiceComments;
    this.includeReviewDisclaimer = includeReviewDisclaimer;
    this.ivEdit = ivEdit;
    this.ivPrProductPic = ivPrProductPic;
    this.ivRating = ivRating;
    this.ivRewarded = ivRewarded;
    this.ivShare = ivShare;
    this.ivThumbDown = ivThumbDown;
    this.ivThumbUp = ivThumbUp;
    this.rvReviewImages = rvReviewImages;
    this.tvDate = tvDate;
    this.tvFixReview = tvFixReview;
    this.tvPrProductName = tvPrProductName;
    this.tvReviewMore = tvReviewMore;
    this.tvReviewText = tvReviewText;
    this.tvReviewTitle = tvReviewTitle;
    this.tvRewarded = tvRewarded;
    this.tvThumbDown = tvThumbDown;
    this.tvThumbUp = tvThumbUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
          return rootView;
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemPreviouslyReviewedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          // Passes a null parent and no attach, so the root is inflated without layout params from
          // any container.
          return inflate(inflater, null, false);
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemPreviouslyReviewedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // Always inflates with attach false, then adds the root by hand when asked, so bind
          // receives the layout's own root; attachToParent true with a null parent fails at
          // addView and yields null.
          View root = inflater.inflate(R.layout.item_previously_reviewed_review, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemPreviouslyReviewedReviewBinding bind(@NonNull View rootView) {
    try {
          // The body of this method is generated in a way you would not otherwise write.
          int id;
          // Each failed lookup breaks out of this labeled block, skipping the constructor and
          // falling through to the error path with id left at the view that was absent.
          missingId: {
            // Lookups run from cl_bottom to tv_thumb_up and stop at the first absent view; if both
            // iv_edit and tv_date were missing, only iv_edit would be named, since tv_date is
            // never reached.
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
              break missingId;
            }

            id = R.id.include_brand_comments;
            View includeBrandComments = ViewBindings.findChildViewById(rootView, id);
            if (includeBrandComments == null) {
              break missingId;
            }
            // The include's root goes to the nested bind, which resolves that layout's own
            // children; this happens before iv_edit and the later views are looked up.
            ItemReviewNestedCommentsBinding binding_includeBrandComments = ItemReviewNestedCommentsBinding.bind(includeBrandComments);

            id = R.id.include_customer_service_comments;
            View includeCustomerServiceComments = ViewBindings.findChildViewById(rootView, id);
            if (includeCustomerServiceComments == null) {
              break missingId;
            }
            ItemReviewNestedCommentsBinding binding_includeCustomerServiceComments = ItemReviewNestedCommentsBinding.bind(includeCustomerServiceComments);

            id = R.id.include_review_disclaimer;
            View includeReviewDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (includeReviewDisclaimer == null) {
              break missingId;
            }
            // The disclaimer include uses its own binding class, ItemReviewDisclaimerBinding,
            // rather than the nested comments one.
            ItemReviewDisclaimerBinding binding_includeReviewDisclaimer = ItemReviewDisclaimerBinding.bind(includeReviewDisclaimer);

            id = R.id.iv_edit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
              break missingId;
            }

            id = R.id.iv_pr_product_pic;
            // The result is assigned to a CustomImageViewWithProgressBar variable, so a view of
            // another class here throws ClassCastException, which the catch turns into null.
            CustomImageViewWithProgressBar ivPrProductPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPrProductPic == null) {
              break missingId;
            }

            id = R.id.iv_rating;
            AppCompatImageView ivRating = ViewBindings.findChildViewById(rootView, id);
            if (ivRating == null) {
              break missingId;
            }

            id = R.id.iv_rewarded;
            AppCompatImageView ivRewarded = ViewBindings.findChildViewById(rootView, id);
            if (ivRewarded == null) {
              break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
              break missingId;
            }

            id = R.id.iv_thumb_down;
            AppCompatImageView ivThumbDown = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbDown == null) {
              break missingId;
            }

            id = R.id.iv_thumb_up;
            AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbUp == null) {
              break missingId;
            }

            id = R.id.rv_review_images;
            // rvReviewImages is only located here; no adapter or layout manager is set on it in
            // this class.
            RecyclerView rvReviewImages = ViewBindings.findChildViewById(rootView, id);
            if (rvReviewImages == null) {
              break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
              break missingId;
            }

            id = R.id.tv_fix_review;
            TextView tvFixReview = ViewBindings.findChildViewById(rootView, id);
            if (tvFixReview == null) {
              break missingId;
            }

            id = R.id.tv_pr_product_name;
            AppCompatTextView tvPrProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrProductName == null) {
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

            id = R.id.tv_review_title;
            AppCompatTextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewTitle == null) {
              break missingId;
            }

            id = R.id.tv_rewarded;
            AppCompatTextView tvRewarded = ViewBindings.findChildViewById(rootView, id);
            if (tvRewarded == null) {
              break missingId;
            }

            id = R.id.tv_thumb_down;
            AppCompatTextView tvThumbDown = ViewBindings.findChildViewById(rootView, id);
            if (tvThumbDown == null) {
              break missingId;
            }

            id = R.id.tv_thumb_up;
            AppCompatTextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
            if (tvThumbUp == null) {
              break missingId;
            }

            // The root is cast to ConstraintLayout only at this point, so a root of another type
            // is caught after all 21 lookups have passed.
            return new ItemPreviouslyReviewedReviewBinding((ConstraintLayout) rootView, clBottom,
                binding_includeBrandComments, binding_includeCustomerServiceComments,
                binding_includeReviewDisclaimer, ivEdit, ivPrProductPic, ivRating, ivRewarded,
                ivShare, ivThumbDown, ivThumbUp, rvReviewImages, tvDate, tvFixReview, tvPrProductName,
                tvReviewMore, tvReviewText, tvReviewTitle, tvRewarded, tvThumbDown, tvThumbUp);
          }
          // getResourceName turns the saved id into a readable name for the message; this call, or
          // the NullPointerException after it, lands in the catch below, so callers get null
          // rather than an exception.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
          // Failed lookups, failed casts and the missing-id exception are all reported under the
          // name "bind" and the "Product" tag.
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
        }
  }
}
