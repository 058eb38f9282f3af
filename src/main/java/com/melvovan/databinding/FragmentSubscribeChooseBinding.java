/*
 * Binds fragment_subscribe_choose, a LinearLayout root with a button holder, a content frame, done
 * and title text views, and a RecyclerView. The inflate overloads build the tree and call bind.
 * bind looks up five children by ID and reuses the root itself as wishlistFolderContainer. The
 * first missing child aborts binding with a NullPointerException naming its ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentSubscribeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnHolder;

  @NonNull
  public final FrameLayout contentHolder;

  @NonNull
  public final TextView done;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout wishlistFolderContainer;

  @NonNull
  public final RecyclerView wishlistRecycler;

  private FragmentSubscribeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnHolder, @NonNull FrameLayout contentHolder, @NonNull TextView done,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout wishlistFolderContainer,
      @NonNull RecyclerView wishlistRecycler) {
    this.rootView = rootView;
    this.btnHolder = btnHolder;
    this.contentHolder = contentHolder;
    this.done = done;
    this.tvTitle = tvTitle;
    this.wishlistFolderContainer = wishlistFolderContainer;
    this.wishlistRecycler = wishlistRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no container layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does that, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscribe_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnHolder;
      LinearLayout btnHolder = rootView.findViewById(id);
      if (btnHolder == null) {
        break missingId;
      }
      id = R.id.contentHolder;
      FrameLayout contentHolder = rootView.findViewById(id);
      if (contentHolder == null) {
        break missingId;
      }
      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      // The generic lookup casts to AppCompatTextView, so a view of any other class under tvTitle
      // throws ClassCastException here.
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // There is no lookup, so id still holds R.id.tvTitle. That is harmless because no break can
      // happen before id is reset for wishlist_recycler. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout wishlistFolderContainer = (LinearLayout) rootView;

      id = R.id.wishlist_recycler;
      RecyclerView wishlistRecycler = rootView.findViewById(id);
      if (wishlistRecycler == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as wishlistFolderContainer.
      return new FragmentSubscribeChooseBinding((LinearLayout) rootView, btnHolder, contentHolder,
          done, tvTitle, wishlistFolderContainer, wishlistRecycler);
    }
    // For example, if only wishlist_recycler is missing, every earlier check passes and the
    // message names wishlist_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
