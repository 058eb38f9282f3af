/*
 * Binds the next and previous video controls, a ConstraintLayout root with a container, a button
 * image and an arrow image for each direction plus a left guideline. Both inflate overloads end in
 * bind, which resolves all seven children by id in a fixed order, stops at the first one absent
 * and throws with its resource name. The binding holds no state beyond these final view
 * references.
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

/** To show next and previous video button. */
public final class FwPlayerCommonNextPreviousVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** Arrow on the next video button. */
  @NonNull
  public final ImageView imgArrowNextVideo;

  /** Arrow on the prev video button. */
  @NonNull
  public final ImageView imgArrowPrevVideo;

  /** Image of the next video button. */
  @NonNull
  public final ImageView imgNextVideo;

  /** Image of the prev video button. */
  @NonNull
  public final ImageView imgPrevVideo;

  /** Guideline on the left side. */
  @NonNull
  public final Guideline leftGuideLine;

  /** Container of the next video button. */
  @NonNull
  public final ConstraintLayout nextVideoContainer;

  /** Container of the prev video button. */
  @NonNull
  public final ConstraintLayout prevVideoContainer;

  @NonNull
  public static FwPlayerCommonNextPreviousVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so root-level layout attributes are not applied until the
    // caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonNextPreviousVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still shapes the layout params; the
    // explicit addView below attaches, so the root is added exactly once.
    View root = inflater.inflate(R.layout.fw_player_common__next_previous_video, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FwPlayerCommonNextPreviousVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowNextVideo, @NonNull ImageView imgArrowPrevVideo,
      @NonNull ImageView imgNextVideo, @NonNull ImageView imgPrevVideo,
      @NonNull Guideline leftGuideLine, @NonNull ConstraintLayout nextVideoContainer,
      @NonNull ConstraintLayout prevVideoContainer) {
    this.rootView = rootView;
    this.imgArrowNextVideo = imgArrowNextVideo;
    this.imgArrowPrevVideo = imgArrowPrevVideo;
    this.imgNextVideo = imgNextVideo;
    this.imgPrevVideo = imgPrevVideo;
    this.leftGuideLine = leftGuideLine;
    this.nextVideoContainer = nextVideoContainer;
    this.prevVideoContainer = prevVideoContainer;
  }

  @NonNull
  public static FwPlayerCommonNextPreviousVideoBinding bind(@NonNull View rootView) {
    // id is assigned only on the paths that break out of the block; the successful path returns
    // first, so Java's definite-assignment rules accept reading id at the throw.
    int id;
    missingId: {
      // Lookups run in field order; e.g. if both arrow images were missing, the message names
      // img_arrow_next_video because it is checked before img_arrow_prev_video.
      ImageView imgArrowNextVideo = ViewBindings.findChildViewById(rootView, R.id.img_arrow_next_video);
      if (imgArrowNextVideo == null) {
        id = R.id.img_arrow_next_video;
        break missingId;
      }

      ImageView imgArrowPrevVideo = ViewBindings.findChildViewById(rootView, R.id.img_arrow_prev_video);
      if (imgArrowPrevVideo == null) {
        id = R.id.img_arrow_prev_video;
        break missingId;
      }

      ImageView imgNextVideo = ViewBindings.findChildViewById(rootView, R.id.img_next_video);
      if (imgNextVideo == null) {
        id = R.id.img_next_video;
        break missingId;
      }

      ImageView imgPrevVideo = ViewBindings.findChildViewById(rootView, R.id.img_prev_video);
      if (imgPrevVideo == null) {
        id = R.id.img_prev_video;
        break missingId;
      }

      // A Guideline is a view in the hierarchy like the images, so it is found and required the
      // same way.
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, R.id.left_guide_line);
      if (leftGuideLine == null) {
        id = R.id.left_guide_line;
        break missingId;
      }

      ConstraintLayout nextVideoContainer = ViewBindings.findChildViewById(rootView, R.id.next_video_container);
      if (nextVideoContainer == null) {
        id = R.id.next_video_container;
        break missingId;
      }

      ConstraintLayout prevVideoContainer = ViewBindings.findChildViewById(rootView, R.id.prev_video_container);
      if (prevVideoContainer == null) {
        id = R.id.prev_video_container;
        break missingId;
      }

      // The root is cast last; a root that is not a ConstraintLayout fails with ClassCastException
      // even though every child was found.
      return new FwPlayerCommonNextPreviousVideoBinding((ConstraintLayout) rootView,
          imgArrowNextVideo, imgArrowPrevVideo, imgNextVideo, imgPrevVideo, leftGuideLine,
          nextVideoContainer, prevVideoContainer);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
