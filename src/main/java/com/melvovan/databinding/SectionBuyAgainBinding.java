/*
 * Binds the section_buy_again resource, a BuyAgainView root with a recycler list, a title and a
 * shimmer. inflate builds the layout and passes it to bind, which checks three IDs in a fixed
 * order and also exposes the root as homepageRecommendationsWrapper. It returns a complete
 * instance or throws naming the first missing ID.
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
import com.melvovan.mobile.content.catalog.newhome.sections.buyagain.BuyAgainView;

public final class SectionBuyAgainBinding implements ViewBinding {
  @NonNull
  private final BuyAgainView rootView;

  @NonNull
  public final CustomRecyclerView homepageBuyagainRecyclerview;

  /**
   * The same object as rootView, set from the cast of the root in bind.
   */
  @NonNull
  public final BuyAgainView homepageRecommendationsWrapper;

  @NonNull
  public final TextView homepageRecommendedTitleText;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private SectionBuyAgainBinding(@NonNull BuyAgainView rootView,
      @NonNull CustomRecyclerView homepageBuyagainRecyclerview,
      @NonNull BuyAgainView homepageRecommendationsWrapper,
      @NonNull TextView homepageRecommendedTitleText, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.homepageBuyagainRecyclerview = homepageBuyagainRecyclerview;
    this.homepageRecommendationsWrapper = homepageRecommendationsWrapper;
    this.homepageRecommendedTitleText = homepageRecommendedTitleText;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public BuyAgainView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBuyAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBuyAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.section_buy_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBuyAgainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID first so the code after this block can report which lookup failed.
    // With the recycler list found but homepage_recommended_title_text missing, the exception
    // names that title ID and shimmer is not looked up.
    missingId: {
      id = R.id.homepage_buyagain_recyclerview;
      CustomRecyclerView homepageBuyagainRecyclerview = rootView.findViewById(id);
      if (homepageBuyagainRecyclerview == null) {
        break missingId;
      }

      // The cast runs after the recycler lookup, so a root of another type throws
      // ClassCastException only when homepage_buyagain_recyclerview is present.
      BuyAgainView homepageRecommendationsWrapper = (BuyAgainView) rootView;

      id = R.id.homepage_recommended_title_text;
      TextView homepageRecommendedTitleText = rootView.findViewById(id);
      if (homepageRecommendedTitleText == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The search is limited to this root's subtree, so only this layout's shimmer can match,
      // even though the blog section uses the same ID.
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      return new SectionBuyAgainBinding((BuyAgainView) rootView, homepageBuyagainRecyclerview,
          homepageRecommendationsWrapper, homepageRecommendedTitleText, shimmer);
    }
    // Reached only through a break; the resource name of the failed ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
