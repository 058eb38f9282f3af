/*
 * Gives typed access to the views of the include_recentlyviewed_wrapper layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by ID in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find. The root doubles as the wrapper field, and the divider view is
 * wrapped in a nested SeparatorHGray10Binding.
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

public final class IncludeRecentlyviewedWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView homepageRecentlyviewedRecyclerview;

  @NonNull
  public final Button homepageRecentlyviewedTextview;

  @NonNull
  public final TextView homepageRecentlyviewedTitleTextview;

  /**
   * Same object as rootView: bind casts the root to LinearLayout and stores it in both fields.
   */
  @NonNull
  public final LinearLayout homepageRecentlyviewedWrapper;

  @NonNull
  public final SeparatorHGray10Binding recentlyviewedDivider;

  private IncludeRecentlyviewedWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView homepageRecentlyviewedRecyclerview,
      @NonNull Button homepageRecentlyviewedTextview,
      @NonNull TextView homepageRecentlyviewedTitleTextview,
      @NonNull LinearLayout homepageRecentlyviewedWrapper,
      @NonNull SeparatorHGray10Binding recentlyviewedDivider) {
    this.rootView = rootView;
    this.homepageRecentlyviewedRecyclerview = homepageRecentlyviewedRecyclerview;
    this.homepageRecentlyviewedTextview = homepageRecentlyviewedTextview;
    this.homepageRecentlyviewedTitleTextview = homepageRecentlyviewedTitleTextview;
    this.homepageRecentlyviewedWrapper = homepageRecentlyviewedWrapper;
    this.recentlyviewedDivider = recentlyviewedDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecentlyviewedWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecentlyviewedWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params, and attaching happens
    // below through addView; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_recentlyviewed_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecentlyviewedWrapperBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id holds the ID last looked up, so after a break it names the first missing view. For
    // example, if the title view is absent, id is R.id.homepage_recentlyviewed_title_textview and
    // the divider is never searched.
    missingId: {
      id = R.id.homepage_recentlyviewed_recyclerview;
      CustomRecyclerView homepageRecentlyviewedRecyclerview = rootView.findViewById(id);
      if (homepageRecentlyviewedRecyclerview == null) {
        break missingId;
      }

      id = R.id.homepage_recentlyviewed_textview;
      Button homepageRecentlyviewedTextview = rootView.findViewById(id);
      if (homepageRecentlyviewedTextview == null) {
        break missingId;
      }

      id = R.id.homepage_recentlyviewed_title_textview;
      TextView homepageRecentlyviewedTitleTextview = rootView.findViewById(id);
      if (homepageRecentlyviewedTitleTextview == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout homepageRecentlyviewedWrapper = (LinearLayout) rootView;

      id = R.id.recentlyviewed_divider;
      View recentlyviewedDivider = rootView.findViewById(id);
      if (recentlyviewedDivider == null) {
        break missingId;
      }
      // The nested binding is made only after the divider view was found, from that view itself.
      SeparatorHGray10Binding binding_recentlyviewedDivider = SeparatorHGray10Binding.bind(recentlyviewedDivider);

      return new IncludeRecentlyviewedWrapperBinding((LinearLayout) rootView,
          homepageRecentlyviewedRecyclerview, homepageRecentlyviewedTextview,
          homepageRecentlyviewedTitleTextview, homepageRecentlyviewedWrapper,
          binding_recentlyviewedDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
