/*
 * Binds the include_recommended_wrapper layout into one object of typed fields: a LinearLayout
 * root holding a Button, a CustomRecyclerView, a title TextView and two separator includes. Both
 * inflate overloads end in bind, and a caller may also pass an already inflated root to bind
 * directly. bind looks up each child by id in a fixed order and gives up at the first one not
 * found. Every method catches any exception, passes it to HandleExceptionUtils.handleException
 * with the method name and package, and then returns null instead of a binding.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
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
   * Same view as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout homepageRecommendationsWrapper;

  /**
   * Nested binding created by SeparatorHGray10Binding.bind, with the recommendation_divider child
   * as its root.
   */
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * Passes a null parent and attachToParent false, so the inflated view is returned with no
   * parent.
   */
  @NonNull
  public static IncludeRecommendedWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeRecommendedWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false even when attaching, so that inflate returns the layout's own
      // root rather than the parent, which bind needs to cast; the parent is passed only to supply
      // layout params.
      View root = inflater.inflate(R.layout.include_recommended_wrapper, parent, false);
      // When attachToParent is true and parent is null, addView throws NullPointerException, and
      // the catch below turns that into a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeRecommendedWrapperBinding bind(@NonNull View rootView) {
    try {
      // Declared outside the labeled block so that after a break it still holds the id that
      // failed, which the error message needs.
      int id;
      missingId: {
        // The order is button, recycler view, title, divider, divider 2. The first null result
        // breaks out, so only that id is reported even when several are missing.
        id = R.id.homepage_more_button_textview;
        Button homepageMoreButtonTextview = ViewBindings.findChildViewById(rootView, id);
        if (homepageMoreButtonTextview == null) {
          break missingId;
        }

        id = R.id.homepage_recommendations_recyclerview;
        CustomRecyclerView homepageRecommendationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (homepageRecommendationsRecyclerview == null) {
          break missingId;
        }

        id = R.id.homepage_recommendations_title_textview;
        TextView homepageRecommendationsTitleTextview = ViewBindings.findChildViewById(rootView, id);
        if (homepageRecommendationsTitleTextview == null) {
          break missingId;
        }

        // The wrapper is the root itself rather than a looked-up child, so it cannot be missing. A
        // root that is not a LinearLayout throws ClassCastException, which the catch handles.
        LinearLayout homepageRecommendationsWrapper = (LinearLayout) rootView;

        id = R.id.recommendation_divider;
        View recommendationDivider = ViewBindings.findChildViewById(rootView, id);
        if (recommendationDivider == null) {
          break missingId;
        }
        // Runs only after the null check, because the nested bind receives this child as its own
        // root.
        SeparatorHGray10Binding binding_recommendationDivider = SeparatorHGray10Binding.bind(recommendationDivider);

        id = R.id.recommendation_divider_2;
        View recommendationDivider2 = ViewBindings.findChildViewById(rootView, id);
        if (recommendationDivider2 == null) {
          break missingId;
        }
        SeparatorHGray10Binding binding_recommendationDivider2 = SeparatorHGray10Binding.bind(recommendationDivider2);

        return new IncludeRecommendedWrapperBinding((LinearLayout) rootView, homepageMoreButtonTextview,
            homepageRecommendationsRecyclerview, homepageRecommendationsTitleTextview,
            homepageRecommendationsWrapper, binding_recommendationDivider, binding_recommendationDivider2);
      }
      // Reached only through a break. For example, if homepage_recommendations_title_textview is
      // absent, id still holds that id, and getResourceName gives its package:id/name form for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      // This is caught just below, so a caller of bind sees a null return, not the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
