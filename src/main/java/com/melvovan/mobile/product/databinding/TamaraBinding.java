/*
 * Binds R.layout.tamara, whose ConstraintLayout root is exposed both as the root and as
 * tamaraWidgetLayout, together with two ImageViews and a TextView found by id. inflate builds the
 * tree and passes its root to bind. bind does the lookups in a fixed order and builds the holder
 * only when all of them succeed; otherwise it throws a NullPointerException that names the first
 * missing id. Each public method catches any Exception, hands it with the method name and
 * "Product" to HandleExceptionUtils.handleException, and returns null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class TamaraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTamaraLink;

  @NonNull
  public final ImageView tamaraIcon;

  /**
   * This is the same object as the root view, because bind casts rootView rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout tamaraWidgetLayout;

  @NonNull
  public final TextView tvTamara;

  private TamaraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTamaraLink,
      @NonNull ImageView tamaraIcon, @NonNull ConstraintLayout tamaraWidgetLayout,
      @NonNull TextView tvTamara) {
    this.rootView = rootView;
    this.ivTamaraLink = ivTamaraLink;
    this.tamaraIcon = tamaraIcon;
    this.tamaraWidgetLayout = tamaraWidgetLayout;
    this.tvTamara = tvTamara;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{
      return rootView;
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TamaraBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      return inflate(inflater, null, false);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TamaraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    try{
      // parent supplies layout params only, and attachment happens in the addView below; a null
      // parent with attachToParent true leads to a caught NullPointerException and a null result.
      View root = inflater.inflate(R.layout.tamara, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TamaraBinding bind(@NonNull View rootView) {
    try{
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.iv_tamara_link;
        ImageView ivTamaraLink = ViewBindings.findChildViewById(rootView, id);
        if (ivTamaraLink == null) {
          break missingId;
        }

        id = R.id.tamara_icon;
        ImageView tamaraIcon = ViewBindings.findChildViewById(rootView, id);
        if (tamaraIcon == null) {
          break missingId;
        }

        // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException only after iv_tamara_link and tamara_icon have been found, and
        // tv_tamara is then never looked up.
        ConstraintLayout tamaraWidgetLayout = (ConstraintLayout) rootView;

        id = R.id.tv_tamara;
        TextView tvTamara = ViewBindings.findChildViewById(rootView, id);
        if (tvTamara == null) {
          break missingId;
        }

        return new TamaraBinding((ConstraintLayout) rootView, ivTamaraLink, tamaraIcon,
            tamaraWidgetLayout, tvTamara);
      }
      // id still holds the lookup that failed; if tv_tamara is absent, for example,
      // getResourceName returns its full resource name, of the form package:id/tv_tamara, for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
