/*
 * Binds the search-within item layout, a ConstraintLayout root with a close image and a content
 * text, to typed fields. The two inflate overloads create the view and pass it to bind, which
 * finds iv_search_close and then tv_search_content, returning a binding only when both are
 * present. Any exception in these methods goes to HandleExceptionUtils.handleException tagged
 * "MyAccount", including the one bind throws for a missing child, and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import com.melvovan.mobile.myaccount.R;

public final class ViewSearchWithinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final TextView tvSearchContent;

  private ViewSearchWithinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchClose, @NonNull TextView tvSearchContent) {
    this.rootView = rootView;
    this.ivSearchClose = ivSearchClose;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewSearchWithinItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Equivalent to inflating with no parent, so the resulting root carries no layout params
      // derived from a container.
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewSearchWithinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is given only for layout params; the root joins parent solely through the addView
      // that follows.
      View root = inflater.inflate(R.layout.view_search_within_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewSearchWithinItemBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of missingId when its child view is absent, leaving id set to it.
      int id;
      missingId: {
        id = R.id.iv_search_close;
        // If the close image is absent, the search stops here, so the message names
        // iv_search_close even when the content text is also gone.
        ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
        if (ivSearchClose == null) {
          break missingId;
        }

        id = R.id.tv_search_content;
        TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
        if (tvSearchContent == null) {
          break missingId;
        }

        return new ViewSearchWithinItemBinding((ConstraintLayout) rootView, ivSearchClose,
            tvSearchContent);
      }
      // id holds the failed lookup, and getResourceName gives its package-qualified name for the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
