/*
 * Binds one section_recommendation tree, whose root is a RecommendationView, to typed fields for
 * its recycler, title text and shimmer views. inflate creates the tree and passes it to bind. bind
 * checks the root type, resolves the three children by ID in a fixed order, and constructs the
 * instance only when all are found. homepageRecommendationsWrapper and getRoot return the same
 * root object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.RecommendationView;

public final class SectionRecommendationBinding implements ViewBinding {
  @NonNull
  private final RecommendationView rootView;

  @NonNull
  public final RecommendationView homepageRecommendationsWrapper;

  @NonNull
  public final CustomRecyclerView homepageRecommendedRecyclerview;

  @NonNull
  public final TextView homepageRecommendedTitleText;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private SectionRecommendationBinding(@NonNull RecommendationView rootView,
      @NonNull RecommendationView homepageRecommendationsWrapper,
      @NonNull CustomRecyclerView homepageRecommendedRecyclerview,
      @NonNull TextView homepageRecommendedTitleText, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.homepageRecommendationsWrapper = homepageRecommendationsWrapper;
    this.homepageRecommendedRecyclerview = homepageRecommendedRecyclerview;
    this.homepageRecommendedTitleText = homepageRecommendedTitleText;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RecommendationView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root. parent, when given, only supplies layout
    // params until the optional addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.section_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child ID is present.
      RecommendationView homepageRecommendationsWrapper = (RecommendationView) rootView;

      id = R.id.homepage_recommended_recyclerview;
      CustomRecyclerView homepageRecommendedRecyclerview = rootView.findViewById(id);
      if (homepageRecommendedRecyclerview == null) {
        break missingId;
      }

      id = R.id.homepage_recommended_title_text;
      TextView homepageRecommendedTitleText = rootView.findViewById(id);
      if (homepageRecommendedTitleText == null) {
        break missingId;
      }

      // A missing shimmer is reported only after the recycler and title lookups have passed,
      // because the first break ends the block.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      return new SectionRecommendationBinding((RecommendationView) rootView,
          homepageRecommendationsWrapper, homepageRecommendedRecyclerview,
          homepageRecommendedTitleText, shimmer);
    }
    // id still holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
