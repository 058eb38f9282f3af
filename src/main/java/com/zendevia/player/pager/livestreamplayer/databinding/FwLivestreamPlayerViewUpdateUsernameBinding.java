/*
 * Wraps the update-username layout, whose root is itself the only bound view, an
 * AppCompatTextView. inflate builds the layout and passes the root to bind, which casts it and
 * stores it as both the root and lblUpdateUsername.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zendevia.player.pager.livestreamplayer.R;

@SuppressWarnings("deprecation")
public final class FwLivestreamPlayerViewUpdateUsernameBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView lblUpdateUsername;

  private FwLivestreamPlayerViewUpdateUsernameBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView lblUpdateUsername) {
    this.rootView = rootView;
    this.lblUpdateUsername = lblUpdateUsername;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewUpdateUsernameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewUpdateUsernameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_livestream_player__view_update_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewUpdateUsernameBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with an
    // exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the label is the root. A root of another view type fails
    // this cast with a ClassCastException, so rootView and lblUpdateUsername always refer to the
    // same object.
    AppCompatTextView lblUpdateUsername = (AppCompatTextView) rootView;

    return new FwLivestreamPlayerViewUpdateUsernameBinding((AppCompatTextView) rootView,
        lblUpdateUsername);
  }
}
