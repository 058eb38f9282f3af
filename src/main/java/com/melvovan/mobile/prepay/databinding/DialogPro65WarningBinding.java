/*
 * Binds the dialog_pro65_warning layout, holding its ConstraintLayout root plus a close image, a
 * title TextView and a RecyclerView. inflate builds the view tree and passes its root to bind,
 * which looks up the three children by ID in order and creates the binding only if all of them are
 * present. An error in any public method is passed to HandleExceptionUtils.handleException with
 * the tag "Checkout" and replaced by a null return, so callers of inflate or bind have to handle
 * null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class DialogPro65WarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView expressCheckoutClose;

  @NonNull
  public final TextView expressCheckoutErrorsTitle;

  @NonNull
  public final RecyclerView warnginMessageList;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null views.
   */
  private DialogPro65WarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView expressCheckoutClose,
      @NonNull TextView expressCheckoutErrorsTitle, @NonNull RecyclerView warnginMessageList) {
    this.rootView = rootView;
    this.expressCheckoutClose = expressCheckoutClose;
    this.expressCheckoutErrorsTitle = expressCheckoutErrorsTitle;
    this.warnginMessageList = warnginMessageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogPro65WarningBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogPro65WarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so the result is the layout's own root, which bind casts to
      // ConstraintLayout; the optional attach follows.
      View root = inflater.inflate(R.layout.dialog_pro65_warning, parent, false);
      // With attachToParent true and a null parent, addView throws and this method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogPro65WarningBinding bind(@NonNull View rootView) {
    try {
      int id;
      // A break from any lookup skips the constructor call and leaves id holding the ID of the
      // missing view.
      missingId: {
        id = R.id.express_checkout_close;
        AppCompatImageView expressCheckoutClose = ViewBindings.findChildViewById(rootView, id);
        if (expressCheckoutClose == null) {
          break missingId;
        }

        id = R.id.express_checkout_errors_title;
        TextView expressCheckoutErrorsTitle = ViewBindings.findChildViewById(rootView, id);
        if (expressCheckoutErrorsTitle == null) {
          break missingId;
        }

        // This is the last lookup; reaching the return means all three children were found.
        id = R.id.warngin_message_list;
        RecyclerView warnginMessageList = ViewBindings.findChildViewById(rootView, id);
        if (warnginMessageList == null) {
          break missingId;
        }

        // The cast to ConstraintLayout throws ClassCastException, caught below, if the layout root
        // is a different type.
        return new DialogPro65WarningBinding((ConstraintLayout) rootView, expressCheckoutClose,
            expressCheckoutErrorsTitle, warnginMessageList);
      }
      // getResourceName gives the fully qualified name; for example, if the title is missing, the
      // name ends in id/express_checkout_errors_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e){
      // Catches both the missing-view exception thrown just above and any cast failure, so bind
      // returns null instead of passing the exception on.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
