/*
 * Binds the dot_and_text layout, a ConstraintLayout holding a text view and a dot image, to typed
 * fields. inflate creates it unattached, optionally adds it to the parent, and calls bind, which
 * requires both children. Failures, including a missing child, are passed to HandleExceptionUtils
 * with the "Checkout" tag, and null is returned if that call returns.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class DotAndTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AppCompatImageView dotIv;

  private DotAndTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull AppCompatImageView dotIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dotIv = dotIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
          return rootView;
        } catch (Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        }
        return null;
  }

  @NonNull
  public static DotAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // Inflated with attach set to false so this layout's root is returned; addView then
          // attaches it when asked and needs a non-null parent.
          View root = inflater.inflate(R.layout.dot_and_text, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Checkout");
        }
        return null;
  }

  @NonNull
  public static DotAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
        } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Checkout");
        }
        return null;
  }

  @NonNull
  public static DotAndTextBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // content_tv is checked before dot_iv, so when both are absent the message names content_tv.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dot_iv;
      AppCompatImageView dotIv = ViewBindings.findChildViewById(rootView, id);
      if (dotIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise the
      // ClassCastException is reported under "bind".
      return new DotAndTextBinding((ConstraintLayout) rootView, contentTv, dotIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name and this exception stay inside the try, so callers see null rather than
    // the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Checkout");
        }
        return null;
  }
}
