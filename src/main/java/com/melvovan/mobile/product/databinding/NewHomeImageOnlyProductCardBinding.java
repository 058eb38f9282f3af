/*
 * Binds the new_home_image_only_product_card layout, whose ConstraintLayout root must contain one
 * ProductCardView with id ivProductImage. The inflate overloads build the tree and pass its root
 * to bind, which looks that view up and builds the binding. Each public method catches any
 * exception, reports it to HandleExceptionUtils.handleException with its own method name, and
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.components.ProductCardView;

public final class NewHomeImageOnlyProductCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductCardView ivProductImage;

  private NewHomeImageOnlyProductCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductCardView ivProductImage) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try
{
    
    return rootView;
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("getRoot", ex);
    return null;
    }
    }

  @NonNull
  public static NewHomeImageOnlyProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    try
{
    
    return inflate(inflater, null, false);
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("inflate", ex);
    return null;
    }
    }

  @NonNull
  public static NewHomeImageOnlyProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try
{
    
    // attachToRoot is false so that bind receives the card root rather than parent. Attaching is
    // done by hand and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_home_image_only_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("inflate", ex);
    return null;
    }
    }

  @NonNull
  public static NewHomeImageOnlyProductCardBinding bind(@NonNull View rootView) {
    try
{
    
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup. If ivProductImage is absent below the root, id still holds it and
      // the message names it; the resulting NullPointerException is then caught and null is
      // returned.
      id = R.id.ivProductImage;
      ProductCardView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      return new NewHomeImageOnlyProductCardBinding((ConstraintLayout) rootView, ivProductImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("bind", ex);
    return null;
    }
    }
}
