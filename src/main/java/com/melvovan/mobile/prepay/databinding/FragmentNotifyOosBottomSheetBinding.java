/*
 * Maps the views of the fragment_notify_oos_bottom_sheet layout to typed fields, including two
 * included sub-layouts that get bindings of their own. The inflate methods inflate the layout and
 * hand its root to bind, or a caller can bind an existing root. bind finds each required child in
 * a fixed order, binds each included container as soon as it is found, and builds the object only
 * when every step succeeds. Failures are passed to HandleExceptionUtils under the "Checkout" tag
 * at each level they pass through before they are rethrown.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentNotifyOosBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNotifyMe;

  /**
   * Binding for the included product layout, built by ItemSimilarCurrentProductBinding.bind over
   * the view found under container_current_item.
   */
  @NonNull
  public final ItemSimilarCurrentProductBinding containerCurrentItem;

  /**
   * Binding for the included email form, built by LayoutEmailFormInputboxBinding.bind over the
   * view found under email_container.
   */
  @NonNull
  public final LayoutEmailFormInputboxBinding emailContainer;

  @NonNull
  public final LinearLayout flHeader;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvLoginMsg;

  @NonNull
  public final TextView tvNotifyOosTitle;

  @NonNull
  public final TextView tvTermsAndService;

  /**
   * Private, and bind is its only caller, after every lookup and both nested binds have succeeded.
   */
  private FragmentNotifyOosBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNotifyMe,
      @NonNull ItemSimilarCurrentProductBinding containerCurrentItem,
      @NonNull LayoutEmailFormInputboxBinding emailContainer, @NonNull LinearLayout flHeader,
      @NonNull ImageButton ibClose, @NonNull LinearLayout llContent, @NonNull TextView tvLoginMsg,
      @NonNull TextView tvNotifyOosTitle, @NonNull TextView tvTermsAndService) {
    this.rootView = rootView;
    this.btnNotifyMe = btnNotifyMe;
    this.containerCurrentItem = containerCurrentItem;
    this.emailContainer = emailContainer;
    this.flHeader = flHeader;
    this.ibClose = ibClose;
    this.llContent = llContent;
    this.tvLoginMsg = tvLoginMsg;
    this.tvNotifyOosTitle = tvNotifyOosTitle;
    this.tvTermsAndService = tvTermsAndService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
    } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
  }

  @NonNull
  public static FragmentNotifyOosBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A failure propagates up through three handlers. For example, a missing tv_login_msg is
      // reported under "bind", then under "inflate" by the three-argument method, and then under
      // "inflate" again here, before the caller sees it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        // The rethrow needs no throws clause because only unchecked exceptions can reach this
        // catch.
        throw e;
    }
  }

  @NonNull
  public static FragmentNotifyOosBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing the parent with attach false gives the view layout parameters from the parent
      // without adding it, so addView below decides attachment.
      final View view = inflater.inflate(R.layout.fragment_notify_oos_bottom_sheet, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here; the catch reports and rethrows it.
        parent.addView(view);
      }
      // bind reports its own failures under "bind", so the catch here reports the same exception a
      // second time.
      return bind(view);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "Checkout");
    throw e;
    }
  }

  @NonNull
  public static FragmentNotifyOosBottomSheetBinding bind(@NonNull View rootView) {
    // Any failure in this method, including the missing-view exception thrown at the end of the
    // block, is reported below and then rethrown to the caller.
    try {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A break from this block skips construction and falls to the error path, with id holding the
    // ID that was not found.
    missingId: {
      id = R.id.btn_notify_me;
      AppCompatButton btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.container_current_item;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // handed to that layout's own binding.
      View containerCurrentItem = ViewBindings.findChildViewById(rootView, id);
      if (containerCurrentItem == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views. If it throws, the
      // exception leaves this block directly rather than through break, so the message names that
      // layout's missing view and not container_current_item.
      ItemSimilarCurrentProductBinding binding_containerCurrentItem = ItemSimilarCurrentProductBinding.bind(containerCurrentItem);

      id = R.id.email_container;
      View emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }
      // Runs only after the product container is bound, so a failure here means the first included
      // layout was complete.
      LayoutEmailFormInputboxBinding binding_emailContainer = LayoutEmailFormInputboxBinding.bind(emailContainer);

      id = R.id.fl_header;
      LinearLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_login_msg;
      TextView tvLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMsg == null) {
        break missingId;
      }

      id = R.id.tv_notify_oos_title;
      TextView tvNotifyOosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyOosTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_service;
      TextView tvTermsAndService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndService == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails for any other root type; that exception is also
      // reported below and rethrown.
      return new FragmentNotifyOosBottomSheetBinding((ConstraintLayout) rootView, btnNotifyMe,
          binding_containerCurrentItem, binding_emailContainer, flHeader, ibClose, llContent,
          tvLoginMsg, tvNotifyOosTitle, tvTermsAndService);
    }
    // This exception is thrown inside the try, so it is reported through handleException under
    // "bind" before reaching the caller.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_terms_and_service is absent, the message reads "Missing required view
    // with ID: package:id/tv_terms_and_service".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    HandleExceptionUtils.handleException("bind", e, "Checkout");
    throw e;
    }
  }
}
