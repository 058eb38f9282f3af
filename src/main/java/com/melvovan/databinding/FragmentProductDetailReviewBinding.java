/*
 * Binds the fragment_product_detail_review layout to typed fields: text views, a review list
 * container, a button, a ShimmerFrameLayout and a nested binding for an included disclaimer
 * layout. inflate passes the inflated root to bind, which looks up seven ids in alphabetical
 * order. bind stops at the first absent id with a NullPointerException naming it. In the middle of
 * that sequence the disclaimer view is wrapped by IncludeReviewsDisclaimerBinding.bind, so this
 * binding exposes a binding object for it instead of a raw view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;

public final class FragmentProductDetailReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allReviews;

  @NonNull
  public final LinearLayout fragmentProductDetailReviewContainer;

  @NonNull
  public final TextView noReviewsText;

  /**
   * Holds the nested binding rather than the included view; the disclaimer's root is reached
   * through reviewDisclaimer.getRoot().
   */
  @NonNull
  public final IncludeReviewsDisclaimerBinding reviewDisclaimer;

  @NonNull
  public final LinearLayout reviewList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final Button writeReviewBtn;

  private FragmentProductDetailReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allReviews, @NonNull LinearLayout fragmentProductDetailReviewContainer,
      @NonNull TextView noReviewsText, @NonNull IncludeReviewsDisclaimerBinding reviewDisclaimer,
      @NonNull LinearLayout reviewList, @NonNull ShimmerFrameLayout shimmer,
      @NonNull Button writeReviewBtn) {
    this.rootView = rootView;
    this.allReviews = allReviews;
    this.fragmentProductDetailReviewContainer = fragmentProductDetailReviewContainer;
    this.noReviewsText = noReviewsText;
    this.reviewDisclaimer = reviewDisclaimer;
    this.reviewList = reviewList;
    this.shimmer = shimmer;
    this.writeReviewBtn = writeReviewBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked, so bind gets the layout
    // root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_product_detail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.all_reviews;
      TextView allReviews = rootView.findViewById(id);
      if (allReviews == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_review_container;
      LinearLayout fragmentProductDetailReviewContainer = rootView.findViewById(id);
      if (fragmentProductDetailReviewContainer == null) {
        break missingId;
      }

      id = R.id.no_reviews_text;
      TextView noReviewsText = rootView.findViewById(id);
      if (noReviewsText == null) {
        break missingId;
      }

      id = R.id.review_disclaimer;
      // The included layout is fetched as a plain View because its contents are handled by the
      // nested binding. Only its presence is checked here.
      View reviewDisclaimer = rootView.findViewById(id);
      if (reviewDisclaimer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. Any exception from
      // IncludeReviewsDisclaimerBinding.bind is therefore thrown before review_list, shimmer and
      // write_review_btn are checked.
      IncludeReviewsDisclaimerBinding binding_reviewDisclaimer = IncludeReviewsDisclaimerBinding.bind(reviewDisclaimer);

      id = R.id.review_list;
      LinearLayout reviewList = rootView.findViewById(id);
      if (reviewList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.write_review_btn;
      Button writeReviewBtn = rootView.findViewById(id);
      if (writeReviewBtn == null) {
        break missingId;
      }

      // This is reached only after all seven ids were found. The cast of rootView to FrameLayout
      // happens here, after those lookups.
      return new FragmentProductDetailReviewBinding((FrameLayout) rootView, allReviews,
          fragmentProductDetailReviewContainer, noReviewsText, binding_reviewDisclaimer, reviewList,
          shimmer, writeReviewBtn);
    }
    // id names the first absent view in alphabetical order. For example, with both no_reviews_text
    // and write_review_btn missing, no_reviews_text is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
