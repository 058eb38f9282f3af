/*
 * Binds the layout_float_video layout to two AppCompatImageViews, an androidx.media3 PlayerView,
 * and a field named main that is the ConstraintLayout root itself. inflate builds the tree and
 * passes it to bind, which looks up the three child ids in order and builds the binding only if
 * all are found. If any step throws, the exception goes to HandleExceptionUtils.handleException
 * and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class LayoutFloatVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMute;

  /**
   * The same object as rootView; bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PlayerView playerView;

  private LayoutFloatVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMute,
      @NonNull ConstraintLayout main, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMute = ivMute;
    this.main = main;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so the returned view is the layout root, which bind needs; a null
      // parent with attachToParent true fails on addView and returns null through the catch.
      View root = inflater.inflate(R.layout.layout_float_video, parent, false);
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
  public static LayoutFloatVideoBinding bind(@NonNull View rootView) {
    try {
      // On the first missing child view, leaves the block with that view's id in "id".
      int id;
      missingId: {
        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.iv_mute;
        AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
        if (ivMute == null) {
          break missingId;
        }

        // Uses the root itself without a lookup, so id still holds R.id.iv_mute; a root that is
        // not a ConstraintLayout throws ClassCastException here, before player_view is checked.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.player_view;
        PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
        if (playerView == null) {
          break missingId;
        }

        // Passes the root twice, as rootView and as main, so both fields hold one object.
        return new LayoutFloatVideoBinding((ConstraintLayout) rootView, ivClose, ivMute, main,
            playerView);
      }
      // Example: with no player_view in the layout, the two image lookups pass, id becomes
      // R.id.player_view, and the message ends with that resource's name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the NullPointerException thrown above, the ClassCastException from the root cast,
      // and any failure of getResourceName.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
