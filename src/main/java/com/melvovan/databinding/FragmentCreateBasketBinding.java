/*
 * Inflates or binds the fragment_create_basket layout and resolves its single ListView by id under
 * a LinearLayout root.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentCreateBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference is stored here and no adapter is set, so the list shows no rows until a
   * caller supplies one.
   */
  @NonNull
  public final ListView productInfoList;

  private FragmentCreateBasketBinding(@NonNull LinearLayout rootView,
      @NonNull ListView productInfoList) {
    this.rootView = rootView;
    this.productInfoList = productInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure always reports product_info_list. A view with this id that
      // is not a ListView throws ClassCastException instead.
      id = R.id.product_info_list;
      ListView productInfoList = rootView.findViewById(id);
      if (productInfoList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentCreateBasketBinding((LinearLayout) rootView, productInfoList);
    }
    // Reached only through the break above. getResourceName gives the package:type/name form of
    // the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
