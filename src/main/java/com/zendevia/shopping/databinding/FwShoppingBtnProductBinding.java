/*
 * Binds a layout whose icon and counter views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. The parent therefore serves as the binding's root. bind
 * searches it for the ShapeableImageView icon and the TextView counter and throws if either is
 * absent.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.shopping.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FwShoppingBtnProductBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivProductIcon;

  @NonNull
  public final TextView tvCounter;

  private FwShoppingBtnProductBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivProductIcon, @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingBtnProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate attaches the inflated views to parent at once, which is why bind receives
    // parent rather than the result of inflate.
    inflater.inflate(R.layout.fw_shopping__btn_product, parent);
    return bind(parent);
  }

  @NonNull
  public static FwShoppingBtnProductBinding bind(@NonNull View rootView) {
    int id;
    // If ivProductIcon is missing, the error names it even when tvCounter is missing too, because
    // id still holds the first failed lookup.
    missingId: {
      id = R.id.ivProductIcon;
      ShapeableImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      return new FwShoppingBtnProductBinding(rootView, ivProductIcon, tvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
