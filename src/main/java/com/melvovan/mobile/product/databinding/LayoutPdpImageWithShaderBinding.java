/*
 * Inflates the layout_pdp_image_with_shader layout, or wraps a view of it, and exposes a
 * container, an image view, a RecyclerView and a text view, each found by ID under a root
 * ConstraintLayout. Unlike bindings whose field is the root itself, every public field here comes
 * from a lookup. The inflate overloads end in bind. Every method passes any exception to
 * HandleExceptionUtils.handleException with its name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class LayoutPdpImageWithShaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerShowLess;

  @NonNull
  public final ImageView imgShowLess;

  @NonNull
  public final RecyclerView recyclerProdImages;

  @NonNull
  public final TextView txtShowLess;

  private LayoutPdpImageWithShaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerShowLess, @NonNull ImageView imgShowLess,
      @NonNull RecyclerView recyclerProdImages, @NonNull TextView txtShowLess) {
    this.rootView = rootView;
    this.containerShowLess = containerShowLess;
    this.imgShowLess = imgShowLess;
    this.recyclerProdImages = recyclerProdImages;
    this.txtShowLess = txtShowLess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
return rootView;
    } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutPdpImageWithShaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
// Calls the three-argument form with no parent, so the root gets no layout parameters from a
// container.
return inflate(inflater, null, false);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutPdpImageWithShaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
// attachToRoot is false, so parent only supplies layout parameters. The addView below needs parent
// to be non-null when attachToParent is true.
View root = inflater.inflate(R.layout.layout_pdp_image_with_shader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutPdpImageWithShaderBinding bind(@NonNull View rootView) {
    try {
    int id;
    missingId: {
      // Lookups run in this order. The first missing ID stops the sequence and stays in id for the
      // message after the block.
      id = R.id.container_show_less;
      ConstraintLayout containerShowLess = ViewBindings.findChildViewById(rootView, id);
      if (containerShowLess == null) {
        break missingId;
      }

      id = R.id.img_show_less;
      ImageView imgShowLess = ViewBindings.findChildViewById(rootView, id);
      if (imgShowLess == null) {
        break missingId;
      }

      id = R.id.recycler_prod_images;
      RecyclerView recyclerProdImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProdImages == null) {
        break missingId;
      }

      id = R.id.txt_show_less;
      TextView txtShowLess = ViewBindings.findChildViewById(rootView, id);
      if (txtShowLess == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a root of the wrong type
      // shows up only when every child is present.
      return new LayoutPdpImageWithShaderBinding((ConstraintLayout) rootView, containerShowLess,
          imgShowLess, recyclerProdImages, txtShowLess);
    }
    // Example: if container_show_less and img_show_less are found but recycler_prod_images is
    // missing, id is R.id.recycler_prod_images here. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    // Catches both the missing-ID exception thrown above and any failed cast, so in either case
    // bind returns null.
    HandleExceptionUtils.handleException("bind", e,"Product");
    return null;
  }
  }
}
