/*
 * Gives typed access to the views of the include_recommended_wrapper layout. The inflate overloads
 * build the tree and pass its root to bind. bind looks up a button, a recycler view, a title and
 * two dividers by ID in that order, and stops at the first one that is absent with a
 * NullPointerException naming its ID. The root LinearLayout is exposed both through getRoot and as
 * the wrapper field, and each divider gets its own nested SeparatorHGray10Binding.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;

public final class IncludeRecommendedWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button homepageMoreButtonTextview;

  @NonNull
  public final CustomRecyclerView homepageRecommendationsRecyclerview;

  @NonNull
  public final TextView homepageRecommendationsTitleTextview;

  /**
   * Refers to the same LinearLayout as rootView, since bind casts the root into both.
   */
  @NonNull
  public final LinearLayout homepageRecommendationsWrapper;

  @NonNull
  public final SeparatorHGray10Binding recommendationDivider;

  @NonNull
  public final SeparatorHGray10Binding recommendationDivider2;

  private IncludeRecommendedWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull Button homepageMoreButtonTextview,
      @NonNull CustomRecyclerView homepageRecommendationsRecyclerview,
      @NonNull TextView homepageRecommendationsTitleTextview,
      @NonNull LinearLayout homepageRecommendationsWrapper,
      @NonNull SeparatorHGray10Binding recommendationDivider,
      @NonNull SeparatorHGray10Binding recommendationDivider2) {
    this.rootView = rootView;
    this.homepageMoreButtonTextview = homepageMoreButtonTextview;
    this.homepageRecommendationsRecyclerview = homepageRecommendationsRecyclerview;
    this.homepageRecommendationsTitleTextview = homepageRecommendationsTitleTextview;
    this.homepageRecommendationsWrapper = homepageRecommendationsWrapper;
    this.recommendationDivider = recommendationDivider;
    this.recommendationDivider2 = recommendationDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecommendedWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecommendedWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached by addView below, so
    // attachToParent set to true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.include_recommended_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecommendedWrapperBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // On a break, id still holds the last ID tried. If recommendation_divider_2 is absent, the
    // first divider has already been bound, and the message names recommendation_divider_2.
    missingId: {
      id = R.id.homepage_more_button_textview;
      Button homepageMoreButtonTextview = rootView.findViewById(id);
      if (homepageMoreButtonTextview == null) {
        break missingId;
      }

      id = R.id.homepage_recommendations_recyclerview;
      CustomRecyclerView homepageRecommendationsRecyclerview = rootView.findViewById(id);
      if (homepageRecommendationsRecyclerview == null) {
        break missingId;
      }

      id = R.id.homepage_recommendations_title_textview;
      TextView homepageRecommendationsTitleTextview = rootView.findViewById(id);
      if (homepageRecommendationsTitleTextview == null) {
        break missingId;
      }

      // A cast of the root, with no lookup; a non-LinearLayout root throws ClassCastException
      // instead of the missing-view exception.
      LinearLayout homepageRecommendationsWrapper = (LinearLayout) rootView;

      id = R.id.recommendation_divider;
      View recommendationDivider = rootView.findViewById(id);
      if (recommendationDivider == null) {
        break missingId;
      }
      // Each divider view is wrapped separately, so the two fields hold two distinct nested
      // bindings over two distinct views.
      SeparatorHGray10Binding binding_recommendationDivider = SeparatorHGray10Binding.bind(recommendationDivider);

      id = R.id.recommendation_divider_2;
      View recommendationDivider2 = rootView.findViewById(id);
      if (recommendationDivider2 == null) {
        break missingId;
      }
      SeparatorHGray10Binding binding_recommendationDivider2 = SeparatorHGray10Binding.bind(recommendationDivider2);

      return new IncludeRecommendedWrapperBinding((LinearLayout) rootView,
          homepageMoreButtonTextview, homepageRecommendationsRecyclerview,
          homepageRecommendationsTitleTextview, homepageRecommendationsWrapper,
          binding_recommendationDivider, binding_recommendationDivider2);
    }
    // getResourceName turns the numeric ID kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
