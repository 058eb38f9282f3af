/*
 * Binds the play/pause layout, which consists of one ImageView at the root. inflate builds the
 * view and defers to bind, where that root is cast and kept both as getRoot's result and as
 * btnPlayPause.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevia.player.common.R;

public final class FwPlayerCommonViewPlayPauseBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public static FwPlayerCommonViewPlayPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonViewPlayPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_player_common__view_play_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  private FwPlayerCommonViewPlayPauseBinding(@NonNull ImageView rootView,
      @NonNull ImageView btnPlayPause) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
  }

  @NonNull
  public static FwPlayerCommonViewPlayPauseBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView before
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView btnPlayPause = (ImageView) rootView;

    return new FwPlayerCommonViewPlayPauseBinding((ImageView) rootView, btnPlayPause);
  }
}
