/*
 * Binds the sticky-banner layout, whose root is itself a StickyBannerView, to typed fields. The
 * fields cover single-banner and double-banner (left and right) containers, their display and
 * time-remaining texts, a shimmer container and a TriangleSpiltView. inflate builds
 * R.layout.fragment_new_sticky_banner, optionally adds it to a parent, and calls bind. bind finds
 * each child by id in a fixed order and either builds the binding or throws naming the first
 * missing id. The root is exposed twice, through getRoot and as homepageStickyBannerWrapper, and
 * both are the same object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.TriangleSpiltView;
import com.melvovan.mobile.content.catalog.newhome.sections.stickybanner.StickyBannerView;

public final class FragmentNewStickyBannerBinding implements ViewBinding {
  /**
   * The root is typed as the custom StickyBannerView, so getRoot returns that type and callers
   * need no cast.
   */
  @NonNull
  private final StickyBannerView rootView;

  @NonNull
  public final ConstraintLayout clBannerLeft;

  @NonNull
  public final ConstraintLayout clBannerRight;

  @NonNull
  public final ConstraintLayout clBannerSingle;

  @NonNull
  public final FrameLayout flNewStickyBanner;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup,
   * so it can never be the missing view.
   */
  @NonNull
  public final StickyBannerView homepageStickyBannerWrapper;

  @NonNull
  public final LinearLayout llBannerDouble;

  /**
   * This is a shimmer container from the Shimmer library. This class only holds the reference and
   * starts no animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TriangleSpiltView tsv;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvDisplayLeft;

  @NonNull
  public final TextView tvDisplayRight;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTimeRemainingLeft;

  @NonNull
  public final TextView tvTimeRemainingRight;

  private FragmentNewStickyBannerBinding(@NonNull StickyBannerView rootView,
      @NonNull ConstraintLayout clBannerLeft, @NonNull ConstraintLayout clBannerRight,
      @NonNull ConstraintLayout clBannerSingle, @NonNull FrameLayout flNewStickyBanner,
      @NonNull StickyBannerView homepageStickyBannerWrapper, @NonNull LinearLayout llBannerDouble,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TriangleSpiltView tsv,
      @NonNull TextView tvDisplay, @NonNull TextView tvDisplayLeft,
      @NonNull TextView tvDisplayRight, @NonNull TextView tvTimeRemaining,
      @NonNull TextView tvTimeRemainingLeft, @NonNull TextView tvTimeRemainingRight) {
    this.rootView = rootView;
    this.clBannerLeft = clBannerLeft;
    this.clBannerRight = clBannerRight;
    this.clBannerSingle = clBannerSingle;
    this.flNewStickyBanner = flNewStickyBanner;
    this.homepageStickyBannerWrapper = homepageStickyBannerWrapper;
    this.llBannerDouble = llBannerDouble;
    this.shimmer = shimmer;
    this.tsv = tsv;
    this.tvDisplay = tvDisplay;
    this.tvDisplayLeft = tvDisplayLeft;
    this.tvDisplayRight = tvDisplayRight;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTimeRemainingLeft = tvTimeRemainingLeft;
    this.tvTimeRemainingRight = tvTimeRemainingRight;
  }

  @Override
  @NonNull
  public StickyBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewStickyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is also passed to the inflater, with
   * attaching off, so the root gets layout params from the XML.
   */
  @NonNull
  public static FragmentNewStickyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_sticky_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child with a matching id but the wrong class throws ClassCastException, not the missing-id
   * error, because findViewById casts to the variable's type.
   */
  @NonNull
  public static FragmentNewStickyBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id still holding that lookup's id. For example, if
    // llBannerDouble is absent, the first four lookups pass and the message names
    // R.id.llBannerDouble.
    missingId: {
      id = R.id.clBannerLeft;
      ConstraintLayout clBannerLeft = rootView.findViewById(id);
      if (clBannerLeft == null) {
        break missingId;
      }

      id = R.id.clBannerRight;
      ConstraintLayout clBannerRight = rootView.findViewById(id);
      if (clBannerRight == null) {
        break missingId;
      }

      id = R.id.clBannerSingle;
      ConstraintLayout clBannerSingle = rootView.findViewById(id);
      if (clBannerSingle == null) {
        break missingId;
      }

      id = R.id.fl_new_sticky_banner;
      FrameLayout flNewStickyBanner = rootView.findViewById(id);
      if (flNewStickyBanner == null) {
        break missingId;
      }

      // This cast happens between lookups. A root that is not a StickyBannerView fails here with
      // ClassCastException, even when clBannerLeft through fl_new_sticky_banner were all found.
      StickyBannerView homepageStickyBannerWrapper = (StickyBannerView) rootView;

      id = R.id.llBannerDouble;
      LinearLayout llBannerDouble = rootView.findViewById(id);
      if (llBannerDouble == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tsv;
      TriangleSpiltView tsv = rootView.findViewById(id);
      if (tsv == null) {
        break missingId;
      }

      id = R.id.tvDisplay;
      TextView tvDisplay = rootView.findViewById(id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tvDisplayLeft;
      TextView tvDisplayLeft = rootView.findViewById(id);
      if (tvDisplayLeft == null) {
        break missingId;
      }

      id = R.id.tvDisplayRight;
      TextView tvDisplayRight = rootView.findViewById(id);
      if (tvDisplayRight == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = rootView.findViewById(id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tvTimeRemainingLeft;
      TextView tvTimeRemainingLeft = rootView.findViewById(id);
      if (tvTimeRemainingLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeRemainingRight;
      TextView tvTimeRemainingRight = rootView.findViewById(id);
      if (tvTimeRemainingRight == null) {
        break missingId;
      }

      return new FragmentNewStickyBannerBinding((StickyBannerView) rootView, clBannerLeft,
          clBannerRight, clBannerSingle, flNewStickyBanner, homepageStickyBannerWrapper,
          llBannerDouble, shimmer, tsv, tvDisplay, tvDisplayLeft, tvDisplayRight, tvTimeRemaining,
          tvTimeRemainingLeft, tvTimeRemainingRight);
    }
    // getResourceName gives the package:type/entry form, so the message reads like the XML id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
