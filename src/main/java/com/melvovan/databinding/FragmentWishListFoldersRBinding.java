/*
 * Wraps the wishlist folders layout, whose root is a NestedScrollView, in a typed holder. inflate
 * passes the new tree to bind. bind finds three views by id in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentWishListFoldersRBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout newListBtn;

  /**
   * A LinearLayout found by the id root inside the tree, so it is a different object from the
   * NestedScrollView that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvFolderList;

  private FragmentWishListFoldersRBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout newListBtn, @NonNull LinearLayout root,
      @NonNull RecyclerView rvFolderList) {
    this.rootView = rootView;
    this.newListBtn = newListBtn;
    this.root = root;
    this.rvFolderList = rvFolderList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListFoldersRBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListFoldersRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so bind receives the inflated view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_wish_list_folders_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a NestedScrollView root that holds new_list_btn, root and rv_folder_list at any
   * depth.
   */
  @NonNull
  public static FragmentWishListFoldersRBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.new_list_btn;
      LinearLayout newListBtn = rootView.findViewById(id);
      if (newListBtn == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_folder_list;
      RecyclerView rvFolderList = rootView.findViewById(id);
      if (rvFolderList == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new FragmentWishListFoldersRBinding((NestedScrollView) rootView, newListBtn, root,
          rvFolderList);
    }
    // For example, if only rv_folder_list is absent, id holds R.id.rv_folder_list here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
