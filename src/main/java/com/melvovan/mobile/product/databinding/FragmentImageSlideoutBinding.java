/*
 * Binds the fragment_image_slideout layout, a RelativeLayout root with a LinearLayout container
 * and a GenericZoomableImageView, to typed fields. inflate creates the tree and passes the root to
 * bind, which reuses the root for one field and finds the other two by id in order. Each public
 * method reports any exception to HandleExceptionUtils.handleException with the method name and
 * the "Product" tag and then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.GenericZoomableImageView;
import com.melvovan.mobile.product.R;

public final class FragmentImageSlideoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is not looked up by id: bind assigns the root view to it, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainview;

  @NonNull
  public final LinearLayout prodImgContainer;

  @NonNull
  public final GenericZoomableImageView prodImgZoom;

  /**
   * Receives the root twice, once as rootView and once as mainview; bind has already null-checked
   * the two children.
   */
  private FragmentImageSlideoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainview, @NonNull LinearLayout prodImgContainer,
      @NonNull GenericZoomableImageView prodImgZoom) {
    this.rootView = rootView;
    this.mainview = mainview;
    this.prodImgContainer = prodImgContainer;
    this.prodImgZoom = prodImgZoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentImageSlideoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent, so nothing is attached and no container layout params apply.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentImageSlideoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params only; because attachToRoot is false, the layout root
      // itself comes back for bind.
      View root = inflater.inflate(R.layout.fragment_image_slideout, parent, false);
      if (attachToParent) {
        // Throws when parent is null and attachToParent is true; the catch reports it under
        // "inflate" and returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentImageSlideoutBinding bind(@NonNull View rootView) {
    try {
      // Each lookup sets id first, so a missing view can be reported by its resource name.
      int id;
      missingId: {
        // Casting first means a root that is not a RelativeLayout fails before any lookup, with a
        // ClassCastException that the catch turns into null.
        RelativeLayout mainview = (RelativeLayout) rootView;

        id = R.id.prod_img_container;
        // prod_img_container is checked before prod_img_zoom, so if both are missing, only
        // prod_img_container is named in the message.
        LinearLayout prodImgContainer = ViewBindings.findChildViewById(rootView, id);
        if (prodImgContainer == null) {
          break missingId;
        }

        id = R.id.prod_img_zoom;
        GenericZoomableImageView prodImgZoom = ViewBindings.findChildViewById(rootView, id);
        if (prodImgZoom == null) {
          break missingId;
        }

        return new FragmentImageSlideoutBinding((RelativeLayout) rootView, mainview,
            prodImgContainer, prodImgZoom);
      }
      // Reached only through a break, so id holds the id of whichever child lookup failed.
      String missingId = rootView.getResources().getResourceName(id);
      // Caught at once by the handler below; the caller receives null rather than this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
