/*
 * Binds a dialog layout, holding a message text and two buttons in a button row, to typed fields.
 * inflate builds it from R.layout.buy_now_open_browser_dialog and passes the root to bind. bind
 * finds btn0, btn1, the button row and the message by id, and uses the root FrameLayout itself as
 * the dialog content. A missing child makes bind throw a NullPointerException naming the id. Each
 * method catches any Exception, passes it with its name and the label "Checkout" to
 * HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowOpenBrowserDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btn0;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * This is the same object as rootView: bind sets it from the root cast, not from a lookup.
   */
  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final AppCompatTextView message;

  private BuyNowOpenBrowserDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btn0, @NonNull AppCompatButton btn1,
      @NonNull LinearLayout buttonContainer, @NonNull FrameLayout dialogContent,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.buttonContainer = buttonContainer;
    this.dialogContent = dialogContent;
    this.message = message;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    try{
    return rootView;
  }catch(Exception e){
HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowOpenBrowserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try{
    // Inflates without a parent and without attaching, so the caller must place getRoot into a
    // window or hierarchy.
    return inflate(inflater, null, false);
  }catch(Exception e){
HandleExceptionUtils.handleException("inflate",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowOpenBrowserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    // Passing false returns the dialog root itself; the parent, if given, only supplies layout
    // params.
    View view = inflater.inflate(R.layout.buy_now_open_browser_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }catch(Exception e){
HandleExceptionUtils.handleException("inflate",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowOpenBrowserDialogBinding bind(@NonNull View rootView) {
    try{
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, btn0 first. For example, if btn1 is missing, the block ends
    // with id equal to R.id.btn1, and the button row and message are not looked up.
    missingId: {
      id = R.id.btn0;
      AppCompatButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The root is the dialog content, so this is a cast. A root that is not a FrameLayout throws
      // ClassCastException, which the catch handles.
      FrameLayout dialogContent = (FrameLayout) rootView;

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new BuyNowOpenBrowserDialogBinding((FrameLayout) rootView, btn0, btn1, buttonContainer,
          dialogContent, message);
    }
    // Turns the failed id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }catch(Exception e){
HandleExceptionUtils.handleException("bind",e,"Checkout");
    return null;
  }
  }
}
