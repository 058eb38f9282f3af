/*
 * Binds the emojis layout, which has a FrameLayout root and a single required RecyclerView child
 * named emojis. inflate creates R.layout.fw_livestream_player__view_emojis, attaches it only on
 * request, and hands the root to bind. bind finds the RecyclerView and builds the binding, or
 * throws a NullPointerException naming the id when the RecyclerView is absent.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerViewEmojisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView emojis;

  private FwLivestreamPlayerViewEmojisBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView emojis) {
    this.rootView = rootView;
    this.emojis = emojis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewEmojisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here and done through addView below, so the returned view is the
    // layout root that bind expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fw_livestream_player__view_emojis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewEmojisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, leaving this block always leaves id set to R.id.emojis, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.emojis;
      RecyclerView emojis = ViewBindings.findChildViewById(rootView, id);
      if (emojis == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other type throws
      // ClassCastException here.
      return new FwLivestreamPlayerViewEmojisBinding((FrameLayout) rootView, emojis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
