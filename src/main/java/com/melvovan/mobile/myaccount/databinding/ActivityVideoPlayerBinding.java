/*
 * Binds the video player screen's layout to typed view fields. Either inflate overload loads
 * R.layout.activity_video_player and hands the root to bind, which looks up each required child by
 * id and builds the binding only when all are found. Callers then reach the views through the
 * public final fields and the root through getRoot or getRoot_2. Every public method wraps its
 * body in a catch that passes a label and the exception to HandleExceptionUtils.handleException
 * and returns null. So a missing view or a wrong root type ends in a null result rather than a
 * thrown exception, and callers need to check for null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.video.view.MelvoVanVideoPlayer;
import com.melvovan.mobile.myaccount.video.view.VideoProductCard;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it,
   * because the child lookup only matches descendants of the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MelvoVanVideoPlayer playerView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final VideoProductCard videoProductCard;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivShare, @NonNull ConstraintLayout main,
      @NonNull MelvoVanVideoPlayer playerView, @NonNull TextView tvDes, @NonNull TextView tvUsername,
      @NonNull VideoProductCard videoProductCard) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.main = main;
    this.playerView = playerView;
    this.tvDes = tvDes;
    this.tvUsername = tvUsername;
    this.videoProductCard = videoProductCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("getRoot", ignored);
      return null;
    }
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("getRoot", ignored);
      return null;
    }
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the root's own layout parameters are not resolved against any container.
      return inflate(inflater, null, false);
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("inflate", ignored);
      return null;
    }
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflation never attaches here, so that the root can be added manually below while a parent
      // still supplies layout parameters. If attachToParent is true but parent is null, addView
      // throws, the catch handles it, and null is returned.
      View root = inflater.inflate(R.layout.activity_video_player, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("inflate", ignored);
      return null;
    }
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each step stores its id before searching, so a break out of this labeled block leaves the
      // first absent id for the message below. If iv_back and tv_des are both absent, the block
      // exits at iv_back and only that name is reported.
      missingId: {
        id = R.id.cl_user;
        ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
        if (clUser == null) {
          break missingId;
        }

        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
          break missingId;
        }

        id = R.id.iv_share;
        AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
        if (ivShare == null) {
          break missingId;
        }

        // If the inflated root is not a ConstraintLayout, this cast throws ClassCastException and
        // the method returns null through the catch.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.player_view;
        MelvoVanVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
        if (playerView == null) {
          break missingId;
        }

        id = R.id.tv_des;
        TextView tvDes = ViewBindings.findChildViewById(rootView, id);
        if (tvDes == null) {
          break missingId;
        }

        id = R.id.tv_username;
        TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
        if (tvUsername == null) {
          break missingId;
        }

        id = R.id.video_product_card;
        VideoProductCard videoProductCard = ViewBindings.findChildViewById(rootView, id);
        if (videoProductCard == null) {
          break missingId;
        }

        return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, clUser, ivBack, ivShare,
            main, playerView, tvDes, tvUsername, videoProductCard);
      }
      // Turns the numeric id into its resource name, in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it is caught just below, passed on under the bind label, and
      // bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("bind", ignored);
      return null;
    }
  }
}
