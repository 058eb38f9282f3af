/*
 * Gathers the views of the section_new_arrival layout into final typed fields for the new-arrivals
 * section. Each inflate method builds the tree and passes it to bind. bind finds each required
 * child by id, in order, and aborts with the first missing id's resource name. The root must be a
 * NewArrivalView and also fills the wrapper field.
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
import com.melvovan.mobile.content.catalog.newhome.sections.newarrival.NewArrivalView;

public final class SectionNewArrivalBinding implements ViewBinding {
  /**
   * The view returned by getRoot, which is also stored in homepageNewArrivalsWrapper.
   */
  @NonNull
  private final NewArrivalView rootView;

  @NonNull
  public final CustomRecyclerView homepageNewArrivalsRecyclerview;

  @NonNull
  public final TextView homepageNewArrivalsTitleText;

  @NonNull
  public final NewArrivalView homepageNewArrivalsWrapper;

  @NonNull
  public final RelativeLayout jumpNewArrivals;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private SectionNewArrivalBinding(@NonNull NewArrivalView rootView,
      @NonNull CustomRecyclerView homepageNewArrivalsRecyclerview,
      @NonNull TextView homepageNewArrivalsTitleText,
      @NonNull NewArrivalView homepageNewArrivalsWrapper, @NonNull RelativeLayout jumpNewArrivals,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.homepageNewArrivalsRecyclerview = homepageNewArrivalsRecyclerview;
    this.homepageNewArrivalsTitleText = homepageNewArrivalsTitleText;
    this.homepageNewArrivalsWrapper = homepageNewArrivalsWrapper;
    this.jumpNewArrivals = jumpNewArrivals;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public NewArrivalView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionNewArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionNewArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens in the next
    // step. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.section_new_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionNewArrivalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.homepage_new_arrivals_recyclerview;
      CustomRecyclerView homepageNewArrivalsRecyclerview = rootView.findViewById(id);
      if (homepageNewArrivalsRecyclerview == null) {
        break missingId;
      }

      id = R.id.homepage_new_arrivals_title_text;
      TextView homepageNewArrivalsTitleText = rootView.findViewById(id);
      if (homepageNewArrivalsTitleText == null) {
        break missingId;
      }

      // This step leaves id unchanged, because nothing is looked up. A root that is not a
      // NewArrivalView makes the cast throw ClassCastException.
      NewArrivalView homepageNewArrivalsWrapper = (NewArrivalView) rootView;

      id = R.id.jump_new_arrivals;
      RelativeLayout jumpNewArrivals = rootView.findViewById(id);
      if (jumpNewArrivals == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      return new SectionNewArrivalBinding((NewArrivalView) rootView, homepageNewArrivalsRecyclerview,
          homepageNewArrivalsTitleText, homepageNewArrivalsWrapper, jumpNewArrivals, shimmer);
    }
    // getResourceName turns the first missing id into a readable name. For example, if only the
    // shimmer is absent, the three earlier lookups pass, and the exception names R.id.shimmer in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
