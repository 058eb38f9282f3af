/*
 * Binds the mute control by inflating its layout into a caller-supplied parent that then serves as
 * the root. bind requires both the mute and unmute image views below that root, checks them in
 * that order and throws naming the first one missing.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.common.R;

/** Used to toggle the mute state. */
public final class FwPlayerCommonViewMuteControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /** Mute button. */
  @NonNull
  public final ImageView mute;

  /** Unmute button. */
  @NonNull
  public final ImageView unmute;

  private FwPlayerCommonViewMuteControlBinding(@NonNull View rootView,
      @NonNull ImageView mute, @NonNull ImageView unmute) {
    this.rootView = rootView;
    this.mute = mute;
    this.unmute = unmute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerCommonViewMuteControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches beneath rootView only, so the root itself is never matched even if it carries the
      // mute id.
      ImageView mute = ViewBindings.findChildViewById(rootView, R.id.mute);
      if (mute == null) {
        id = R.id.mute;
        break missingId;
      }

      ImageView unmute = ViewBindings.findChildViewById(rootView, R.id.unmute);
      if (unmute == null) {
        id = R.id.unmute;
        break missingId;
      }

      return new FwPlayerCommonViewMuteControlBinding(rootView, mute, unmute);
    }

    // Reached only through break, with id set to mute or unmute, whichever failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FwPlayerCommonViewMuteControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind runs on parent and getRoot
    // returns it.
    inflater.inflate(R.layout.fw_player_common__view_mute_control, parent);
    return bind(parent);
  }
}
