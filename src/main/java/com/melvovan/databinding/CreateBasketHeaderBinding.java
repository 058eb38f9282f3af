/*
 * Wraps the create_basket_header layout, a LinearLayout root with no child views bound, so the
 * holder carries only the root. inflate builds the tree from the layout, and bind rejects null
 * before wrapping the root.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CreateBasketHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CreateBasketHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateBasketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBasketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.create_basket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBasketHeaderBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is just rootView. A root that is
    // not a LinearLayout then fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CreateBasketHeaderBinding((LinearLayout) rootView);
  }
}
