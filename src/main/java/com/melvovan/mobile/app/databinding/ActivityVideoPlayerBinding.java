/*
 * Binds the activity_video_player layout: a ConstraintLayout root holding a user area, back and
 * share icons, the video player view, two text views and a product card. inflate creates the view
 * tree and hands its root to bind. bind finds seven views by id below the root and takes the root
 * itself as the main field. A failed lookup raises a NullPointerException naming the missing id.
 * That exception, like any other in these methods, is passed to
 * HandleExceptionUtils.handleException with the method name and package string.
 */
package com.melvovan.mobile.app.databinding;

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

import com.melvovan.mobile.app.R;
import com.melvovan.mobile.video.view.MelvoVanVideoPlayer;
import com.melvovan.mobile.video.view.VideoProductCard;

/**
 * Field order matches the lookup order in bind, and that order decides which view is named when
 * several are absent.
 */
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
   * The same object as rootView, held again under its own field. It is never looked up, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as the app's own player class. The view at player_view must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MelvoVanVideoPlayer playerView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final VideoProductCard videoProductCard;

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
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and no attach, which leaves the caller to place getRoot() into the
      // window or a container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false, so the call returns the inflated root that bind needs. When
      // attachToParent is set, addView attaches the root afterwards, using the LayoutParams made
      // from parent.
      View root = inflater.inflate(R.layout.activity_video_player, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id to report it.
      int id;
      missingId: {
        // Each id is stored before its lookup, so on a break it still holds the id that failed.
        // For example, if iv_share is absent, the message names iv_share even though cl_user and
        // iv_back were found.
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

        // The root view fills this field directly, with no lookup or null check. A child search
        // would not return the root itself.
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
      // Only a break gets here. getResourceName expands the int id into its full name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Receives the NullPointerException above, or a ClassCastException from a wrongly typed view
      // or root.
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
