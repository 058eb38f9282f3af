/*
 * Binds one inflated layout to typed view references: a ConstraintLayout root and fifteen children
 * found by id, one of which is wrapped in a nested SeparatorHGray10Binding. Both inflate overloads
 * end in bind, which looks the children up in a fixed order and constructs the holder only if
 * every one is found. getRoot and inflate catch any Exception, hand it to
 * HandleExceptionUtils.handleException with the "Checkout" tag and return null. bind has no such
 * catch: a missing child or a wrong root type is thrown straight to anyone calling bind directly,
 * and is caught only when bind runs inside inflate.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ExternalpaymentmethodlistItemV2Binding implements ViewBinding {
  /**
   * getRoot returns this; bind passes the same cast root view here and for
   * externalpaymentmethodlistItemContainerfull.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout externalpaymentmethodlistCreditCard;

  /**
   * Holds the SeparatorHGray10Binding that bind builds from the separator child, not the child
   * view itself.
   */
  @NonNull
  public final SeparatorHGray10Binding externalpaymentmethodlistItemBottomseparator;

  /**
   * Not looked up by id: bind assigns the cast root view here, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout externalpaymentmethodlistItemContainerfull;

  @NonNull
  public final ConstraintLayout externalpaymentmethodlistItemContainerinfo;

  @NonNull
  public final View externalpaymentmethodlistItemGraytoppadding;

  @NonNull
  public final TextView externalpaymentmethodlistItemName;

  @NonNull
  public final TextView externalpaymentmethodlistItemNameCreditCard;

  @NonNull
  public final ImageView externalpaymentmethodlistItemPaymentmethodicon;

  @NonNull
  public final ComposeView externalpaymentmethodlistItemPaymentmethodiconCompose;

  @NonNull
  public final RadioButton externalpaymentmethodlistItemRadio;

  @NonNull
  public final LinearLayout externalpaymentmethodlistNonCreditCard;

  @NonNull
  public final FlexboxLayout imageFlowLayoutCreditCard;

  @NonNull
  public final ComposeView imageFlowLayoutCreditCardCompose;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final ComposeView madaNoteCompose;

  @NonNull
  public final LinearLayout viewPaymentInfo;

  /**
   * Private, so instances come only from bind. Several parameters share a type: three
   * ConstraintLayout, three LinearLayout, three ComposeView and two TextView. A swapped argument
   * in bind's call would therefore still compile, so the order there must match this list.
   */
  private ExternalpaymentmethodlistItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout externalpaymentmethodlistCreditCard,
      @NonNull SeparatorHGray10Binding externalpaymentmethodlistItemBottomseparator,
      @NonNull ConstraintLayout externalpaymentmethodlistItemContainerfull,
      @NonNull ConstraintLayout externalpaymentmethodlistItemContainerinfo,
      @NonNull View externalpaymentmethodlistItemGraytoppadding,
      @NonNull TextView externalpaymentmethodlistItemName,
      @NonNull TextView externalpaymentmethodlistItemNameCreditCard,
      @NonNull ImageView externalpaymentmethodlistItemPaymentmethodicon,
      @NonNull ComposeView externalpaymentmethodlistItemPaymentmethodiconCompose,
      @NonNull RadioButton externalpaymentmethodlistItemRadio,
      @NonNull LinearLayout externalpaymentmethodlistNonCreditCard,
      @NonNull FlexboxLayout imageFlowLayoutCreditCard,
      @NonNull ComposeView imageFlowLayoutCreditCardCompose, @NonNull RelativeLayout itemContainer,
      @NonNull ComposeView madaNoteCompose, @NonNull LinearLayout viewPaymentInfo) {
    // Every field is final and set once here, so the holder always reflects the view tree found at
    // bind time.
    this.rootView = rootView;
    this.externalpaymentmethodlistCreditCard = externalpaymentmethodlistCreditCard;
    this.externalpaymentmethodlistItemBottomseparator = externalpaymentmethodlistItemBottomseparator;
    this.externalpaymentmethodlistItemContainerfull = externalpaymentmethodlistItemContainerfull;
    this.externalpaymentmethodlistItemContainerinfo = externalpaymentmethodlistItemContainerinfo;
    this.externalpaymentmethodlistItemGraytoppadding = externalpaymentmethodlistItemGraytoppadding;
    this.externalpaymentmethodlistItemName = externalpaymentmethodlistItemName;
    this.externalpaymentmethodlistItemNameCreditCard = externalpaymentmethodlistItemNameCreditCard;
    this.externalpaymentmethodlistItemPaymentmethodicon = externalpaymentmethodlistItemPaymentmethodicon;
    this.externalpaymentmethodlistItemPaymentmethodiconCompose = externalpaymentmethodlistItemPaymentmethodiconCompose;
    this.externalpaymentmethodlistItemRadio = externalpaymentmethodlistItemRadio;
    this.externalpaymentmethodlistNonCreditCard = externalpaymentmethodlistNonCreditCard;
    this.imageFlowLayoutCreditCard = imageFlowLayoutCreditCard;
    this.imageFlowLayoutCreditCardCompose = imageFlowLayoutCreditCardCompose;
    this.itemContainer = itemContainer;
    this.madaNoteCompose = madaNoteCompose;
    this.viewPaymentInfo = viewPaymentInfo;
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

  /**
   * Delegates with no parent and no attaching; the root gets no layout params from a container.
   */
  @NonNull
  public static ExternalpaymentmethodlistItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    try {
              return inflate(inflater, null, false);
            } catch (Exception e) {
              HandleExceptionUtils.handleException("inflate", e, "Checkout");
              return null;
            }
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation; attaching
   * happens below. Any exception from bind, including its missing-view NullPointerException, is
   * caught here, so this path returns null rather than throwing.
   */
  @NonNull
  public static ExternalpaymentmethodlistItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
              // attachToRoot is false even when attaching, so the returned view is the layout
              // root, which bind casts and searches.
              View root = inflater.inflate(R.layout.externalpaymentmethodlist_item_v2, parent, false);
              // A null parent with attachToParent true throws here and is caught, producing null.
              if (attachToParent) {
                parent.addView(root);
              }
              return bind(root);
            } catch (Exception e) {
              HandleExceptionUtils.handleException("inflate", e, "Checkout");
              return null;
            }
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if the root is
   * not a ConstraintLayout. Neither is caught in this method, so direct callers must handle both.
   */
  @NonNull
  public static ExternalpaymentmethodlistItemV2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out with id set to that child's resource. The block ends in a
    // return, so the code after it runs only after a break.
    missingId: {
      id = R.id.externalpaymentmethodlist_credit_card;
      LinearLayout externalpaymentmethodlistCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistCreditCard == null) {
        break missingId;
      }

      // The separator is the second lookup, so a layout missing both the first child and this one
      // reports only the first.
      id = R.id.externalpaymentmethodlist_item_bottomseparator;
      View externalpaymentmethodlistItemBottomseparator = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistItemBottomseparator == null) {
        break missingId;
      }
      // The nested binding is built as soon as the separator is found, before the remaining
      // lookups. If a later child is missing, this binding is dropped together with the partial
      // results.
      SeparatorHGray10Binding binding_externalpaymentmethodlistItemBottomseparator = SeparatorHGray10Binding.bind(externalpaymentmethodlistItemBottomseparator);

      // The root cast happens only after the first two lookups succeed. A wrongly typed root that
      // also lacks either of those children therefore reports the missing id, not a
      // ClassCastException.
      ConstraintLayout externalpaymentmethodlistItemContainerfull = (ConstraintLayout) rootView;

      // From here on, every lookup follows the same set-id, find, break-if-null pattern. Adding a
      // child means adding a step in this order and a matching constructor argument.
      id = R.id.externalpaymentmethodlist_item_containerinfo;
      ConstraintLayout externalpaymentmethodlistItemContainerinfo = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistItemContainerinfo == null) {
        break missingId;
      }

      id = R.id.externalpaymentmethodlist_item_graytoppadding;
      View externalpaymentmethodlistItemGraytoppadding = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistItemGraytoppadding == null) {
        break missingId;
      }

      id = R.id.externalpaymentmethodlist_item_name;
      TextView externalpaymentmethodlistItemName = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistItemName == null) {
        break missingId;
      }

      id = R.id.externalpaymentmethodlist_item_name_credit_card;
      TextView externalpaymentmethodlistItemNameCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistItemNameCreditCard == null) {
        break missingId;
      }

      id = R.id.externalpaymentmethodlist_item_paymentmethodicon;
      ImageView externalpaymentmethodlistItemPaymentmethodicon = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistItemPaymentmethodicon == null) {
        break missingId;
      }

      id = R.id.externalpaymentmethodlist_item_paymentmethodicon_compose;
      ComposeView externalpaymentmethodlistItemPaymentmethodiconCompose = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistItemPaymentmethodiconCompose == null) {
        break missingId;
      }

      // Worked case: if the layout has no radio button, id equals
      // R.id.externalpaymentmethodlist_item_radio at this break. The message then reads "Missing
      // required view with ID: " followed by that id's
      // package:id/externalpaymentmethodlist_item_radio name.
      id = R.id.externalpaymentmethodlist_item_radio;
      RadioButton externalpaymentmethodlistItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistItemRadio == null) {
        break missingId;
      }

      id = R.id.externalpaymentmethodlist_non_credit_card;
      LinearLayout externalpaymentmethodlistNonCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistNonCreditCard == null) {
        break missingId;
      }

      id = R.id.image_flow_layout_credit_card;
      FlexboxLayout imageFlowLayoutCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (imageFlowLayoutCreditCard == null) {
        break missingId;
      }

      id = R.id.image_flow_layout_credit_card_compose;
      ComposeView imageFlowLayoutCreditCardCompose = ViewBindings.findChildViewById(rootView, id);
      if (imageFlowLayoutCreditCardCompose == null) {
        break missingId;
      }

      id = R.id.item_container;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.mada_note_compose;
      ComposeView madaNoteCompose = ViewBindings.findChildViewById(rootView, id);
      if (madaNoteCompose == null) {
        break missingId;
      }

      id = R.id.view_payment_info;
      LinearLayout viewPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentInfo == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as the container variable cast
      // earlier, so both fields point to the same view.
      return new ExternalpaymentmethodlistItemV2Binding((ConstraintLayout) rootView,
          externalpaymentmethodlistCreditCard, binding_externalpaymentmethodlistItemBottomseparator,
          externalpaymentmethodlistItemContainerfull, externalpaymentmethodlistItemContainerinfo,
          externalpaymentmethodlistItemGraytoppadding, externalpaymentmethodlistItemName,
          externalpaymentmethodlistItemNameCreditCard, externalpaymentmethodlistItemPaymentmethodicon,
          externalpaymentmethodlistItemPaymentmethodiconCompose, externalpaymentmethodlistItemRadio,
          externalpaymentmethodlistNonCreditCard, imageFlowLayoutCreditCard,
          imageFlowLayoutCreditCardCompose, itemContainer, madaNoteCompose, viewPaymentInfo);
    }
    // getResourceName converts the stored id into its "package:type/entry" name. An id unknown to
    // the resources would throw instead, and that exception also escapes bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
