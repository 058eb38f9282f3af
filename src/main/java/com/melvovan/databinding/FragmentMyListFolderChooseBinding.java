/*
 * Gives typed access to the views of the fragment_my_list_folder_choose layout. inflate builds the
 * tree and hands it to bind. bind checks eight child ids in order and throws on the first missing
 * one, reporting its resource name. wishlistFolderContainer is not searched for: it is the root
 * view itself, so that field and getRoot() refer to one object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;

public final class FragmentMyListFolderChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addNewList;

  @NonNull
  public final FrameLayout btnHolder;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout contentHolder;

  @NonNull
  public final Button done;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Same LinearLayout object as rootView, so changes made through either reference affect the one
   * view.
   */
  @NonNull
  public final LinearLayout wishlistFolderContainer;

  @NonNull
  public final RecyclerView wishlistRecycler;

  @NonNull
  public final ShimmerFrameLayout wishlistShimmer;

  private FragmentMyListFolderChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addNewList, @NonNull FrameLayout btnHolder,
      @NonNull ImageView closeBtn, @NonNull FrameLayout contentHolder, @NonNull Button done,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout wishlistFolderContainer,
      @NonNull RecyclerView wishlistRecycler, @NonNull ShimmerFrameLayout wishlistShimmer) {
    this.rootView = rootView;
    this.addNewList = addNewList;
    this.btnHolder = btnHolder;
    this.closeBtn = closeBtn;
    this.contentHolder = contentHolder;
    this.done = done;
    this.tvTitle = tvTitle;
    this.wishlistFolderContainer = wishlistFolderContainer;
    this.wishlistRecycler = wishlistRecycler;
    this.wishlistShimmer = wishlistShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListFolderChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater uses parent only to build
   * LayoutParams, and the addView below does the attaching, so bind always gets the layout root.
   */
  @NonNull
  public static FragmentMyListFolderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_list_folder_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListFolderChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.add_new_list;
      AppCompatTextView addNewList = rootView.findViewById(id);
      if (addNewList == null) {
        break missingId;
      }

      id = R.id.btnHolder;
      FrameLayout btnHolder = rootView.findViewById(id);
      if (btnHolder == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      FrameLayout contentHolder = rootView.findViewById(id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup here, because the layout's root serves as this view; the cast runs before the
      // remaining lookups, so a root that is not a LinearLayout throws ClassCastException even if
      // wishlist_recycler or wishlist_shimmer is also missing.
      LinearLayout wishlistFolderContainer = (LinearLayout) rootView;

      // id keeps R.id.tv_title until this assignment, and that cannot be reported because the step
      // above has no break.
      id = R.id.wishlist_recycler;
      RecyclerView wishlistRecycler = rootView.findViewById(id);
      if (wishlistRecycler == null) {
        break missingId;
      }

      id = R.id.wishlist_shimmer;
      ShimmerFrameLayout wishlistShimmer = rootView.findViewById(id);
      if (wishlistShimmer == null) {
        break missingId;
      }

      return new FragmentMyListFolderChooseBinding((LinearLayout) rootView, addNewList, btnHolder,
          closeBtn, contentHolder, done, tvTitle, wishlistFolderContainer, wishlistRecycler,
          wishlistShimmer);
    }
    // For example, if only wishlist_shimmer is absent, id is R.id.wishlist_shimmer here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
