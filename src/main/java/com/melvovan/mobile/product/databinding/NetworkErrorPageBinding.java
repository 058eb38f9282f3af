/*
 * Binds an error page whose RelativeLayout root contains a recovery button and a status TextView.
 * bind looks up the button, then takes the root itself as errorView, then looks up the status
 * text; the first missing id stops the lookups and produces an exception naming it. Any Exception
 * in the public methods is handed to HandleExceptionUtils.handleException with the method name and
 * "Product", after which null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class NetworkErrorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnErrorRecover;

  /**
   * Same object as the root: bind assigns the cast root here, so errorView and getRoot() refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final TextView tvErrorStatus;

  private NetworkErrorPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnErrorRecover, @NonNull RelativeLayout errorView,
      @NonNull TextView tvErrorStatus) {
    this.rootView = rootView;
    this.btnErrorRecover = btnErrorRecover;
    this.errorView = errorView;
    this.tvErrorStatus = tvErrorStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {return rootView;
    } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product");
return null; }
  }

  @NonNull
  public static NetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
   try {return inflate(inflater, null, false);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static NetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   try {View root = inflater.inflate(R.layout.network_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static NetworkErrorPageBinding bind(@NonNull View rootView) {
   try {int id;
    missingId: {
      // If btn_error_recover is absent the block exits before the status text is checked, so only
      // that first missing id appears in the message.
      AppCompatButton btnErrorRecover = ViewBindings.findChildViewById(rootView, R.id.btn_error_recover);
      if (btnErrorRecover == null) {
        id = R.id.btn_error_recover;
        break missingId;
      }
      // No lookup is needed because the error view is the root; if the root is not a
      // RelativeLayout this cast throws and bind returns null through the catch.
      RelativeLayout errorView = (RelativeLayout) rootView;
      TextView tvErrorStatus = ViewBindings.findChildViewById(rootView, R.id.tv_error_status);
      if (tvErrorStatus == null) {
        id = R.id.tv_error_status;
        break missingId;
      }
      return new NetworkErrorPageBinding((RelativeLayout) rootView, btnErrorRecover, errorView,
          tvErrorStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product");
return null; }
  }
}
