/*
 * Binds the views of an external payment method list item layout to typed fields, including a
 * nested SeparatorHGray10Binding for the bottom separator. inflate builds the view tree from
 * R.layout.buy_now_external_payment_method_item and passes it to bind. bind resolves the children
 * one by one, wraps the separator view through SeparatorHGray10Binding.bind, and reuses the root
 * itself as the full container. The first missing child stops the lookups and makes bind throw a
 * NullPointerException naming its resource id. Every method catches any Exception, passes it with
 * its name and the label "Checkout" to HandleExceptionUtils.handleException, and returns null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowExternalPaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a view. It is built from the child found under
   * R.id.externalpaymentmethodlist_item_bottomseparator.
   */
  @NonNull
  public final SeparatorHGray10Binding externalpaymentmethodlistItemBottomseparator;

  /**
   * This is the same object as rootView: bind takes it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout externalpaymentmethodlistItemContainerfull;

  @NonNull
  public final ConstraintLayout externalpaymentmethodlistItemContainerinfo;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View externalpaymentmethodlistItemGraytoppadding;

  @NonNull
  public final TextView externalpaymentmethodlistItemName;

  @NonNull
  public final ImageView externalpaymentmethodlistItemPaymentmethodicon;

  @NonNull
  public final RadioButton externalpaymentmethodlistItemRadio;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final LinearLayout viewPaymentInfo;

  /**
   * Called only by bind, once every child and the nested separator binding exist, so each field is
   * set when a binding is returned.
   */
  private BuyNowExternalPaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeparatorHGray10Binding externalpaymentmethodlistItemBottomseparator,
      @NonNull ConstraintLayout externalpaymentmethodlistItemContainerfull,
      @NonNull ConstraintLayout externalpaymentmethodlistItemContainerinfo,
      @NonNull View externalpaymentmethodlistItemGraytoppadding,
      @NonNull TextView externalpaymentmethodlistItemName,
      @NonNull ImageView externalpaymentmethodlistItemPaymentmethodicon,
      @NonNull RadioButton externalpaymentmethodlistItemRadio,
      @NonNull RelativeLayout itemContainer, @NonNull LinearLayout viewPaymentInfo) {
    this.rootView = rootView;
    this.externalpaymentmethodlistItemBottomseparator = externalpaymentmethodlistItemBottomseparator;
    this.externalpaymentmethodlistItemContainerfull = externalpaymentmethodlistItemContainerfull;
    this.externalpaymentmethodlistItemContainerinfo = externalpaymentmethodlistItemContainerinfo;
    this.externalpaymentmethodlistItemGraytoppadding = externalpaymentmethodlistItemGraytoppadding;
    this.externalpaymentmethodlistItemName = externalpaymentmethodlistItemName;
    this.externalpaymentmethodlistItemPaymentmethodicon = externalpaymentmethodlistItemPaymentmethodicon;
    this.externalpaymentmethodlistItemRadio = externalpaymentmethodlistItemRadio;
    this.itemContainer = itemContainer;
    this.viewPaymentInfo = viewPaymentInfo;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    try{
    return rootView;
  }catch(Exception e){
HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowExternalPaymentMethodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    try{
    // Inflates without a parent and without attaching; the caller adds getRoot to a hierarchy if
    // needed.
    return inflate(inflater, null, false);
  }catch(Exception e){
HandleExceptionUtils.handleException("inflate",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowExternalPaymentMethodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    // Passing false keeps the returned view the item root; the parent, if any, only provides
    // layout params.
    View view = inflater.inflate(R.layout.buy_now_external_payment_method_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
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
  public static BuyNowExternalPaymentMethodItemBinding bind(@NonNull View rootView) {
    try{
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and the first null one leaves the block with id naming it. For
    // example, if the radio button is absent, id ends as
    // R.id.externalpaymentmethodlist_item_radio. The item container and payment info lookups are
    // never tried.
    missingId: {
      id = R.id.externalpaymentmethodlist_item_bottomseparator;
      View externalpaymentmethodlistItemBottomseparator = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistItemBottomseparator == null) {
        break missingId;
      }
      // The nested bind runs inside this method's try, so anything it throws reaches the catch
      // below. id is not changed here, so such a failure does not go through the missing-id
      // message.
      SeparatorHGray10Binding binding_externalpaymentmethodlistItemBottomseparator = SeparatorHGray10Binding.bind(externalpaymentmethodlistItemBottomseparator);

      // The root doubles as the full container. This cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout externalpaymentmethodlistItemContainerfull = (ConstraintLayout) rootView;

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

      id = R.id.externalpaymentmethodlist_item_paymentmethodicon;
      ImageView externalpaymentmethodlistItemPaymentmethodicon = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistItemPaymentmethodicon == null) {
        break missingId;
      }

      id = R.id.externalpaymentmethodlist_item_radio;
      RadioButton externalpaymentmethodlistItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (externalpaymentmethodlistItemRadio == null) {
        break missingId;
      }

      id = R.id.item_container;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.view_payment_info;
      LinearLayout viewPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentInfo == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeeded and the separator binding was built.
      return new BuyNowExternalPaymentMethodItemBinding((ConstraintLayout) rootView,
          binding_externalpaymentmethodlistItemBottomseparator,
          externalpaymentmethodlistItemContainerfull,
          externalpaymentmethodlistItemContainerinfo,
          externalpaymentmethodlistItemGraytoppadding, externalpaymentmethodlistItemName,
          externalpaymentmethodlistItemPaymentmethodicon, externalpaymentmethodlistItemRadio,
          itemContainer, viewPaymentInfo);
    }
    // Turns the failed id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }catch(Exception e){
HandleExceptionUtils.handleException("bind",e,"Checkout");
    return null;
  }
  }
}
