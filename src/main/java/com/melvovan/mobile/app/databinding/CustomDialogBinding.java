/*
 * Binds the views of the custom_dialog layout to typed fields, so callers can reach the title, the
 * content text, the floating edit text and the three buttons without repeated id lookups. Callers
 * get an instance from inflate, which builds the view tree and hands its root to bind, or from
 * bind directly on a tree that is already inflated. bind is the only caller of the private
 * constructor. Every method wraps its body so that any exception goes to
 * HandleExceptionUtils.handleException, tagged with the method name and package, and the method
 * then returns null instead of throwing.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CustomDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored after bind casts the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btn1;

  @NonNull
  public final CustomTextView btn2;

  /**
   * The wrappers and the buttons inside them are bound separately, each through its own id.
   */
  @NonNull
  public final LinearLayout btn2Wrapper;

  @NonNull
  public final CustomTextView btn3;

  @NonNull
  public final LinearLayout btn3Wrapper;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final CustomFloatingEditText editTextWithError;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout titleWrap;

  /**
   * Called only from bind, once every lookup has succeeded, so no stored reference is null when
   * construction completes.
   */
  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btn1,
      @NonNull CustomTextView btn2, @NonNull LinearLayout btn2Wrapper,
      @NonNull CustomTextView btn3, @NonNull LinearLayout btn3Wrapper,
      @NonNull CustomTextView content, @NonNull CustomFloatingEditText editTextWithError,
      @NonNull CustomTextView title, @NonNull LinearLayout titleWrap) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn2Wrapper = btn2Wrapper;
    this.btn3 = btn3;
    this.btn3Wrapper = btn3Wrapper;
    this.content = content;
    this.editTextWithError = editTextWithError;
    this.title = title;
    this.titleWrap = titleWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
    return rootView;
    }catch (Exception e){HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try{
    return inflate(inflater, null, false);
    }catch (Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching happens only in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }catch (Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    try{
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Views are looked up under rootView in this fixed order, and the first missing one ends the
      // search. For example, if btn1 and btn2 are found but btn2_wrapper is absent, id stays
      // R.id.btn2_wrapper and the error below names that resource.
      id = R.id.btn1;
      CustomTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      CustomTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn2_wrapper;
      LinearLayout btn2Wrapper = ViewBindings.findChildViewById(rootView, id);
      if (btn2Wrapper == null) {
        break missingId;
      }

      id = R.id.btn3;
      CustomTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn3_wrapper;
      LinearLayout btn3Wrapper = ViewBindings.findChildViewById(rootView, id);
      if (btn3Wrapper == null) {
        break missingId;
      }

      id = R.id.content;
      CustomTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_text_with_error;
      CustomFloatingEditText editTextWithError = ViewBindings.findChildViewById(rootView, id);
      if (editTextWithError == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_wrap;
      LinearLayout titleWrap = ViewBindings.findChildViewById(rootView, id);
      if (titleWrap == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other view type throws
      // ClassCastException, which the catch turns into a null result.
      return new CustomDialogBinding((LinearLayout) rootView, btn1, btn2, btn2Wrapper, btn3,
          btn3Wrapper, content, editTextWithError, title, titleWrap);
    }
    // Converts the numeric id into its resource name to make the message readable. The exception
    // thrown next is caught by the enclosing handler, so callers receive null rather than the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }catch (Exception e){HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");return null;}
  }
}
