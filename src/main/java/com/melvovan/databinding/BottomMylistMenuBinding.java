/*
 * Wraps the bottom_mylist_menu layout so callers reach its close icon and four text actions as
 * typed fields instead of repeated view lookups. Callers either inflate the layout, which then
 * hands the new view to bind, or call bind on a view that is already inflated. bind looks up each
 * child and builds the instance only when all five are present, so a binding never holds a missing
 * view. The root is kept private and is reached through getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class BottomMylistMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAddListToCart;

  @NonNull
  public final AppCompatTextView tvDeleteList;

  @NonNull
  public final AppCompatTextView tvEditList;

  @NonNull
  public final AppCompatTextView tvShareList;

  private BottomMylistMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvAddListToCart,
      @NonNull AppCompatTextView tvDeleteList, @NonNull AppCompatTextView tvEditList,
      @NonNull AppCompatTextView tvShareList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddListToCart = tvAddListToCart;
    this.tvDeleteList = tvDeleteList;
    this.tvEditList = tvEditList;
    this.tvShareList = tvShareList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMylistMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMylistMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while leaving
    // attachment to the explicit addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_mylist_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMylistMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before checking, so a break out of this block
    // leaves id naming the first missing child in field order.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddListToCart;
      AppCompatTextView tvAddListToCart = rootView.findViewById(id);
      if (tvAddListToCart == null) {
        break missingId;
      }

      id = R.id.tvDeleteList;
      AppCompatTextView tvDeleteList = rootView.findViewById(id);
      if (tvDeleteList == null) {
        break missingId;
      }

      id = R.id.tvEditList;
      AppCompatTextView tvEditList = rootView.findViewById(id);
      if (tvEditList == null) {
        break missingId;
      }

      id = R.id.tvShareList;
      AppCompatTextView tvShareList = rootView.findViewById(id);
      if (tvShareList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with a
      // ClassCastException even after all children were found.
      return new BottomMylistMenuBinding((ConstraintLayout) rootView, ivClose, tvAddListToCart,
          tvDeleteList, tvEditList, tvShareList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
