/*
 * Binds the children of the layout_whats_the_issue layout to typed public final fields, so callers
 * can reach each view directly without looking it up again. Control runs from inflate(inflater)
 * through inflate(inflater, parent, attachToParent) to bind, which looks up every required child
 * and only then calls the private constructor. getRoot hands back the LinearLayoutCompat root by
 * way of getRoot_2. Each public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException with the method's name and the "MyAccount" tag, and returns
 * null instead of throwing, so every caller has to handle a null result.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.rma.v2.view.RmaSpinner;

/**
 * Holds the root plus one reference for each of the 28 child IDs that bind resolves; the only way
 * to build an instance is through bind, which passes a found view for every argument, so a
 * constructed binding has no null fields.
 */
public final class LayoutWhatsTheIssueBinding implements ViewBinding {
  /**
   * Returned by getRoot_2, and through it by getRoot; bind casts the inflated root to this type,
   * so the layout's top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is set once by the constructor and then never reassigned, so callers can
   * hold these references for as long as they keep the binding.
   */
  @NonNull
  public final ConstraintLayout clProdInfoContainer;

  @NonNull
  public final FrameLayout flReasonForReturn;

  @NonNull
  public final FrameLayout flReturnQuantity;

  @NonNull
  public final ImageView ivChatbot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivProdImage;

  @NonNull
  public final LinearLayoutCompat llAddPhoto;

  /**
   * The field prefix does not fix its type: despite the ll prefix this view is bound and cast as a
   * ConstraintLayout, so code that changes its layout params must use ConstraintLayout's params.
   */
  @NonNull
  public final ConstraintLayout llChatbot;

  @NonNull
  public final LinearLayoutCompat llPhotoContainer;

  @NonNull
  public final LinearLayoutCompat llPhotoNoteDetail;

  @NonNull
  public final RecyclerView rvPhotoContainer;

  @NonNull
  public final RmaSpinner spinnerReasonForReturn;

  @NonNull
  public final RmaSpinner spinnerReturnQuantity;

  @NonNull
  public final TextInputEditText tietMessage;

  @NonNull
  public final TextInputEditText tietReasonForReturn;

  @NonNull
  public final TextInputEditText tietReturnQuantity;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilReasonForReturn;

  @NonNull
  public final TextInputLayout tilReturnQuantity;

  @NonNull
  public final TextView tvChatbotLink;

  @NonNull
  public final AppCompatTextView tvChatbotRemind;

  @NonNull
  public final TextView tvMaxMb;

  @NonNull
  public final TextView tvPhotoNoteDetail;

  @NonNull
  public final TextView tvPhotoNoteTitle;

  @NonNull
  public final TextView tvProdDes;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWarning;

