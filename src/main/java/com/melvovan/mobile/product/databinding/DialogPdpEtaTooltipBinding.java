/*
 * Binds dialog_pdp_eta_tooltip, a FrameLayout root that must contain a child ComposeView with id
 * content_view. The root is exposed both through getRoot and as dialogContent. getRoot and the
 * inflate overloads catch any Exception, report it to HandleExceptionUtils.handleException with
 * the "Product" tag and return null. bind has no such handler, so its failures propagate to a
 * direct caller, while calls that go through inflate have them reported and return null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogPdpEtaTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView contentView;

  @NonNull
  public final FrameLayout dialogContent;

  private DialogPdpEtaTooltipBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView contentView, @NonNull FrameLayout dialogContent) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpEtaTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpEtaTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated detached, then added to parent only on request; a null parent with attachToParent
      // true fails at addView and the overload returns null.
      View root = inflater.inflate(R.layout.dialog_pdp_eta_tooltip, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpEtaTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set, so the code after the block can name the
    // missing view.
    missingId: {
      id = R.id.content_view;
      ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Cast rather than looked up, so dialogContent and rootView are one object; a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout dialogContent = (FrameLayout) rootView;

      return new DialogPdpEtaTooltipBinding((FrameLayout) rootView, contentView, dialogContent);
    }
    // With no try block in this method, the NullPointerException below leaves bind directly, and
    // only the inflate overloads catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
