/*
 * Binds fw_shopping__key_moment_view, a FrameLayout root with two AppCompatTextView children,
 * keyMomentDark and keyMomentLight. inflate creates the tree and may attach it to a parent. bind
 * resolves both children by ID and returns the holder, or throws a NullPointerException naming the
 * first child it cannot find.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.shopping.R;

public final class FwShoppingKeyMomentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView keyMomentDark;

  @NonNull
  public final AppCompatTextView keyMomentLight;

  private FwShoppingKeyMomentViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView keyMomentDark, @NonNull AppCompatTextView keyMomentLight) {
    this.rootView = rootView;
    this.keyMomentDark = keyMomentDark;
    this.keyMomentLight = keyMomentLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingKeyMomentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingKeyMomentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so it returns the root and not the parent. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fw_shopping__key_moment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingKeyMomentViewBinding bind(@NonNull View rootView) {
    int id;
    // keyMomentDark is searched before keyMomentLight, so if both are absent only keyMomentDark is
    // reported.
    missingId: {
      id = R.id.keyMomentDark;
      AppCompatTextView keyMomentDark = ViewBindings.findChildViewById(rootView, id);
      if (keyMomentDark == null) {
        break missingId;
      }

      id = R.id.keyMomentLight;
      AppCompatTextView keyMomentLight = ViewBindings.findChildViewById(rootView, id);
      if (keyMomentLight == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException here.
      return new FwShoppingKeyMomentViewBinding((FrameLayout) rootView, keyMomentDark,
          keyMomentLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
