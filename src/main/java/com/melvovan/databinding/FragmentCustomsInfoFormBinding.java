/*
 * Gives typed access to the views of the customs info form layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each of the
 * twenty-seven child views by id, in alphabetical order of id name, and calls the private
 * constructor only when every lookup succeeds. The progress bar is an included layout wrapped in
 * its own binding; the rest are held as the widget types the lookups assign them to. The first id
 * not found is named in a NullPointerException.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Immutable once built: every field is final and set once by the constructor.
 */
public final class FragmentCustomsInfoFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the view bind found under the matching id. Its declared type is the one
   * the lookup assigned it to, so changing a widget type in the layout means changing it both here
   * and in bind.
   */
  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final AppCompatImageView customInfoCancel;

  @NonNull
  public final Button customInfoContinue;

  @NonNull
  public final LinearLayout customInfoContinueContainer;

  @NonNull
  public final LinearLayout customInfoLl;

  @NonNull
  public final ConstraintLayout customInfoNotesContainer;

  @NonNull
  public final ImageView customInfoNotesIcon;

  @NonNull
  public final TextView customInfoNotesMessage;

  @NonNull
  public final TextView customInfoTitle;

  @NonNull
  public final TextView customInfoViewMoreOrLess;

  @NonNull
  public final TextView customerInfoAddressAddressline1;

  @NonNull
  public final TextView customerInfoAddressAddressline2;

  @NonNull
  public final TextView customerInfoAddressCitystatezip;

  @NonNull
  public final ConstraintLayout customerInfoAddressContainer;

  @NonNull
  public final TextView customerInfoAddressCountry;

  @NonNull
  public final TextView customerInfoAddressDes;

  @NonNull
  public final TextView customerInfoAddressName;

  @NonNull
  public final TextView customerInfoAddressPhoneNumber;

  @NonNull
  public final LinearLayout customerInfoContainer;

  @NonNull
  public final TextView customerInfoReceiverNameBtn;

  @NonNull
  public final ConstraintLayout customerInfoReceiverNameContainer;

  @NonNull
  public final TextView customerInfoReceiverNameDes;

  @NonNull
  public final TextView customerInfoReceiverNameRegion;

  @NonNull
  public final TextView customerInfoReceiverNameTitle;

  @NonNull
  public final RelativeLayout innerToolbar;

  /**
   * The included progress bar layout, exposed through its own binding instead of as a View.
   */
  @NonNull
  public final ViewProgressBarBinding progressbar;

  /**
   * Typed only as View, so bind accepts any widget under this id.
   */
  @NonNull
  public final View separator;

  /**
   * Private, so instances come only from bind, after all twenty-seven lookups have returned
   * non-null views.
   */
  private FragmentCustomsInfoFormBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnContainer, @NonNull AppCompatImageView customInfoCancel,
      @NonNull Button customInfoContinue, @NonNull LinearLayout customInfoContinueContainer,
      @NonNull LinearLayout customInfoLl, @NonNull ConstraintLayout customInfoNotesContainer,
      @NonNull ImageView customInfoNotesIcon, @NonNull TextView customInfoNotesMessage,
      @NonNull TextView customInfoTitle, @NonNull TextView customInfoViewMoreOrLess,
      @NonNull TextView customerInfoAddressAddressline1,
      @NonNull TextView customerInfoAddressAddressline2,
      @NonNull TextView customerInfoAddressCitystatezip,
      @NonNull ConstraintLayout customerInfoAddressContainer,
      @NonNull TextView customerInfoAddressCountry, @NonNull TextView customerInfoAddressDes,
      @NonNull TextView customerInfoAddressName, @NonNull TextView customerInfoAddressPhoneNumber,
      @NonNull LinearLayout customerInfoContainer, @NonNull TextView customerInfoReceiverNameBtn,
      @NonNull ConstraintLayout customerInfoReceiverNameContainer,
      @NonNull TextView customerInfoReceiverNameDes,
      @NonNull TextView customerInfoReceiverNameRegion,
      @NonNull TextView customerInfoReceiverNameTitle, @NonNull RelativeLayout innerToolbar,
      @NonNull ViewProgressBarBinding progressbar, @NonNull View separator) {
    // Assignments only; no view is checked or changed here, since bind has already checked each
    // one.
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.customInfoCancel = customInfoCancel;
    this.customInfoContinue = customInfoContinue;
    this.customInfoContinueContainer = customInfoContinueContainer;
    this.customInfoLl = customInfoLl;
    this.customInfoNotesContainer = customInfoNotesContainer;
    this.customInfoNotesIcon = customInfoNotesIcon;
    this.customInfoNotesMessage = customInfoNotesMessage;
    this.customInfoTitle = customInfoTitle;
    this.customInfoViewMoreOrLess = customInfoViewMoreOrLess;
    this.customerInfoAddressAddressline1 = customerInfoAddressAddressline1;
    this.customerInfoAddressAddressline2 = customerInfoAddressAddressline2;
    this.customerInfoAddressCitystatezip = customerInfoAddressCitystatezip;
    this.customerInfoAddressContainer = customerInfoAddressContainer;
    this.customerInfoAddressCountry = customerInfoAddressCountry;
    this.customerInfoAddressDes = customerInfoAddressDes;
    this.customerInfoAddressName = customerInfoAddressName;
    this.customerInfoAddressPhoneNumber = customerInfoAddressPhoneNumber;
    this.customerInfoContainer = customerInfoContainer;
    this.customerInfoReceiverNameBtn = customerInfoReceiverNameBtn;
    this.customerInfoReceiverNameContainer = customerInfoReceiverNameContainer;
    this.customerInfoReceiverNameDes = customerInfoReceiverNameDes;
    this.customerInfoReceiverNameRegion = customerInfoReceiverNameRegion;
    this.customerInfoReceiverNameTitle = customerInfoReceiverNameTitle;
    this.innerToolbar = innerToolbar;
    this.progressbar = progressbar;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the layout's root when the binding
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentCustomsInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomsInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which
    // bind needs. Attachment, if asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customs_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomsInfoFormBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks to the code after this block, so the return inside is
    // reached only when none did. Lookups stop at the first failure: if both custom_info_title and
    // separator are missing, only custom_info_title is reported.
    missingId: {
      id = R.id.btn_container;
      // findViewById infers its result type from this assignment, so a view of another class under
      // this id throws ClassCastException here rather than returning null.
      RelativeLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.custom_info_cancel;
      // AppCompatImageView rather than ImageView, unlike the notes icon below, so the layout must
      // hold that class or a subclass under this id.
      AppCompatImageView customInfoCancel = rootView.findViewById(id);
      if (customInfoCancel == null) {
        break missingId;
      }

      id = R.id.custom_info_continue;
      Button customInfoContinue = rootView.findViewById(id);
      if (customInfoContinue == null) {
        break missingId;
      }

      id = R.id.custom_info_continue_container;
      LinearLayout customInfoContinueContainer = rootView.findViewById(id);
      if (customInfoContinueContainer == null) {
        break missingId;
      }

      id = R.id.custom_info_ll;
      LinearLayout customInfoLl = rootView.findViewById(id);
      if (customInfoLl == null) {
        break missingId;
      }

      id = R.id.custom_info_notes_container;
      ConstraintLayout customInfoNotesContainer = rootView.findViewById(id);
      if (customInfoNotesContainer == null) {
        break missingId;
      }

      id = R.id.custom_info_notes_icon;
      // Plain ImageView here, so a view of that class or any subclass passes the lookup.
      ImageView customInfoNotesIcon = rootView.findViewById(id);
      if (customInfoNotesIcon == null) {
        break missingId;
      }

      id = R.id.custom_info_notes_message;
      TextView customInfoNotesMessage = rootView.findViewById(id);
      if (customInfoNotesMessage == null) {
        break missingId;
      }

      id = R.id.custom_info_title;
      TextView customInfoTitle = rootView.findViewById(id);
      if (customInfoTitle == null) {
        break missingId;
      }

      id = R.id.custom_info_view_more_or_less;
      TextView customInfoViewMoreOrLess = rootView.findViewById(id);
      if (customInfoViewMoreOrLess == null) {
        break missingId;
      }

      id = R.id.customer_info_address_addressline1;
      TextView customerInfoAddressAddressline1 = rootView.findViewById(id);
      if (customerInfoAddressAddressline1 == null) {
        break missingId;
      }

      id = R.id.customer_info_address_addressline2;
      TextView customerInfoAddressAddressline2 = rootView.findViewById(id);
      if (customerInfoAddressAddressline2 == null) {
        break missingId;
      }

      id = R.id.customer_info_address_citystatezip;
      TextView customerInfoAddressCitystatezip = rootView.findViewById(id);
      if (customerInfoAddressCitystatezip == null) {
        break missingId;
      }

      id = R.id.customer_info_address_container;
      ConstraintLayout customerInfoAddressContainer = rootView.findViewById(id);
      if (customerInfoAddressContainer == null) {
        break missingId;
      }

      id = R.id.customer_info_address_country;
      TextView customerInfoAddressCountry = rootView.findViewById(id);
      if (customerInfoAddressCountry == null) {
        break missingId;
      }

      id = R.id.customer_info_address_des;
      TextView customerInfoAddressDes = rootView.findViewById(id);
      if (customerInfoAddressDes == null) {
        break missingId;
      }

      id = R.id.customer_info_address_name;
      TextView customerInfoAddressName = rootView.findViewById(id);
      if (customerInfoAddressName == null) {
        break missingId;
      }

      id = R.id.customer_info_address_phone_number;
      TextView customerInfoAddressPhoneNumber = rootView.findViewById(id);
      if (customerInfoAddressPhoneNumber == null) {
        break missingId;
      }

      id = R.id.customer_info_container;
      LinearLayout customerInfoContainer = rootView.findViewById(id);
      if (customerInfoContainer == null) {
        break missingId;
      }

      id = R.id.customer_info_receiver_name_btn;
      TextView customerInfoReceiverNameBtn = rootView.findViewById(id);
      if (customerInfoReceiverNameBtn == null) {
        break missingId;
      }

      id = R.id.customer_info_receiver_name_container;
      ConstraintLayout customerInfoReceiverNameContainer = rootView.findViewById(id);
      if (customerInfoReceiverNameContainer == null) {
        break missingId;
      }

      id = R.id.customer_info_receiver_name_des;
      TextView customerInfoReceiverNameDes = rootView.findViewById(id);
      if (customerInfoReceiverNameDes == null) {
        break missingId;
      }

      id = R.id.customer_info_receiver_name_region;
      TextView customerInfoReceiverNameRegion = rootView.findViewById(id);
      if (customerInfoReceiverNameRegion == null) {
        break missingId;
      }

      id = R.id.customer_info_receiver_name_title;
      TextView customerInfoReceiverNameTitle = rootView.findViewById(id);
      if (customerInfoReceiverNameTitle == null) {
        break missingId;
      }

      id = R.id.inner_toolbar;
      RelativeLayout innerToolbar = rootView.findViewById(id);
      if (innerToolbar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // Looked up as a plain View because it is handed to the included layout's binding on the
      // next line rather than stored directly.
      View progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }
      // The constructor receives this wrapped binding, not the view.
      ViewProgressBarBinding binding_progressbar = ViewProgressBarBinding.bind(progressbar);

      id = R.id.separator;
      // Only non-null is checked; no particular widget type is required.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share the
      // TextView type, so a swap would still compile and bind the wrong views. The cast requires
      // rootView to be a RelativeLayout.
      return new FragmentCustomsInfoFormBinding((RelativeLayout) rootView, btnContainer,
          customInfoCancel, customInfoContinue, customInfoContinueContainer, customInfoLl,
          customInfoNotesContainer, customInfoNotesIcon, customInfoNotesMessage, customInfoTitle,
          customInfoViewMoreOrLess, customerInfoAddressAddressline1,
          customerInfoAddressAddressline2, customerInfoAddressCitystatezip,
          customerInfoAddressContainer, customerInfoAddressCountry, customerInfoAddressDes,
          customerInfoAddressName, customerInfoAddressPhoneNumber, customerInfoContainer,
          customerInfoReceiverNameBtn, customerInfoReceiverNameContainer,
          customerInfoReceiverNameDes, customerInfoReceiverNameRegion, customerInfoReceiverNameTitle,
          innerToolbar, binding_progressbar, separator);
    }
    // Reached only through a break. id still holds the id of the lookup that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a layout that lacks a required id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
