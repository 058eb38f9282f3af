/*
 * Binds the activity_dap_text layout, whose root is a CustomScrollView holding a single TextView,
 * to typed final fields. inflate builds the tree and hands it to bind, which finds dap_text by id
 * and casts the root. Every public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException with its method name and "Checkout", and then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomScrollView;
import com.melvovan.mobile.prepay.R;

public final class ActivityDapTextBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final TextView dapText;

  private ActivityDapTextBinding(@NonNull CustomScrollView rootView, @NonNull TextView dapText) {
    this.rootView = rootView;
    this.dapText = dapText;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActivityDapTextBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActivityDapTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is used only for layout params, and the addView below attaches when asked. A null
      // parent there throws and ends in null.
      View root = inflater.inflate(R.layout.activity_dap_text, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActivityDapTextBinding bind(@NonNull View rootView) {
    try {
      int id;
      // With one child the block has a single exit: if dap_text is not found, id stays at
      // R.id.dap_text for the message below.
      missingId: {
        id = R.id.dap_text;
        TextView dapText = ViewBindings.findChildViewById(rootView, id);
        if (dapText == null) {
          break missingId;
        }

        // A root of any class other than CustomScrollView fails this cast and is handled by the
        // catch like a view that was not found.
        return new ActivityDapTextBinding((CustomScrollView) rootView, dapText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
