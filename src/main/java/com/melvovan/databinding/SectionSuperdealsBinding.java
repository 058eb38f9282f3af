/*
 * Binds one section_superdeals tree, whose root is a SuperDealView, to typed fields for its
 * recycler, title text, a RelativeLayout and a shimmer view. The inflate overloads create the tree
 * and hand the root to bind, which resolves the children in a fixed order and throws on the first
 * one missing. getRoot and homepageSuperdealWrapper return the same root object, and every field
 * is set once in the private constructor.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.content.catalog.newhome.sections.superdeal.SuperDealView;

public final class SectionSuperdealsBinding implements ViewBinding {
  @NonNull
  private final SuperDealView rootView;

  @NonNull
  public final CustomRecyclerView homepageSuperdealRecyclerview;

  @NonNull
  public final TextView homepageSuperdealTitleText;

  @NonNull
  public final SuperDealView homepageSuperdealWrapper;

  @NonNull
  public final RelativeLayout moreSuperdeal;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private SectionSuperdealsBinding(@NonNull SuperDealView rootView,
      @NonNull CustomRecyclerView homepageSuperdealRecyclerview,
      @NonNull TextView homepageSuperdealTitleText, @NonNull SuperDealView homepageSuperdealWrapper,
      @NonNull RelativeLayout moreSuperdeal, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.homepageSuperdealRecyclerview = homepageSuperdealRecyclerview;
    this.homepageSuperdealTitleText = homepageSuperdealTitleText;
    this.homepageSuperdealWrapper = homepageSuperdealWrapper;
    this.moreSuperdeal = moreSuperdeal;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public SuperDealView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSuperdealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSuperdealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated view; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.section_superdeals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSuperdealsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, with the recycler
    // and title found but more_superdeal absent, id is R.id.more_superdeal and shimmer is never
    // searched.
    missingId: {
      id = R.id.homepage_superdeal_recyclerview;
      CustomRecyclerView homepageSuperdealRecyclerview = rootView.findViewById(id);
      if (homepageSuperdealRecyclerview == null) {
        break missingId;
      }

      id = R.id.homepage_superdeal_title_text;
      TextView homepageSuperdealTitleText = rootView.findViewById(id);
      if (homepageSuperdealTitleText == null) {
        break missingId;
      }

      // The cast sits after the two lookups, so a wrong root type surfaces as ClassCastException
      // only if those views exist.
      SuperDealView homepageSuperdealWrapper = (SuperDealView) rootView;

      id = R.id.more_superdeal;
      RelativeLayout moreSuperdeal = rootView.findViewById(id);
      if (moreSuperdeal == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded.
      return new SectionSuperdealsBinding((SuperDealView) rootView, homepageSuperdealRecyclerview,
          homepageSuperdealTitleText, homepageSuperdealWrapper, moreSuperdeal, shimmer);
    }
    // Turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
