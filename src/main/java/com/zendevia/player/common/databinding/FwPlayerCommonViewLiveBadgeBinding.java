/*
 * Binds the live-status badge by inflating it into a caller's parent, which becomes the root. bind
 * finds the live and replay text views below that root and throws naming the first one absent;
 * both are required, so a layout with only one of them cannot be bound.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.common.R;

/** Used to show live status. */
public final class FwPlayerCommonViewLiveBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /** Live badge. */
  @NonNull
  public final TextView fwPlayerCommonLive;

  /** Replay badge. */
  @NonNull
  public final TextView fwPlayerCommonReplay;

  private FwPlayerCommonViewLiveBadgeBinding(@NonNull View rootView,
      @NonNull TextView fwPlayerCommonLive, @NonNull TextView fwPlayerCommonReplay) {
    this.rootView = rootView;
    this.fwPlayerCommonLive = fwPlayerCommonLive;
    this.fwPlayerCommonReplay = fwPlayerCommonReplay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerCommonViewLiveBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the replay view, so if both are missing the message names
      // fw_player_common__live.
      TextView fwPlayerCommonLive = ViewBindings.findChildViewById(rootView, R.id.fw_player_common__live);
      if (fwPlayerCommonLive == null) {
        id = R.id.fw_player_common__live;
        break missingId;
      }

      TextView fwPlayerCommonReplay = ViewBindings.findChildViewById(rootView, R.id.fw_player_common__replay);
      if (fwPlayerCommonReplay == null) {
        id = R.id.fw_player_common__replay;
        break missingId;
      }

      return new FwPlayerCommonViewLiveBadgeBinding(rootView, fwPlayerCommonLive,
          fwPlayerCommonReplay);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FwPlayerCommonViewLiveBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and then binds parent itself, so getRoot returns the
    // caller's view group, not a view from this layout.
    inflater.inflate(R.layout.fw_player_common__view_live_badge, parent);
    return bind(parent);
  }
}
