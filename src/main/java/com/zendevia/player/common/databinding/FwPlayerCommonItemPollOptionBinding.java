/*
 * Binds the poll-option row layout, a FrameLayout root holding an option container with tally and
 * text labels. Both inflate paths end in bind, which looks up each child by id in a fixed order
 * and builds the binding only if all three are found; otherwise it throws, naming the first
 * missing id.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.common.R;

public final class FwPlayerCommonItemPollOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout option;

  @NonNull
  public final TextView tally;

  @NonNull
  public final TextView text;

  @NonNull
  public static FwPlayerCommonItemPollOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonItemPollOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the next step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fw_player_common__item_poll_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FwPlayerCommonItemPollOptionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout option, @NonNull TextView tally,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.option = option;
    this.tally = tally;
    this.text = text;
  }

  @NonNull
  public static FwPlayerCommonItemPollOptionBinding bind(@NonNull View rootView) {
    // container is the root itself, so it and getRoot return the same FrameLayout; a root of
    // another class fails this cast before any lookup.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // Each failed lookup records its id and breaks out of this block to the throw below; for
    // example, if tally and text are both absent, the message names tally because it is checked
    // first.
    missingId: {
      ConstraintLayout option = ViewBindings.findChildViewById(rootView, R.id.option);
      if (option == null) {
        id = R.id.option;
        break missingId;
      }

      TextView tally = ViewBindings.findChildViewById(rootView, R.id.tally);
      if (tally == null) {
        id = R.id.tally;
        break missingId;
      }

      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      return new FwPlayerCommonItemPollOptionBinding((FrameLayout) rootView, container, option, tally,
          text);
    }

    // getResourceName expands the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
