/*
 * Binds the layout R.layout.fragment_my_info to typed references: its ScrollView root and
 * fifty-four child views. The children are a delete-account text, an SMS stop-message frame and
 * text with a warning image, and eight named sections, each with a barrier, an edit icon, a
 * container, an icon, a label and a value text, plus two extra telephone texts. Control runs from
 * inflate to bind to the private constructor: the three-argument inflate inflates the layout
 * unattached, bind looks up every child by id and fails on the first one absent, and only then is
 * the root attached to a parent if asked. Each public method wraps its work in a try block that
 * passes any exception to HandleExceptionUtils.handleException with the method name and the tag
 * "MyAccount"; bind and the three-argument inflate then rethrow it. Once built, a binding holds
 * only final fields and never looks views up again.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;
import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Instances come only from bind, because the constructor is private, and each one holds the views
 * found in a single inflated hierarchy. It implements ViewBinding through getRoot, which returns
 * the narrower ScrollView type.
 */
public final class FragmentMyInfoBinding implements ViewBinding {
  /**
   * The layout root that bind received, cast to ScrollView. getRoot returns this object, and the
   * three-argument inflate attaches the same object to a parent.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field below is final and set once in the constructor, and bind passes a
   * non-null view for each. Callers can therefore use them without null checks.
   */
  @NonNull
  public final AppCompatTextView deleteAccountTv;

  @NonNull
  public final FrameLayout flSmsStopMessage;

  @NonNull
  public final ImageView ivWarning;

  /**
   * Eight ConstraintLayout Barrier helpers, one per section. bind requires each of their ids to
   * exist in the layout even though a Barrier draws nothing.
   */
  @NonNull
  public final Barrier myinfoBarrierBillingAddress;

  @NonNull
  public final Barrier myinfoBarrierCountry;

  @NonNull
  public final Barrier myinfoBarrierEmailAddress;

  @NonNull
  public final Barrier myinfoBarrierFullName;

  @NonNull
  public final Barrier myinfoBarrierPassword;

  @NonNull
  public final Barrier myinfoBarrierPaymentMethod;

  @NonNull
  public final Barrier myinfoBarrierPhoneNumber;

  @NonNull
  public final Barrier myinfoBarrierShippingAddress;

  /**
   * Eight IconicsImageView edit icons, one per section, declared with the myinfo_button_edit_*
   * ids. If a view at one of these ids changes to a class not assignable to IconicsImageView, bind
   * throws ClassCastException.
   */
  @NonNull
  public final IconicsImageView myinfoButtonEditBillingAddress;

  @NonNull
  public final IconicsImageView myinfoButtonEditCountry;

  @NonNull
  public final IconicsImageView myinfoButtonEditEmail;

  @NonNull
  public final IconicsImageView myinfoButtonEditFullName;

  @NonNull
  public final IconicsImageView myinfoButtonEditPassword;

  @NonNull
  public final IconicsImageView myinfoButtonEditPaymentMethod;

  @NonNull
  public final IconicsImageView myinfoButtonEditPhoneNumber;

  @NonNull
  public final IconicsImageView myinfoButtonEditShippingAddress;

  /**
   * The eight section containers are typed as plain View, so bind accepts any view class at these
   * ids and checks only that they are present.
   */
  @NonNull
  public final View myinfoContainerBillingAddress;

  @NonNull
  public final View myinfoContainerCountry;

  @NonNull
  public final View myinfoContainerEmailAddress;

  @NonNull
  public final View myinfoContainerFullName;

  @NonNull
  public final View myinfoContainerPassword;

  @NonNull
  public final View myinfoContainerPaymentMethod;

  @NonNull
  public final View myinfoContainerPhoneNumber;

  @NonNull
  public final View myinfoContainerShippingAddress;

  /**
   * Section icons: myinfoImageCountry alone is a plain ImageView, while the other seven are
   * IconicsImageView.
   */
  @NonNull
  public final ImageView myinfoImageCountry;

  @NonNull
  public final IconicsImageView myinfoImageCreditCard;

  @NonNull
  public final IconicsImageView myinfoImageEmail;

  @NonNull
  public final IconicsImageView myinfoImageLocationBillingAddress;

