/*
 * Holds typed references to the views of the dialog_review_earning layout, so callers can reach
 * them without doing their own lookups. Either inflate overload inflates that layout and hands its
 * root to bind. bind finds each of seventeen child IDs under that root and builds the binding only
 * if every one is present; otherwise it throws, naming the first absent ID. The binding keeps no
 * state beyond these final references, which are fixed at construction.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class DialogReviewEarningBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so callers reach it through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final AppCompatImageView helpIv;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView productImgIv;

  @NonNull
  public final AppCompatImageView ratingIv;

  /**
   * Typed as ConstraintLayout, so the view carrying rating_ll must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException instead of taking the missing-ID
   * path.
   */
  @NonNull
  public final ConstraintLayout ratingLl;

  @NonNull
  public final TextView reviewApprovedRewardTv;

  @NonNull
  public final TextView reviewTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalEarnedTv;

  @NonNull
  public final AppCompatImageView totalHelpIv;

  @NonNull
  public final TextView totalTitleTv;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final AppCompatImageView upvoteIv;

  @NonNull
  public final TextView upvoteTv;

  @NonNull
  public final TextView voteCountsTv;

  @NonNull
  public final TextView votesTv;

  private DialogReviewEarningBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeBtn,
      @NonNull AppCompatImageView helpIv, @NonNull View line,
      @NonNull AppCompatImageView productImgIv, @NonNull AppCompatImageView ratingIv,
      @NonNull ConstraintLayout ratingLl, @NonNull TextView reviewApprovedRewardTv,
      @NonNull TextView reviewTitleTv, @NonNull TextView titleTv, @NonNull TextView totalEarnedTv,
      @NonNull AppCompatImageView totalHelpIv, @NonNull TextView totalTitleTv,
      @NonNull TextView unitPriceTv, @NonNull AppCompatImageView upvoteIv,
      @NonNull TextView upvoteTv, @NonNull TextView voteCountsTv, @NonNull TextView votesTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.helpIv = helpIv;
    this.line = line;
    this.productImgIv = productImgIv;
    this.ratingIv = ratingIv;
    this.ratingLl = ratingLl;
    this.reviewApprovedRewardTv = reviewApprovedRewardTv;
    this.reviewTitleTv = reviewTitleTv;
    this.titleTv = titleTv;
    this.totalEarnedTv = totalEarnedTv;
    this.totalHelpIv = totalHelpIv;
    this.totalTitleTv = totalTitleTv;
    this.unitPriceTv = unitPriceTv;
    this.upvoteIv = upvoteIv;
    this.upvoteTv = upvoteTv;
    this.voteCountsTv = voteCountsTv;
    this.votesTv = votesTv;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout, so callers get
   * the concrete type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no container to build LayoutParams from,
   * so the root comes back detached until something adds it to a view group.
   */
  @NonNull
  public static DialogReviewEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflate would otherwise
    // return parent instead of the layout root, and bind needs the layout root. Passing parent
    // still lets inflate build LayoutParams for the root, and addView below does the attaching. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_review_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all the IDs below, not only
   * one that this class inflated.
   */
  @NonNull
  public static DialogReviewEarningBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks straight out of this labeled block to the throw, with id still
    // holding the ID that failed; reaching the return inside the block means all seventeen were
    // found.
    missingId: {
      id = R.id.close_btn;
      // findViewById searches rootView and all its descendants and returns the first match. The
      // assignment casts the result to the declared type, so a view of another class under this ID
      // throws ClassCastException.
      TextView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.help_iv;
      AppCompatImageView helpIv = rootView.findViewById(id);
      if (helpIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.product_img_iv;
      AppCompatImageView productImgIv = rootView.findViewById(id);
      if (productImgIv == null) {
        break missingId;
      }

      id = R.id.rating_iv;
      AppCompatImageView ratingIv = rootView.findViewById(id);
      if (ratingIv == null) {
        break missingId;
      }

      id = R.id.rating_ll;
      ConstraintLayout ratingLl = rootView.findViewById(id);
      if (ratingLl == null) {
        break missingId;
      }

      id = R.id.review_approved_reward_tv;
      TextView reviewApprovedRewardTv = rootView.findViewById(id);
      if (reviewApprovedRewardTv == null) {
        break missingId;
      }

      id = R.id.review_title_tv;
      TextView reviewTitleTv = rootView.findViewById(id);
      if (reviewTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_earned_tv;
      TextView totalEarnedTv = rootView.findViewById(id);
      if (totalEarnedTv == null) {
        break missingId;
      }

      id = R.id.total_help_iv;
      AppCompatImageView totalHelpIv = rootView.findViewById(id);
      if (totalHelpIv == null) {
        break missingId;
      }

      id = R.id.total_title_tv;
      TextView totalTitleTv = rootView.findViewById(id);
      if (totalTitleTv == null) {
        break missingId;
      }

      id = R.id.unit_price_tv;
      TextView unitPriceTv = rootView.findViewById(id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.upvote_iv;
      AppCompatImageView upvoteIv = rootView.findViewById(id);
      if (upvoteIv == null) {
        break missingId;
      }

      id = R.id.upvote_tv;
      TextView upvoteTv = rootView.findViewById(id);
      if (upvoteTv == null) {
        break missingId;
      }

      id = R.id.vote_counts_tv;
      TextView voteCountsTv = rootView.findViewById(id);
      if (voteCountsTv == null) {
        break missingId;
      }

      id = R.id.votes_tv;
      TextView votesTv = rootView.findViewById(id);
      if (votesTv == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root element is a ConstraintLayout; the child
      // checks above do not test it.
      return new DialogReviewEarningBinding((ConstraintLayout) rootView, closeBtn, helpIv, line,
          productImgIv, ratingIv, ratingLl, reviewApprovedRewardTv, reviewTitleTv, titleTv,
          totalEarnedTv, totalHelpIv, totalTitleTv, unitPriceTv, upvoteIv, upvoteTv, voteCountsTv,
          votesTv);
    }
    // Example: if close_btn and help_iv are found but line is not, id holds R.id.line here, and
    // getResourceName gives a name like com.melvovan:id/line. The message then reads "Missing
    // required view with ID: com.melvovan:id/line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
