/*
 * Binds the sub-message list item layout, a LinearLayoutCompat root holding one MessageItemViewR
 * child, so callers get that view as a typed field. The inflate overloads create the view,
 * optionally add it to a parent, then call bind, which finds the child by message_item_view_R or
 * throws an exception naming that id. Any exception in these methods is passed to
 * HandleExceptionUtils.handleException tagged "MyAccount", and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.messagecenter.v2.view.MessageItemViewR;

public final class ViewSubMessageListItemRBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MessageItemViewR messageItemViewR;

  private ViewSubMessageListItemRBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MessageItemViewR messageItemViewR) {
    this.rootView = rootView;
    this.messageItemViewR = messageItemViewR;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewSubMessageListItemRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewSubMessageListItemRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot false with a real parent yields layout params for parent, while the addView
      // below controls attachment.
      View root = inflater.inflate(R.layout.view_sub_message_list_item_r, parent, false);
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
  public static ViewSubMessageListItemRBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of missingId when its child view is absent, leaving id set to it.
      int id;
      missingId: {
        id = R.id.message_item_view_R;
        // findChildViewById is generic, so the cast to MessageItemViewR happens at this
        // assignment; a view of another type with this id throws ClassCastException, which is
        // caught below.
        MessageItemViewR messageItemViewR = ViewBindings.findChildViewById(rootView, id);
        if (messageItemViewR == null) {
          break missingId;
        }

        // Returns only after the child was found and the root cast to LinearLayoutCompat
        // succeeded.
        return new ViewSubMessageListItemRBinding((LinearLayoutCompat) rootView, messageItemViewR);
      }
      // id can only be message_item_view_R here, so the message always names that view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
