/*
 * Wraps the viewer-count layout, a single AppCompatTextView that is both the root and the count
 * field. Inflating attaches the view to a parent only on request and then hands it to bind, which
 * casts the root instead of searching its children.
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
public final class FwLivestreamPlayerViewViewerCountBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView count;

  private FwLivestreamPlayerViewViewerCountBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView count) {
    this.rootView = rootView;
    this.count = count;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewViewerCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewViewerCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_livestream_player__view_viewer_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewViewerCountBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation alone does not stop a null argument from arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the count view itself, so both constructor arguments are the same object. A root
    // of any other view type throws ClassCastException here.
    AppCompatTextView count = (AppCompatTextView) rootView;

    return new FwLivestreamPlayerViewViewerCountBinding((AppCompatTextView) rootView, count);
  }
}
