/*
 * Binds the peekaboo_title layout: a LinearLayout root, exposed as peekabooTitle, with a required
 * AppCompatButton clearPeekabooTitle and a required TextView peekabooText. The inflate overloads
 * inflate the layout and delegate to bind. bind returns null after reporting to
 * HandleExceptionUtils.handleException whenever a lookup, cast or attach throws.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

@SuppressWarnings("all")
public final class PeekabooTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton clearPeekabooTitle;

  @NonNull
  public final TextView peekabooText;

  /**
   * The root itself, cast from rootView in bind, not a separate child.
   */
  @NonNull
  public final LinearLayout peekabooTitle;

  private PeekabooTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton clearPeekabooTitle, @NonNull TextView peekabooText,
      @NonNull LinearLayout peekabooTitle) {
    this.rootView = rootView;
    this.clearPeekabooTitle = clearPeekabooTitle;
    this.peekabooText = peekabooText;
    this.peekabooTitle = peekabooTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PeekabooTitleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PeekabooTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passes false here and attaches by hand below, so a given parent only shapes the root's
      // layout params.
      View root = inflater.inflate(R.layout.peekaboo_title, parent, false);
      // With a null parent this throws NullPointerException, and the caller gets null.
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
  public static PeekabooTitleBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        // clear_peekaboo_title is checked first, so if both children are missing the message names
        // only clear_peekaboo_title.
        id = R.id.clear_peekaboo_title;
        AppCompatButton clearPeekabooTitle = ViewBindings.findChildViewById(rootView, id);
        if (clearPeekabooTitle == null) {
          break missingId;
        }

        id = R.id.peekaboo_text;
        TextView peekabooText = ViewBindings.findChildViewById(rootView, id);
        if (peekabooText == null) {
          break missingId;
        }

        // The root cast happens after both lookups, so a wrong root type is only detected once
        // both children exist.
        LinearLayout peekabooTitle = (LinearLayout) rootView;

        return new PeekabooTitleBinding((LinearLayout) rootView, clearPeekabooTitle, peekabooText,
            peekabooTitle);
      }
      // Turns the id left by the failed lookup into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the exception just thrown as well as cast failures, reports them, and returns
      // null.
      HandleExceptionUtils.handleException("bind", e, "Product");  
      return null;
    }
  }
}
