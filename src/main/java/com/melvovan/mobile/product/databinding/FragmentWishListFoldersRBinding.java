/*
 * Binds the fragment_wish_list_folders_r layout, whose top view is a NestedScrollView, to typed
 * fields for a button row, an inner LinearLayout and a RecyclerView. inflate builds the layout and
 * calls bind, which requires all three views. Any exception is reported through
 * HandleExceptionUtils.handleException with "Product", and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentWishListFoldersRBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout newListBtn;

  /**
   * Found under R.id.root among the descendants of rootView. It is a separate LinearLayout, not
   * the NestedScrollView that getRoot returns.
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentWishListFoldersRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentWishListFoldersRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Giving the parent without attaching lets the root's layout_ attributes become layout
      // params, while still returning the root that bind needs.
      View root = inflater.inflate(R.layout.fragment_wish_list_folders_r, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentWishListFoldersRBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then holds its resource id.
      int id;
      missingId: {
        id = R.id.new_list_btn;
        LinearLayout newListBtn = ViewBindings.findChildViewById(rootView, id);
        if (newListBtn == null) {
          break missingId;
        }

        id = R.id.root;
        // The root lookup is checked like the others. If new_list_btn exists but this view does
        // not, id stays at R.id.root and rv_folder_list is never searched.
        LinearLayout root = ViewBindings.findChildViewById(rootView, id);
        if (root == null) {
          break missingId;
        }

        id = R.id.rv_folder_list;
        RecyclerView rvFolderList = ViewBindings.findChildViewById(rootView, id);
        if (rvFolderList == null) {
          break missingId;
        }

        // The top view must be a NestedScrollView. Another type throws ClassCastException, which
        // the catch turns into null.
        return new FragmentWishListFoldersRBinding((NestedScrollView) rootView, newListBtn, root,
            rvFolderList);
      }
      // Turns the id left by the labeled block into a readable resource name for the
      // NullPointerException message, which bind then reports and swallows.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
