/*
 * Binds the more-button layout, a ConstraintLayout root holding the more icon, a live logo badge
 * and four guidelines named for each padding edge. inflate builds the layout detached or attached
 * and hands its root to bind, which resolves the six children by id in a fixed order and throws on
 * the first one not found. The root is cast only after all lookups succeed, so a missing child is
 * reported before a wrong root class.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.common.R;
import com.zendevia.uikit.widget.LiveBadgeLogoView;

/** To show more button. */
public final class FwPlayerCommonViewMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** Guideline for the bottom padding. */
  @NonNull
  public final Guideline bottomPaddingGuideline;

  /** Guideline for the end padding. */
  @NonNull
  public final Guideline endPaddingGuideline;

  /** Shows the more button. */
  @NonNull
  public final ImageView imgMore;

  /** Live logo badge. */
  @NonNull
  public final LiveBadgeLogoView liveLogoBadge;

  /** Guideline for the start padding. */
  @NonNull
  public final Guideline startPaddingGuideline;

  /** Guideline for the top padding. */
  @NonNull
  public final Guideline topPaddingGuideline;

  @NonNull
  public static FwPlayerCommonViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, not attached, and root layout attributes
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but a real parent gives the root layout params of the
    // parent's type; the next step attaches it once.
    View root = inflater.inflate(R.layout.fw_player_common__view_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FwPlayerCommonViewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomPaddingGuideline, @NonNull Guideline endPaddingGuideline,
      @NonNull ImageView imgMore, @NonNull LiveBadgeLogoView liveLogoBadge,
      @NonNull Guideline startPaddingGuideline,
      @NonNull Guideline topPaddingGuideline) {
    this.rootView = rootView;
    this.bottomPaddingGuideline = bottomPaddingGuideline;
    this.endPaddingGuideline = endPaddingGuideline;
    this.imgMore = imgMore;
    this.liveLogoBadge = liveLogoBadge;
    this.startPaddingGuideline = startPaddingGuideline;
    this.topPaddingGuideline = topPaddingGuideline;
  }

  @NonNull
  public static FwPlayerCommonViewMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores the missing id and breaks to the throw after this block; the return inside
    // it is the only way out without an exception.
    missingId: {
      // Lookups start with the guidelines in field order; e.g. a layout lacking both img_more and
      // top_padding_guideline reports img_more, which is checked earlier.
      Guideline bottomPaddingGuideline = ViewBindings.findChildViewById(rootView, R.id.bottom_padding_guideline);
      if (bottomPaddingGuideline == null) {
        id = R.id.bottom_padding_guideline;
        break missingId;
      }

      Guideline endPaddingGuideline = ViewBindings.findChildViewById(rootView, R.id.end_padding_guideline);
      if (endPaddingGuideline == null) {
        id = R.id.end_padding_guideline;
        break missingId;
      }

      ImageView imgMore = ViewBindings.findChildViewById(rootView, R.id.img_more);
      if (imgMore == null) {
        id = R.id.img_more;
        break missingId;
      }

      // If the view with this id is of another class, the assignment throws ClassCastException
      // instead of reporting the view as missing.
      LiveBadgeLogoView liveLogoBadge = ViewBindings.findChildViewById(rootView, R.id.live_logo_badge);
      if (liveLogoBadge == null) {
        id = R.id.live_logo_badge;
        break missingId;
      }

      Guideline startPaddingGuideline = ViewBindings.findChildViewById(rootView, R.id.start_padding_guideline);
      if (startPaddingGuideline == null) {
        id = R.id.start_padding_guideline;
        break missingId;
      }

      Guideline topPaddingGuideline = ViewBindings.findChildViewById(rootView, R.id.top_padding_guideline);
      if (topPaddingGuideline == null) {
        id = R.id.top_padding_guideline;
        break missingId;
      }

      return new FwPlayerCommonViewMoreBinding((ConstraintLayout) rootView, bottomPaddingGuideline,
          endPaddingGuideline, imgMore, liveLogoBadge, startPaddingGuideline, topPaddingGuideline);
    }

    // getResourceName turns the stored id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