  @NonNull
  public final IconicsImageView myinfoImageLocationShippingAddress;

  @NonNull
  public final IconicsImageView myinfoImageLock;

  @NonNull
  public final IconicsImageView myinfoImagePerson;

  @NonNull
  public final IconicsImageView myinfoImagePhoneNumber;

  /**
   * Eight label texts, one per section, kept separate from the value texts that follow.
   */
  @NonNull
  public final TextView myinfoLabelBillingAddress;

  @NonNull
  public final TextView myinfoLabelCountry;

  @NonNull
  public final TextView myinfoLabelEmailAddress;

  @NonNull
  public final TextView myinfoLabelFullName;

  @NonNull
  public final TextView myinfoLabelPassword;

  @NonNull
  public final TextView myinfoLabelPaymentMethod;

  @NonNull
  public final TextView myinfoLabelPhoneNumber;

  @NonNull
  public final TextView myinfoLabelShippingAddress;

  /**
   * Ten value texts: one per section, plus the two *Tel texts for the billing and shipping
   * sections, which bind requires like any other view.
   */
  @NonNull
  public final TextView myinfoTextBillingAddress;

  @NonNull
  public final TextView myinfoTextBillingAddressTel;

  @NonNull
  public final TextView myinfoTextCountry;

  @NonNull
  public final TextView myinfoTextEmailAddress;

  @NonNull
  public final TextView myinfoTextFullName;

  @NonNull
  public final TextView myinfoTextPassword;

  @NonNull
  public final TextView myinfoTextPaymentMethod;

  @NonNull
  public final TextView myinfoTextPhoneNumber;

  @NonNull
  public final TextView myinfoTextShippingAddress;

  @NonNull
  public final TextView myinfoTextShippingAddressTel;

  /**
   * Last field. Its position at the end of the constructor's parameters and of bind's lookup order
   * must stay in step with the others.
   */
  @NonNull
  public final TextView tvSmsStopMessage;