  /**
   * Meets the ViewBinding contract by returning the same object as getRoot_2, typed only as View;
   * if getRoot_2 throws, the error is reported under "getRoot" and null is returned.
   */
  @Override
  @NonNull
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  /**
   * Private, so bind is the only way in; each argument is stored unchanged in the field of the
   * same name.
   */
  private LayoutWhatsTheIssueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clProdInfoContainer, @NonNull FrameLayout flReasonForReturn,
      @NonNull FrameLayout flReturnQuantity, @NonNull ImageView ivChatbot,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivProdImage,
      @NonNull LinearLayoutCompat llAddPhoto, @NonNull ConstraintLayout llChatbot,
      @NonNull LinearLayoutCompat llPhotoContainer, @NonNull LinearLayoutCompat llPhotoNoteDetail,
      @NonNull RecyclerView rvPhotoContainer, @NonNull RmaSpinner spinnerReasonForReturn,
      @NonNull RmaSpinner spinnerReturnQuantity, @NonNull TextInputEditText tietMessage,
      @NonNull TextInputEditText tietReasonForReturn, @NonNull TextInputEditText tietReturnQuantity,
      @NonNull TextInputLayout tilMessage, @NonNull TextInputLayout tilReasonForReturn,
      @NonNull TextInputLayout tilReturnQuantity, @NonNull TextView tvChatbotLink,
      @NonNull AppCompatTextView tvChatbotRemind, @NonNull TextView tvMaxMb,
      @NonNull TextView tvPhotoNoteDetail, @NonNull TextView tvPhotoNoteTitle,
      @NonNull TextView tvProdDes, @NonNull TextView tvProdName, @NonNull TextView tvSave,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.clProdInfoContainer = clProdInfoContainer;
    this.flReasonForReturn = flReasonForReturn;
    this.flReturnQuantity = flReturnQuantity;
    this.ivChatbot = ivChatbot;
    this.ivClose = ivClose;
    this.ivProdImage = ivProdImage;
    this.llAddPhoto = llAddPhoto;
    this.llChatbot = llChatbot;
    this.llPhotoContainer = llPhotoContainer;
    this.llPhotoNoteDetail = llPhotoNoteDetail;
    this.rvPhotoContainer = rvPhotoContainer;
    this.spinnerReasonForReturn = spinnerReasonForReturn;
    this.spinnerReturnQuantity = spinnerReturnQuantity;
    this.tietMessage = tietMessage;
    this.tietReasonForReturn = tietReasonForReturn;
    this.tietReturnQuantity = tietReturnQuantity;
    this.tilMessage = tilMessage;
    this.tilReasonForReturn = tilReasonForReturn;
    this.tilReturnQuantity = tilReturnQuantity;
    this.tvChatbotLink = tvChatbotLink;
    this.tvChatbotRemind = tvChatbotRemind;
    this.tvMaxMb = tvMaxMb;
    this.tvPhotoNoteDetail = tvPhotoNoteDetail;
    this.tvPhotoNoteTitle = tvPhotoNoteTitle;
    this.tvProdDes = tvProdDes;
    this.tvProdName = tvProdName;
    this.tvSave = tvSave;
    this.tvWarning = tvWarning;
  }

  /**
   * Typed accessor for callers that need LinearLayoutCompat methods on the root; its catch reports
   * under "getRoot", the same label getRoot uses, so log entries from the two methods carry the
   * same name.
   */
  @NonNull
  public LinearLayoutCompat getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a view hierarchy
   * itself; with a null parent the inflater does not build layout params for the XML root.
   */
  @NonNull
  public static LayoutWhatsTheIssueBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutWhatsTheIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always passing false keeps the inflater from attaching, so it returns the layout root
      // itself rather than parent, which is what bind needs; a non-null parent still lets it
      // create layout params that match the parent's type.
      View root = inflater.inflate(R.layout.layout_whats_the_issue, parent, false);
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException on addView, which the catch below turns into a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      // Whatever bind returns, including null when a child is missing, is handed straight back to
      // the caller.
      return bind(root);
    } catch (Exception e) {
      // Covers failures from both inflation and attachment under the "inflate" label, shared with
      // the one-argument overload.
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  /**
   * Searches beneath rootView with ViewBindings.findChildViewById, one ID at a time in field
   * order, and calls the constructor only after all 28 lookups succeed.
   */
  @NonNull
  public static LayoutWhatsTheIssueBinding bind(@NonNull View rootView) {
    try {
      // Each required child view is looked up in turn; the first missing one aborts binding.
      int id;
      // The labeled block works like a forward jump: each break skips the constructor call and
      // lands on the error code after the block, with id still holding the ID that was not found;
      // for example, if tv_max_mb is absent, id equals R.id.tv_max_mb when getResourceName runs.
      missingId: {
        id = R.id.cl_prod_info_container;
        // The generic lookup casts to the declared type on assignment, so a view with the right ID
        // but the wrong class throws ClassCastException here, and the catch turns that into a null
        // result.
        ConstraintLayout clProdInfoContainer = ViewBindings.findChildViewById(rootView, id);
        if (clProdInfoContainer == null) {
          break missingId;
        }

        id = R.id.fl_reason_for_return;
        FrameLayout flReasonForReturn = ViewBindings.findChildViewById(rootView, id);
        if (flReasonForReturn == null) {
          break missingId;
        }

        id = R.id.fl_return_quantity;
        FrameLayout flReturnQuantity = ViewBindings.findChildViewById(rootView, id);
        if (flReturnQuantity == null) {
          break missingId;
        }

        id = R.id.iv_chatbot;
        ImageView ivChatbot = ViewBindings.findChildViewById(rootView, id);
        if (ivChatbot == null) {
          break missingId;
        }

        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.iv_prod_image;
        AppCompatImageView ivProdImage = ViewBindings.findChildViewById(rootView, id);
        if (ivProdImage == null) {
          break missingId;
        }

        id = R.id.ll_add_photo;
        LinearLayoutCompat llAddPhoto = ViewBindings.findChildViewById(rootView, id);
        if (llAddPhoto == null) {
          break missingId;
        }

        id = R.id.ll_chatbot;
        ConstraintLayout llChatbot = ViewBindings.findChildViewById(rootView, id);
        if (llChatbot == null) {
          break missingId;
        }

        id = R.id.ll_photo_container;
        LinearLayoutCompat llPhotoContainer = ViewBindings.findChildViewById(rootView, id);
        if (llPhotoContainer == null) {
          break missingId;
        }

        id = R.id.ll_photo_note_detail;
        LinearLayoutCompat llPhotoNoteDetail = ViewBindings.findChildViewById(rootView, id);
        if (llPhotoNoteDetail == null) {
          break missingId;
        }

        id = R.id.rv_photo_container;
        RecyclerView rvPhotoContainer = ViewBindings.findChildViewById(rootView, id);
        if (rvPhotoContainer == null) {
          break missingId;
        }

        id = R.id.spinner_reason_for_return;
        RmaSpinner spinnerReasonForReturn = ViewBindings.findChildViewById(rootView, id);
        if (spinnerReasonForReturn == null) {
          break missingId;
        }

        id = R.id.spinner_return_quantity;
        RmaSpinner spinnerReturnQuantity = ViewBindings.findChildViewById(rootView, id);
        if (spinnerReturnQuantity == null) {
          break missingId;
        }

        id = R.id.tiet_message;
        TextInputEditText tietMessage = ViewBindings.findChildViewById(rootView, id);
        if (tietMessage == null) {
          break missingId;
        }

        id = R.id.tiet_reason_for_return;
        TextInputEditText tietReasonForReturn = ViewBindings.findChildViewById(rootView, id);
        if (tietReasonForReturn == null) {
          break missingId;
        }

        id = R.id.tiet_return_quantity;
        TextInputEditText tietReturnQuantity = ViewBindings.findChildViewById(rootView, id);
        if (tietReturnQuantity == null) {
          break missingId;
        }

        id = R.id.til_message;
        TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
        if (tilMessage == null) {
          break missingId;
        }

        id = R.id.til_reason_for_return;
        TextInputLayout tilReasonForReturn = ViewBindings.findChildViewById(rootView, id);
        if (tilReasonForReturn == null) {
          break missingId;
        }

        id = R.id.til_return_quantity;
        TextInputLayout tilReturnQuantity = ViewBindings.findChildViewById(rootView, id);
        if (tilReturnQuantity == null) {
          break missingId;
        }

        id = R.id.tv_chatbot_link;
        TextView tvChatbotLink = ViewBindings.findChildViewById(rootView, id);
        if (tvChatbotLink == null) {
          break missingId;
        }

        id = R.id.tv_chatbot_remind;
        AppCompatTextView tvChatbotRemind = ViewBindings.findChildViewById(rootView, id);
        if (tvChatbotRemind == null) {
          break missingId;
        }

        id = R.id.tv_max_mb;
        TextView tvMaxMb = ViewBindings.findChildViewById(rootView, id);
        if (tvMaxMb == null) {
          break missingId;
        }

        id = R.id.tv_photo_note_detail;
        TextView tvPhotoNoteDetail = ViewBindings.findChildViewById(rootView, id);
        if (tvPhotoNoteDetail == null) {
          break missingId;
        }

        id = R.id.tv_photo_note_title;
        TextView tvPhotoNoteTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPhotoNoteTitle == null) {
          break missingId;
        }

        id = R.id.tv_prod_des;
        TextView tvProdDes = ViewBindings.findChildViewById(rootView, id);
        if (tvProdDes == null) {
          break missingId;
        }

        id = R.id.tv_prod_name;
        TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
        if (tvProdName == null) {
          break missingId;
        }

        id = R.id.tv_save;
        TextView tvSave = ViewBindings.findChildViewById(rootView, id);
        if (tvSave == null) {
          break missingId;
        }

        id = R.id.tv_warning;
        TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
        if (tvWarning == null) {
          break missingId;
        }

        // Reached only when every lookup above returned non-null; the cast throws
        // ClassCastException if the root is not a LinearLayoutCompat, and the catch handles it
        // like any other failure.
        return new LayoutWhatsTheIssueBinding((LinearLayoutCompat) rootView, clProdInfoContainer,
            flReasonForReturn, flReturnQuantity, ivChatbot, ivClose, ivProdImage, llAddPhoto, llChatbot,
            llPhotoContainer, llPhotoNoteDetail, rvPhotoContainer, spinnerReasonForReturn,
            spinnerReturnQuantity, tietMessage, tietReasonForReturn, tietReturnQuantity, tilMessage,
            tilReasonForReturn, tilReturnQuantity, tvChatbotLink, tvChatbotRemind, tvMaxMb,
            tvPhotoNoteDetail, tvPhotoNoteTitle, tvProdDes, tvProdName, tvSave, tvWarning);
      }
      // Reached only through a break; getResourceName turns the numeric id into its
      // package:type/name form so the message names the view that is missing.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception never leaves the method: the catch just below reports it and returns null,
      // so a caller of bind or inflate gets null rather than an exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Reported under "bind" with the "MyAccount" tag, which covers both a missing view and a
      // view or root of the wrong type.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
