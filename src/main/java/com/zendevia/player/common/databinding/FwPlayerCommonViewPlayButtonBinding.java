/*
 * Gives typed access to the play button layout, whose root is a single ImageView. Both inflate
 * overloads create that view and hand it to bind, which casts the root once and stores it as
 * rootView and btnPlayPause alike.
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

public final class FwPlayerCommonViewPlayButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public static FwPlayerCommonViewPlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonViewPlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the new view itself, while a non-null parent still sets
    // its layout params; the view is then added by hand, so attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.fw_player_common__view_play_button, parent, false);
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

  private FwPlayerCommonViewPlayButtonBinding(@NonNull ImageView rootView,
      @NonNull ImageView btnPlayPause) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
  }

  @NonNull
  public static FwPlayerCommonViewPlayButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so both fields hold one object; any other view type throws
    // ClassCastException here.
    ImageView btnPlayPause = (ImageView) rootView;

    return new FwPlayerCommonViewPlayButtonBinding((ImageView) rootView, btnPlayPause);
  }
}
