/*
 * Binds the recycle-bin layout, R.layout.fragment_recyclebin, to typed references. bind finds a
 * TextView, mainview, a RecyclerView and an included view by id, and wraps the included view in
 * PeekabooRecyclebinBinding. The RelativeLayout root is stored twice, as the private rootView and
 * as the public root field. A missing child makes bind throw with that child's resource name.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentRecyclebinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyRecyclebin;

  @NonNull
  public final RelativeLayout mainview;

  @NonNull
  public final RecyclerView productInfoList;

  @NonNull
  public final PeekabooRecyclebinBinding recyclebinPeekaboo;

  /**
   * Same object that getRoot returns, since bind fills both from rootView.
   */
  @NonNull
  public final RelativeLayout root;

  private FragmentRecyclebinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyRecyclebin, @NonNull RelativeLayout mainview,
      @NonNull RecyclerView productInfoList, @NonNull PeekabooRecyclebinBinding recyclebinPeekaboo,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.emptyRecyclebin = emptyRecyclebin;
    this.mainview = mainview;
    this.productInfoList = productInfoList;
    this.recyclebinPeekaboo = recyclebinPeekaboo;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclebinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclebinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recyclebin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclebinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups stop at the first null, and id still holds that view's id for the message built
    // after the block.
    missingId: {
      id = R.id.empty_recyclebin;
      TextView emptyRecyclebin = (TextView) rootView.findViewById(id);
      if (emptyRecyclebin == null) {
        break missingId;
      }

      // Unlike root, mainview is searched for by id, so it is whichever view in the tree carries
      // R.id.mainview, which may or may not be the root itself.
      id = R.id.mainview;
      RelativeLayout mainview = (RelativeLayout) rootView.findViewById(id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.product_info_list;
      RecyclerView productInfoList = (RecyclerView) rootView.findViewById(id);
      if (productInfoList == null) {
        break missingId;
      }

      id = R.id.recyclebin_peekaboo;
      // Found as a plain View and null-checked before being handed to the nested binding, so a
      // missing include is reported here by its id.
      View recyclebinPeekaboo = rootView.findViewById(id);
      if (recyclebinPeekaboo == null) {
        break missingId;
      }
      PeekabooRecyclebinBinding binding_recyclebinPeekaboo = PeekabooRecyclebinBinding.bind(recyclebinPeekaboo);

      // Taken from rootView without a lookup, so it can never trigger the missing-view path; a
      // root of another type fails with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentRecyclebinBinding((RelativeLayout) rootView, emptyRecyclebin, mainview,
          productInfoList, binding_recyclebinPeekaboo, root);
    }
    // Converts the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
