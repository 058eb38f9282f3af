/*
 * Binds the view_whatsapp_text_toggle_button_type2 layout. inflate builds the view tree, can add
 * it to a parent, and passes the root to bind. bind finds eight required child views by id and
 * keeps them with the root in one holder whose fields never change. Each public method catches any
 * Exception, passes it to HandleExceptionUtils.handleException with its own name and the
 * "MyAccount" tag, and returns null, so a failure leaves the caller with null instead of a thrown
 * error.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView;
import com.melvovan.mobile.myaccount.R;

public final class ViewWhatsappTextToggleButtonType2Binding implements ViewBinding {
  /**
   * Top of the layout. bind casts the view it receives to ConstraintLayout, so the type is checked
   * there once and getRoot can return it as that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, from a lookup in bind that has already checked the view is
   * not null.
   */
  @NonNull
  public final Barrier barrierVertical2;

  @NonNull
  public final LinearLayout descTwo;

  @NonNull
  public final CustomTextView description2;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final CustomTextView textTitle2;

  @NonNull
  public final SwitchAnimView toggleButtonType2;

  @NonNull
  public final CustomTextView whatsappPreferenceContent;

  @NonNull
  public final ImageView whatsappPreferenceIcon;

  /**
   * Private, so a binding exists only when bind has found all eight views.
   */
  private ViewWhatsappTextToggleButtonType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierVertical2, @NonNull LinearLayout descTwo,
      @NonNull CustomTextView description2, @NonNull LinearLayout llPhone,
      @NonNull CustomTextView textTitle2, @NonNull SwitchAnimView toggleButtonType2,
      @NonNull CustomTextView whatsappPreferenceContent,
      @NonNull ImageView whatsappPreferenceIcon) {
    this.rootView = rootView;
    this.barrierVertical2 = barrierVertical2;
    this.descTwo = descTwo;
    this.description2 = description2;
    this.llPhone = llPhone;
    this.textTitle2 = textTitle2;
    this.toggleButtonType2 = toggleButtonType2;
    this.whatsappPreferenceContent = whatsappPreferenceContent;
    this.whatsappPreferenceIcon = whatsappPreferenceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  /**
   * Inflates with no parent and does not attach, so no layout params are generated from a parent.
   * Any failure comes back as null.
   */
  @NonNull
  public static ViewWhatsappTextToggleButtonType2Binding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewWhatsappTextToggleButtonType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent lets the inflater build layout params that fit it, while false keeps it
      // from attaching. Attaching is left to the branch below.
      View root = inflater.inflate(R.layout.view_whatsapp_text_toggle_button_type2, parent, false);
      // attachToParent true needs a non-null parent. With a null parent, addView throws and the
      // catch returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewWhatsappTextToggleButtonType2Binding bind(@NonNull View rootView) {
    try {
      // Each lookup records its id so the error below can name the missing view.
      int id;
      // A null lookup jumps past the return with id still holding that view's id. The code after
      // this block is reached only through a break.
      missingId: {
        id = R.id.barrier_vertical2;
        Barrier barrierVertical2 = ViewBindings.findChildViewById(rootView, id);
        if (barrierVertical2 == null) {
          break missingId;
        }

        id = R.id.desc_two;
        LinearLayout descTwo = ViewBindings.findChildViewById(rootView, id);
        if (descTwo == null) {
          break missingId;
        }

        id = R.id.description2;
        CustomTextView description2 = ViewBindings.findChildViewById(rootView, id);
        if (description2 == null) {
          break missingId;
        }

        id = R.id.ll_phone;
        LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
        if (llPhone == null) {
          break missingId;
        }

        id = R.id.text_title2;
        CustomTextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
        if (textTitle2 == null) {
          break missingId;
        }

        id = R.id.toggle_button_type2;
        SwitchAnimView toggleButtonType2 = ViewBindings.findChildViewById(rootView, id);
        if (toggleButtonType2 == null) {
          break missingId;
        }

        id = R.id.whatsapp_preference_content;
        CustomTextView whatsappPreferenceContent = ViewBindings.findChildViewById(rootView, id);
        if (whatsappPreferenceContent == null) {
          break missingId;
        }

        id = R.id.whatsapp_preference_icon;
        ImageView whatsappPreferenceIcon = ViewBindings.findChildViewById(rootView, id);
        if (whatsappPreferenceIcon == null) {
          break missingId;
        }

        // The cast throws ClassCastException when the root is not a ConstraintLayout, and the
        // catch turns that into null as well.
        return new ViewWhatsappTextToggleButtonType2Binding((ConstraintLayout) rootView,
            barrierVertical2, descTwo, description2, llPhone, textTitle2, toggleButtonType2,
            whatsappPreferenceContent, whatsappPreferenceIcon);
      }
      // getResourceName gives the package:type/entry form, so with desc_two missing the message
      // ends in id/desc_two. Lookups run in field order, so only the first missing view is named.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it goes to handleException below and bind returns null instead
      // of passing it on.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
