/*
 * Wraps the wishlist layout, whose root is a LinearLayout, in a typed holder. inflate passes the
 * new tree to bind. bind finds four views by id in order and throws a NullPointerException naming
 * the first absent one. Note which fields are looked up: mainview is a RelativeLayout found by id,
 * while root is the root view itself and always equals getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class FragmentWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView emptyFolder;

  @NonNull
  public final CustomTextView emptyWl;

  /**
   * Found by the id mainview inside the tree; it is not the root.
   */
  @NonNull
  public final RelativeLayout mainview;

  @NonNull
  public final RecyclerView productInfoList;

  /**
   * The same object as rootView, set by a cast and not by a lookup.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentWishlistBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView emptyFolder, @NonNull CustomTextView emptyWl,
      @NonNull RelativeLayout mainview, @NonNull RecyclerView productInfoList,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.emptyFolder = emptyFolder;
    this.emptyWl = emptyWl;
    this.mainview = mainview;
    this.productInfoList = productInfoList;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so bind receives the inflated view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root that contains empty_folder, empty_wl, mainview and
   * product_info_list at any depth.
   */
  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the failed lookup and reaches the exception code
    // below.
    missingId: {
      id = R.id.empty_folder;
      CustomTextView emptyFolder = rootView.findViewById(id);
      if (emptyFolder == null) {
        break missingId;
      }

      id = R.id.empty_wl;
      CustomTextView emptyWl = rootView.findViewById(id);
      if (emptyWl == null) {
        break missingId;
      }

      id = R.id.mainview;
      RelativeLayout mainview = rootView.findViewById(id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.product_info_list;
      RecyclerView productInfoList = rootView.findViewById(id);
      if (productInfoList == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type fails here with
      // ClassCastException, not the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentWishlistBinding((LinearLayout) rootView, emptyFolder, emptyWl, mainview,
          productInfoList, root);
    }
    // getResourceName turns the id of the first absent view into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