  /**
   * Private so that only bind, after checking every view, can build a binding. Parameters are
   * positional and many share a type, so swapping two TextView arguments here or in bind's call
   * still compiles but wires the wrong views. The order must match bind's call exactly.
   */
  private FragmentMyInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView deleteAccountTv, @NonNull FrameLayout flSmsStopMessage,
      @NonNull ImageView ivWarning, @NonNull Barrier myinfoBarrierBillingAddress,
      @NonNull Barrier myinfoBarrierCountry, @NonNull Barrier myinfoBarrierEmailAddress,
      @NonNull Barrier myinfoBarrierFullName, @NonNull Barrier myinfoBarrierPassword,
      @NonNull Barrier myinfoBarrierPaymentMethod, @NonNull Barrier myinfoBarrierPhoneNumber,
      @NonNull Barrier myinfoBarrierShippingAddress,
      @NonNull IconicsImageView myinfoButtonEditBillingAddress,
      @NonNull IconicsImageView myinfoButtonEditCountry,
      @NonNull IconicsImageView myinfoButtonEditEmail,
      @NonNull IconicsImageView myinfoButtonEditFullName,
      @NonNull IconicsImageView myinfoButtonEditPassword,
      @NonNull IconicsImageView myinfoButtonEditPaymentMethod,
      @NonNull IconicsImageView myinfoButtonEditPhoneNumber,
      @NonNull IconicsImageView myinfoButtonEditShippingAddress,
      @NonNull View myinfoContainerBillingAddress, @NonNull View myinfoContainerCountry,
      @NonNull View myinfoContainerEmailAddress, @NonNull View myinfoContainerFullName,
      @NonNull View myinfoContainerPassword, @NonNull View myinfoContainerPaymentMethod,
      @NonNull View myinfoContainerPhoneNumber, @NonNull View myinfoContainerShippingAddress,
      @NonNull ImageView myinfoImageCountry, @NonNull IconicsImageView myinfoImageCreditCard,
      @NonNull IconicsImageView myinfoImageEmail,
      @NonNull IconicsImageView myinfoImageLocationBillingAddress,
      @NonNull IconicsImageView myinfoImageLocationShippingAddress,
      @NonNull IconicsImageView myinfoImageLock, @NonNull IconicsImageView myinfoImagePerson,
      @NonNull IconicsImageView myinfoImagePhoneNumber,
      @NonNull TextView myinfoLabelBillingAddress, @NonNull TextView myinfoLabelCountry,
      @NonNull TextView myinfoLabelEmailAddress, @NonNull TextView myinfoLabelFullName,
      @NonNull TextView myinfoLabelPassword, @NonNull TextView myinfoLabelPaymentMethod,
      @NonNull TextView myinfoLabelPhoneNumber, @NonNull TextView myinfoLabelShippingAddress,
      @NonNull TextView myinfoTextBillingAddress, @NonNull TextView myinfoTextBillingAddressTel,
      @NonNull TextView myinfoTextCountry, @NonNull TextView myinfoTextEmailAddress,
      @NonNull TextView myinfoTextFullName, @NonNull TextView myinfoTextPassword,
      @NonNull TextView myinfoTextPaymentMethod, @NonNull TextView myinfoTextPhoneNumber,
      @NonNull TextView myinfoTextShippingAddress, @NonNull TextView myinfoTextShippingAddressTel,
      @NonNull TextView tvSmsStopMessage) {
    // Stores each argument in the field of the same name. Nothing is checked again here, since
    // bind has already ruled out nulls.
    this.rootView = rootView;
    this.deleteAccountTv = deleteAccountTv;
    this.flSmsStopMessage = flSmsStopMessage;
    this.ivWarning = ivWarning;
    this.myinfoBarrierBillingAddress = myinfoBarrierBillingAddress;
    this.myinfoBarrierCountry = myinfoBarrierCountry;
    this.myinfoBarrierEmailAddress = myinfoBarrierEmailAddress;
    this.myinfoBarrierFullName = myinfoBarrierFullName;
    this.myinfoBarrierPassword = myinfoBarrierPassword;
    this.myinfoBarrierPaymentMethod = myinfoBarrierPaymentMethod;
    this.myinfoBarrierPhoneNumber = myinfoBarrierPhoneNumber;
    this.myinfoBarrierShippingAddress = myinfoBarrierShippingAddress;
    this.myinfoButtonEditBillingAddress = myinfoButtonEditBillingAddress;
    this.myinfoButtonEditCountry = myinfoButtonEditCountry;
    this.myinfoButtonEditEmail = myinfoButtonEditEmail;
    this.myinfoButtonEditFullName = myinfoButtonEditFullName;
    this.myinfoButtonEditPassword = myinfoButtonEditPassword;
    this.myinfoButtonEditPaymentMethod = myinfoButtonEditPaymentMethod;
    this.myinfoButtonEditPhoneNumber = myinfoButtonEditPhoneNumber;
    this.myinfoButtonEditShippingAddress = myinfoButtonEditShippingAddress;
    this.myinfoContainerBillingAddress = myinfoContainerBillingAddress;
    this.myinfoContainerCountry = myinfoContainerCountry;
    this.myinfoContainerEmailAddress = myinfoContainerEmailAddress;
    this.myinfoContainerFullName = myinfoContainerFullName;
    this.myinfoContainerPassword = myinfoContainerPassword;
    this.myinfoContainerPaymentMethod = myinfoContainerPaymentMethod;
    this.myinfoContainerPhoneNumber = myinfoContainerPhoneNumber;
    this.myinfoContainerShippingAddress = myinfoContainerShippingAddress;
    this.myinfoImageCountry = myinfoImageCountry;
    this.myinfoImageCreditCard = myinfoImageCreditCard;
    this.myinfoImageEmail = myinfoImageEmail;
    this.myinfoImageLocationBillingAddress = myinfoImageLocationBillingAddress;
    this.myinfoImageLocationShippingAddress = myinfoImageLocationShippingAddress;
    this.myinfoImageLock = myinfoImageLock;
    this.myinfoImagePerson = myinfoImagePerson;
    this.myinfoImagePhoneNumber = myinfoImagePhoneNumber;
    this.myinfoLabelBillingAddress = myinfoLabelBillingAddress;
    this.myinfoLabelCountry = myinfoLabelCountry;
    this.myinfoLabelEmailAddress = myinfoLabelEmailAddress;
    this.myinfoLabelFullName = myinfoLabelFullName;
    this.myinfoLabelPassword = myinfoLabelPassword;
    this.myinfoLabelPaymentMethod = myinfoLabelPaymentMethod;
    this.myinfoLabelPhoneNumber = myinfoLabelPhoneNumber;
    this.myinfoLabelShippingAddress = myinfoLabelShippingAddress;
    this.myinfoTextBillingAddress = myinfoTextBillingAddress;
    this.myinfoTextBillingAddressTel = myinfoTextBillingAddressTel;
    this.myinfoTextCountry = myinfoTextCountry;
    this.myinfoTextEmailAddress = myinfoTextEmailAddress;
    this.myinfoTextFullName = myinfoTextFullName;
    this.myinfoTextPassword = myinfoTextPassword;
    this.myinfoTextPaymentMethod = myinfoTextPaymentMethod;
    this.myinfoTextPhoneNumber = myinfoTextPhoneNumber;
    this.myinfoTextShippingAddress = myinfoTextShippingAddress;
    this.myinfoTextShippingAddressTel = myinfoTextShippingAddressTel;
    this.tvSmsStopMessage = tvSmsStopMessage;
  }

  /**
   * Returns the same ScrollView passed to bind. After inflate with attachToParent true, this is
   * the child just added to the parent, not the parent itself. The ScrollView return type narrows
   * the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  /**
   * Shortcut for inflating with no parent and no attach. Because the inflater has no parent from
   * which to build LayoutParams, the root comes back without any, and its layout_* attributes are
   * not turned into params.
   */
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passing null together with attachToParent false keeps the three-argument path away from
      // its addView branch, so the missing parent causes no NullPointerException.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      // This handler also sees exceptions that bind and the three-argument inflate log and
      // rethrow.
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  /**
   * Logs and rethrows any failure, including a layout that lacks a required view.
   */
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The steps run in a fixed order: inflate unattached, bind, then attach. An exception at any
    // step reaches the single catch below.
    try {
      // Always inflates with attachToParent false so the inflater returns the layout root itself
      // and not the parent; attaching, when asked for, is done by hand below.
      View root = inflater.inflate(R.layout.fragment_my_info, parent, false);
      // Binding happens before any attach, so on a missing view the root is not left in the
      // parent.
      FragmentMyInfoBinding binding = bind(root);
      // With attachToParent false the root is returned unattached even when a parent was given. In
      // that case the parent serves only to build the root's LayoutParams during inflation.
      if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true; with a null parent this
        // throws NullPointerException, which is logged and rethrown below.
        parent.addView(root);
      }
      // Whichever attach mode was chosen, the returned binding's getRoot is the inflated root, not
      // the parent.
      return binding;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      // Rethrowing e, declared as Exception, compiles without a throws clause. Java's precise
      // rethrow sees that the try body can throw only unchecked exceptions, so callers receive the
      // original exception type.
      throw e;
    }
  }

  /**
   * Works on any view whose own class is ScrollView and whose descendants carry all fifty-four
   * ids. It can therefore bind a hierarchy inflated by other code, not only one from inflate.
   */
  @NonNull
  public static FragmentMyInfoBinding bind(@NonNull View rootView) {
    try {
      // Looks up every required child view; leaves the block at the first one that is missing.
      int id;
      // The labelled block lets each failed lookup skip the constructor call with a plain break.
      // id is declared outside the block so the id that failed survives the jump. The String named
      // missingId further down does not clash with this label, because Java keeps labels in a
      // separate namespace.
      missingId: {
        // Lookups run in field order, so when several views are absent the error names only the
        // first. For example, if iv_warning and tv_sms_stop_message are both absent, the first two
        // lookups succeed, the third breaks out, and the message names iv_warning.
        id = R.id.delete_account_tv;
        // findChildViewById is generic, so this assignment carries a cast. A view that has this id
        // but is not an AppCompatTextView throws ClassCastException here instead of yielding null,
        // and the catch receives it.
        AppCompatTextView deleteAccountTv = ViewBindings.findChildViewById(rootView, id);
        if (deleteAccountTv == null) {
          // A null result means no descendant carries the id. findChildViewById searches only the
          // root's children and their subtrees, so an id on the ScrollView root itself never
          // counts. If two descendants share an id, the first found in child order is kept.
          break missingId;
        }

        id = R.id.fl_sms_stop_message;
        FrameLayout flSmsStopMessage = ViewBindings.findChildViewById(rootView, id);
        if (flSmsStopMessage == null) {
          break missingId;
        }

        id = R.id.iv_warning;
        ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
        if (ivWarning == null) {
          break missingId;
        }

        // Barriers are checked like visible views. Removing one from the layout, even if no
        // constraint uses it, makes bind fail with that barrier's id in the message.
        id = R.id.myinfo_barrier_billing_address;
        Barrier myinfoBarrierBillingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoBarrierBillingAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_barrier_country;
        Barrier myinfoBarrierCountry = ViewBindings.findChildViewById(rootView, id);
        if (myinfoBarrierCountry == null) {
          break missingId;
        }

        id = R.id.myinfo_barrier_email_address;
        Barrier myinfoBarrierEmailAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoBarrierEmailAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_barrier_full_name;
        Barrier myinfoBarrierFullName = ViewBindings.findChildViewById(rootView, id);
        if (myinfoBarrierFullName == null) {
          break missingId;
        }

        id = R.id.myinfo_barrier_password;
        Barrier myinfoBarrierPassword = ViewBindings.findChildViewById(rootView, id);
        if (myinfoBarrierPassword == null) {
          break missingId;
        }

        id = R.id.myinfo_barrier_payment_method;
        Barrier myinfoBarrierPaymentMethod = ViewBindings.findChildViewById(rootView, id);
        if (myinfoBarrierPaymentMethod == null) {
          break missingId;
        }

        id = R.id.myinfo_barrier_phone_number;
        Barrier myinfoBarrierPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (myinfoBarrierPhoneNumber == null) {
          break missingId;
        }

        id = R.id.myinfo_barrier_shipping_address;
        Barrier myinfoBarrierShippingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoBarrierShippingAddress == null) {
          break missingId;
        }

        // These lookups assign to IconicsImageView. A class mismatch at these ids therefore fails
        // here, where a View-typed lookup would pass.
        id = R.id.myinfo_button_edit_billing_address;
        IconicsImageView myinfoButtonEditBillingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoButtonEditBillingAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_button_edit_country;
        IconicsImageView myinfoButtonEditCountry = ViewBindings.findChildViewById(rootView, id);
        if (myinfoButtonEditCountry == null) {
          break missingId;
        }

        id = R.id.myinfo_button_edit_email;
        IconicsImageView myinfoButtonEditEmail = ViewBindings.findChildViewById(rootView, id);
        if (myinfoButtonEditEmail == null) {
          break missingId;
        }

        id = R.id.myinfo_button_edit_full_name;
        IconicsImageView myinfoButtonEditFullName = ViewBindings.findChildViewById(rootView, id);
        if (myinfoButtonEditFullName == null) {
          break missingId;
        }

        id = R.id.myinfo_button_edit_password;
        IconicsImageView myinfoButtonEditPassword = ViewBindings.findChildViewById(rootView, id);
        if (myinfoButtonEditPassword == null) {
          break missingId;
        }

        id = R.id.myinfo_button_edit_payment_method;
        IconicsImageView myinfoButtonEditPaymentMethod = ViewBindings.findChildViewById(rootView, id);
        if (myinfoButtonEditPaymentMethod == null) {
          break missingId;
        }

        id = R.id.myinfo_button_edit_phone_number;
        IconicsImageView myinfoButtonEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (myinfoButtonEditPhoneNumber == null) {
          break missingId;
        }

        id = R.id.myinfo_button_edit_shipping_address;
        IconicsImageView myinfoButtonEditShippingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoButtonEditShippingAddress == null) {
          break missingId;
        }

        // Container lookups assign to View, so any view with these ids passes; only a missing view
        // fails here.
        id = R.id.myinfo_container_billing_address;
        View myinfoContainerBillingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoContainerBillingAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_container_country;
        View myinfoContainerCountry = ViewBindings.findChildViewById(rootView, id);
        if (myinfoContainerCountry == null) {
          break missingId;
        }

        id = R.id.myinfo_container_email_address;
        View myinfoContainerEmailAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoContainerEmailAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_container_full_name;
        View myinfoContainerFullName = ViewBindings.findChildViewById(rootView, id);
        if (myinfoContainerFullName == null) {
          break missingId;
        }

        id = R.id.myinfo_container_password;
        View myinfoContainerPassword = ViewBindings.findChildViewById(rootView, id);
        if (myinfoContainerPassword == null) {
          break missingId;
        }

        id = R.id.myinfo_container_payment_method;
        View myinfoContainerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
        if (myinfoContainerPaymentMethod == null) {
          break missingId;
        }

        id = R.id.myinfo_container_phone_number;
        View myinfoContainerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (myinfoContainerPhoneNumber == null) {
          break missingId;
        }

        id = R.id.myinfo_container_shipping_address;
        View myinfoContainerShippingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoContainerShippingAddress == null) {
          break missingId;
        }

        // The country icon needs only an ImageView, unlike the seven IconicsImageView icons that
        // follow it.
        id = R.id.myinfo_image_country;
        ImageView myinfoImageCountry = ViewBindings.findChildViewById(rootView, id);
        if (myinfoImageCountry == null) {
          break missingId;
        }

        id = R.id.myinfo_image_credit_card;
        IconicsImageView myinfoImageCreditCard = ViewBindings.findChildViewById(rootView, id);
        if (myinfoImageCreditCard == null) {
          break missingId;
        }

        id = R.id.myinfo_image_email;
        IconicsImageView myinfoImageEmail = ViewBindings.findChildViewById(rootView, id);
        if (myinfoImageEmail == null) {
          break missingId;
        }

        id = R.id.myinfo_image_location_billing_address;
        IconicsImageView myinfoImageLocationBillingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoImageLocationBillingAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_image_location_shipping_address;
        IconicsImageView myinfoImageLocationShippingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoImageLocationShippingAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_image_lock;
        IconicsImageView myinfoImageLock = ViewBindings.findChildViewById(rootView, id);
        if (myinfoImageLock == null) {
          break missingId;
        }

        id = R.id.myinfo_image_person;
        IconicsImageView myinfoImagePerson = ViewBindings.findChildViewById(rootView, id);
        if (myinfoImagePerson == null) {
          break missingId;
        }

        id = R.id.myinfo_image_phone_number;
        IconicsImageView myinfoImagePhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (myinfoImagePhoneNumber == null) {
          break missingId;
        }

        id = R.id.myinfo_label_billing_address;
        TextView myinfoLabelBillingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoLabelBillingAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_label_country;
        TextView myinfoLabelCountry = ViewBindings.findChildViewById(rootView, id);
        if (myinfoLabelCountry == null) {
          break missingId;
        }

        id = R.id.myinfo_label_email_address;
        TextView myinfoLabelEmailAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoLabelEmailAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_label_full_name;
        TextView myinfoLabelFullName = ViewBindings.findChildViewById(rootView, id);
        if (myinfoLabelFullName == null) {
          break missingId;
        }

        id = R.id.myinfo_label_password;
        TextView myinfoLabelPassword = ViewBindings.findChildViewById(rootView, id);
        if (myinfoLabelPassword == null) {
          break missingId;
        }

        id = R.id.myinfo_label_payment_method;
        TextView myinfoLabelPaymentMethod = ViewBindings.findChildViewById(rootView, id);
        if (myinfoLabelPaymentMethod == null) {
          break missingId;
        }

        id = R.id.myinfo_label_phone_number;
        TextView myinfoLabelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (myinfoLabelPhoneNumber == null) {
          break missingId;
        }

        id = R.id.myinfo_label_shipping_address;
        TextView myinfoLabelShippingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoLabelShippingAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_text_billing_address;
        TextView myinfoTextBillingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoTextBillingAddress == null) {
          break missingId;
        }

        // The billing and shipping sections each have a second value text ending in _tel, and it
        // is required just as strictly as the main text.
        id = R.id.myinfo_text_billing_address_tel;
        TextView myinfoTextBillingAddressTel = ViewBindings.findChildViewById(rootView, id);
        if (myinfoTextBillingAddressTel == null) {
          break missingId;
        }

        id = R.id.myinfo_text_country;
        TextView myinfoTextCountry = ViewBindings.findChildViewById(rootView, id);
        if (myinfoTextCountry == null) {
          break missingId;
        }

        id = R.id.myinfo_text_email_address;
        TextView myinfoTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoTextEmailAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_text_full_name;
        TextView myinfoTextFullName = ViewBindings.findChildViewById(rootView, id);
        if (myinfoTextFullName == null) {
          break missingId;
        }

        id = R.id.myinfo_text_password;
        TextView myinfoTextPassword = ViewBindings.findChildViewById(rootView, id);
        if (myinfoTextPassword == null) {
          break missingId;
        }

        id = R.id.myinfo_text_payment_method;
        TextView myinfoTextPaymentMethod = ViewBindings.findChildViewById(rootView, id);
        if (myinfoTextPaymentMethod == null) {
          break missingId;
        }

        id = R.id.myinfo_text_phone_number;
        TextView myinfoTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (myinfoTextPhoneNumber == null) {
          break missingId;
        }

        id = R.id.myinfo_text_shipping_address;
        TextView myinfoTextShippingAddress = ViewBindings.findChildViewById(rootView, id);
        if (myinfoTextShippingAddress == null) {
          break missingId;
        }

        id = R.id.myinfo_text_shipping_address_tel;
        TextView myinfoTextShippingAddressTel = ViewBindings.findChildViewById(rootView, id);
        if (myinfoTextShippingAddressTel == null) {
          break missingId;
        }

        // Last of the fifty-four lookups. Getting past this check means every argument to the
        // constructor is non-null.
        id = R.id.tv_sms_stop_message;
        TextView tvSmsStopMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvSmsStopMessage == null) {
          break missingId;
        }

        // Reached only when all fifty-four child lookups succeeded. The cast requires the root of
        // the layout to be a ScrollView; any other root type throws ClassCastException, which the
        // catch below logs and rethrows.
        return new FragmentMyInfoBinding((ScrollView) rootView, deleteAccountTv, flSmsStopMessage,
            ivWarning, myinfoBarrierBillingAddress, myinfoBarrierCountry, myinfoBarrierEmailAddress,
            myinfoBarrierFullName, myinfoBarrierPassword, myinfoBarrierPaymentMethod,
            myinfoBarrierPhoneNumber, myinfoBarrierShippingAddress,
            myinfoButtonEditBillingAddress, myinfoButtonEditCountry, myinfoButtonEditEmail,
            myinfoButtonEditFullName, myinfoButtonEditPassword, myinfoButtonEditPaymentMethod,
            myinfoButtonEditPhoneNumber, myinfoButtonEditShippingAddress,
            myinfoContainerBillingAddress, myinfoContainerCountry, myinfoContainerEmailAddress,
            myinfoContainerFullName, myinfoContainerPassword, myinfoContainerPaymentMethod,
            myinfoContainerPhoneNumber, myinfoContainerShippingAddress, myinfoImageCountry,
            myinfoImageCreditCard, myinfoImageEmail, myinfoImageLocationBillingAddress,
            myinfoImageLocationShippingAddress, myinfoImageLock, myinfoImagePerson,
            myinfoImagePhoneNumber, myinfoLabelBillingAddress, myinfoLabelCountry,
            myinfoLabelEmailAddress, myinfoLabelFullName, myinfoLabelPassword,
            myinfoLabelPaymentMethod, myinfoLabelPhoneNumber, myinfoLabelShippingAddress,
            myinfoTextBillingAddress, myinfoTextBillingAddressTel, myinfoTextCountry,
            myinfoTextEmailAddress, myinfoTextFullName, myinfoTextPassword,
            myinfoTextPaymentMethod, myinfoTextPhoneNumber, myinfoTextShippingAddress,
            myinfoTextShippingAddressTel, tvSmsStopMessage);
      }
      // Reached only through a break, with id holding the lookup that failed. getResourceName
      // returns the full name in package:type/entry form, so in the example above the message ends
      // with id/iv_warning.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is logged by the handler just below and then rethrown to the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
        HandleExceptionUtils.handleException("bind",e,"MyAccount");
      // Precise rethrow applies here too: the body throws only unchecked exceptions, so this
      // compiles with no throws clause. Callers see, for example, the NullPointerException for a
      // missing view unchanged.
      throw e;
    }
  }
}
