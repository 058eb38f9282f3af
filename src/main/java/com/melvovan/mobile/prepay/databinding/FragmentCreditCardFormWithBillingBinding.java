/*
 * Maps the credit-card form layout, with its billing-address and card-network sections, onto one
 * typed final field per required view, so callers avoid repeated view lookups. Inflation runs from
 * inflate(inflater) to inflate(inflater, parent, attach), which inflates the layout, optionally
 * adds it to the parent and hands the root to bind. bind looks up every required child by resource
 * id, casts the root to LinearLayout and passes everything to the private constructor, which only
 * stores references. A missing view ends in a NullPointerException naming its id. The inflate
 * methods report any exception to HandleExceptionUtils under the Checkout tag before rethrowing
 * it.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedAdyenTextInputEditText;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedCardNumberInput;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedExpiryDateInput;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedSecurityCodeInput;

/**
 * 信用卡绑定表单包含账单地址的视图绑定类。
 *
 * <p>用于访问 fragment_credit_card_form_with_billing.xml 布局中的视图。
 * 提供类型安全的视图引用，避免使用 findViewById 方法。
 */
public final class FragmentCreditCardFormWithBillingBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. bind passes the same cast object both here and to the
   * public root field, so the two always refer to one view.
   */
  private final LinearLayout rootView;

  /**
   * 可接受卡类型文本视图。
   *
   * <p>显示支持的信用卡类型。
   */
  @NonNull
  public final TextView acceptableCardType;

  /**
   * 地址面板框架布局。
   *
   * <p>显示账单地址信息的容器面板。
   */
  @NonNull
  public final FrameLayout addressPanel;

  /**
   * 工具提示图标图像视图。
   */
  @NonNull
  public final ImageView asToolTip;

  /**
   * 账单地址第一行文本视图。
   */
  @NonNull
  public final TextView billingAddressAddressline1;

  /**
   * 账单地址第二行文本视图。
   */
  @NonNull
  public final TextView billingAddressAddressline2;

  /**
   * 账单地址卡文本视图。
   */
  @NonNull
  public final TextView billingAddressCard;

  /**
   * 账单地址城市、州和邮编文本视图。
   */
  @NonNull
  public final TextView billingAddressCitystatezip;

  /**
   * 账单地址国家文本视图。
   */
  @NonNull
  public final TextView billingAddressCountry;

  /**
   * 账单地址表单容器。
   *
   * <p>用于嵌入账单地址输入表单的容器视图。
   */
  @NonNull
  public final FragmentContainerView billingAddressFormContainer;

  /**
   * 账单地址姓名文本视图。
   */
  @NonNull
  public final TextView billingAddressName;

  /**
   * 账单地址电话号码文本视图。
   */
  @NonNull
  public final TextView billingAddressPhoneNumber;

  /**
   * 卡输入包装器框架布局。
   */
  @NonNull
  public final FrameLayout cardInputWrapper;

  /**
   * 卡号扫描容器框架布局。
   */
  @NonNull
  public final FrameLayout cardNumberScanContainer;

  /**
   * 卡网络约束布局。
   */
  @NonNull
  public final ConstraintLayout clCardNetwork;

  /**
   * 联合品牌卡网络约束布局。
   */
  @NonNull
  public final ConstraintLayout clCoBrandCartNetwork;

  /**
   * 联合品牌合规性约束布局。
   */
  @NonNull
  public final ConstraintLayout clCoBrandComplaince;

  /**
   * Compose 卡输入表单容器视图。
   */
  @NonNull
  public final ComposeView composeCardInputContainer;

  /**
   * 信用卡继续按钮。
   */
  @NonNull
  public final Button creditCardBtnContinue;

  /**
   * 信用卡继续按钮的相对布局容器。
   */
  @NonNull
  public final RelativeLayout creditCardContainerContinue;

  /**
   * 信用卡显示面板约束布局。
   */
  @NonNull
  public final ConstraintLayout creditCardShowPanel;

  /**
   * 持卡人输入文本字段。
   */
  @NonNull
  public final FixedAdyenTextInputEditText editTextCardHolder;

  /**
   * 卡号输入字段。
   */
  @NonNull
  public final FixedCardNumberInput editTextCardNumber;

  /**
   * 到期日输入字段。
   */
  @NonNull
  public final FixedExpiryDateInput editTextExpiryDate;

  /**
   * 安全码输入字段。
   */
  @NonNull
  public final FixedSecurityCodeInput editTextSecurityCode;

  /**
   * 第一网络容器框架布局。
   */
  @NonNull
  public final FrameLayout flFirstNetworkContainer;

  /**
   * 第二网络容器框架布局。
   */
  @NonNull
  public final FrameLayout flSecondNetworkContainer;

  /**
   * 持卡人姓名屏障。
   *
   * <p>在 ConstraintLayout 中对齐的不可见屏障引用。
   */
  @NonNull
  public final Barrier holderNameBarrier;

  /**
   * 图像流式 FlexboxLayout。
   */
  @NonNull
  public final FlexboxLayout imageFlowLayout;

  /**
   * 图像流式 Compose 视图。
   */
  @NonNull
  public final ComposeView imageFlowLayoutCompose;

  /**
   * 图像流式框架布局。
   */
  @NonNull
  public final FrameLayout imageFlowLayoutFl;

  /**
   * 第一网络卡图像视图。
   */
  @NonNull
  public final ImageView ivNetworkCardFirst;

  /**
   * 第一网络卡 Compose 视图。
   */
  @NonNull
  public final ComposeView ivNetworkCardFirstCompose;

  /**
   * 第二网络卡图像视图。
   */
  @NonNull
  public final ImageView ivNetworkCardSecond;

  /**
   * 第二网络卡 Compose 视图。
   */
  @NonNull
  public final ComposeView ivNetworkCardSecondCompose;

  /**
   * 传统卡输入容器约束布局。
   */
  @NonNull
  public final ConstraintLayout legacyCardInputContainer;

  /**
   * 包含工具提示图标的约束布局。
   */
  @NonNull
  public final ConstraintLayout llAs;

  /**
   * 消息文本视图。
   */
  @NonNull
  public final TextView messageText;

  /**
   * 支付类型警告容器框架布局。
   */
  @NonNull
  public final FrameLayout paymentTypeWarningContainer;

  /**
   * 根布局。
   *
   * <p>此视图绑定的根线性布局。
   */
  @NonNull
  public final LinearLayout root;

  /**
   * 保存用于购买的勾选视图。
   */
  @NonNull
  public final CheckedTextView saveForPurchase;

  /**
   * 扫描信用卡按钮。
   */
  @NonNull
  public final Button scanCardBtn;

  /**
   * 扫描卡片约束布局。
   */
  @NonNull
  public final ConstraintLayout scanCardContainer;

  /**
   * 扫描卡图像视图。
   */
  @NonNull
  public final AppCompatImageView scanCardIv;

  /**
   * 扫描卡号按钮。
   */
  @NonNull
  public final Button scanCardNumber;

  /**
   * 扫描卡文本视图。
   */
  @NonNull
  public final TextView scanCardTv;

  /**
   * 滚动视图。
   *
   * <p>包含表单字段的滚动容器。
   */
  @NonNull
  public final ScrollView scrollviewContainer;

  /**
   * 设为账单地址的勾选视图。
   */
  @NonNull
  public final CheckedTextView setAsBillingAddress;

  /**
   * 设为默认支付方式的勾选视图。
   */
  @NonNull
  public final CheckedTextView setAsDefaultPaymentMethod;

  /**
   * 合规性分割线。
   */
  @NonNull
  public final View splitComplianceLine;

  /**
   * 持卡人文本输入布局。
   */
  @NonNull
  public final TextInputLayout textInputLayoutCardHolder;

  /**
   * 卡号文本输入布局。
   */
  @NonNull
  public final TextInputLayout textInputLayoutCardNumber;

  /**
   * CPF/CNPJ 文本输入布局。
   */
  @NonNull
  public final TextInputLayout textInputLayoutCpfCpnj;

  /**
   * 到期日文本输入布局。
   */
  @NonNull
  public final TextInputLayout textInputLayoutExpiryDate;

  /**
   * 安全码文本输入布局。
   */
  @NonNull
  public final TextInputLayout textInputLayoutSecurityCode;

  /**
   * 联合品牌合规性文本视图。
   */
  @NonNull
  public final AppCompatTextView tvCoBrandComplaince;

  /**
   * 网络描述文本视图。
   */
  @NonNull
  public final TextView tvNetworkDesc;

  /**
   * 保存购买文本视图。
   */
  @NonNull
  public final TextView tvSaveForPurchase;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null.
   * Parameters are positional and many share a type such as TextView, so swapping two arguments
   * still compiles and quietly binds the wrong views. Adding a view therefore means adding a
   * field, a parameter, an assignment and a bind lookup, all kept in the same order.
   */
  private FragmentCreditCardFormWithBillingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptableCardType, @NonNull FrameLayout addressPanel,
      @NonNull ImageView asToolTip, @NonNull TextView billingAddressAddressline1,
      @NonNull TextView billingAddressAddressline2, @NonNull TextView billingAddressCard,
      @NonNull TextView billingAddressCitystatezip, @NonNull TextView billingAddressCountry,
      @NonNull FragmentContainerView billingAddressFormContainer,
      @NonNull TextView billingAddressName, @NonNull TextView billingAddressPhoneNumber,
      @NonNull FrameLayout cardInputWrapper, @NonNull FrameLayout cardNumberScanContainer,
      @NonNull ConstraintLayout clCardNetwork, @NonNull ConstraintLayout clCoBrandCartNetwork,
      @NonNull ConstraintLayout clCoBrandComplaince, @NonNull ComposeView composeCardInputContainer,
      @NonNull Button creditCardBtnContinue, @NonNull RelativeLayout creditCardContainerContinue,
      @NonNull ConstraintLayout creditCardShowPanel,
      @NonNull FixedAdyenTextInputEditText editTextCardHolder,
      @NonNull FixedCardNumberInput editTextCardNumber,
      @NonNull FixedExpiryDateInput editTextExpiryDate,
      @NonNull FixedSecurityCodeInput editTextSecurityCode,
      @NonNull FrameLayout flFirstNetworkContainer, @NonNull FrameLayout flSecondNetworkContainer,
      @NonNull Barrier holderNameBarrier, @NonNull FlexboxLayout imageFlowLayout,
      @NonNull ComposeView imageFlowLayoutCompose, @NonNull FrameLayout imageFlowLayoutFl,
      @NonNull ImageView ivNetworkCardFirst, @NonNull ComposeView ivNetworkCardFirstCompose,
      @NonNull ImageView ivNetworkCardSecond, @NonNull ComposeView ivNetworkCardSecondCompose,
      @NonNull ConstraintLayout legacyCardInputContainer, @NonNull ConstraintLayout llAs,
      @NonNull TextView messageText, @NonNull FrameLayout paymentTypeWarningContainer,
      @NonNull LinearLayout root, @NonNull CheckedTextView saveForPurchase,
      @NonNull Button scanCardBtn, @NonNull ConstraintLayout scanCardContainer,
      @NonNull AppCompatImageView scanCardIv, @NonNull Button scanCardNumber,
      @NonNull TextView scanCardTv, @NonNull ScrollView scrollviewContainer,
      @NonNull CheckedTextView setAsBillingAddress,
      @NonNull CheckedTextView setAsDefaultPaymentMethod, @NonNull View splitComplianceLine,
      @NonNull TextInputLayout textInputLayoutCardHolder,
      @NonNull TextInputLayout textInputLayoutCardNumber,
      @NonNull TextInputLayout textInputLayoutCpfCpnj,
      @NonNull TextInputLayout textInputLayoutExpiryDate,
      @NonNull TextInputLayout textInputLayoutSecurityCode,
      @NonNull AppCompatTextView tvCoBrandComplaince, @NonNull TextView tvNetworkDesc,
      @NonNull TextView tvSaveForPurchase) {
    // The assignments do no checks of their own. The androidx NonNull annotations guide lint and
    // are not enforced at runtime, so the values are non-null only because bind rejects every
    // missing view first.
    this.rootView = rootView;
    this.acceptableCardType = acceptableCardType;
    this.addressPanel = addressPanel;
    this.asToolTip = asToolTip;
    this.billingAddressAddressline1 = billingAddressAddressline1;
    this.billingAddressAddressline2 = billingAddressAddressline2;
    this.billingAddressCard = billingAddressCard;
    this.billingAddressCitystatezip = billingAddressCitystatezip;
    this.billingAddressCountry = billingAddressCountry;
    this.billingAddressFormContainer = billingAddressFormContainer;
    this.billingAddressName = billingAddressName;
    this.billingAddressPhoneNumber = billingAddressPhoneNumber;
    this.cardInputWrapper = cardInputWrapper;
    this.cardNumberScanContainer = cardNumberScanContainer;
    this.clCardNetwork = clCardNetwork;
    this.clCoBrandCartNetwork = clCoBrandCartNetwork;
    this.clCoBrandComplaince = clCoBrandComplaince;
    this.composeCardInputContainer = composeCardInputContainer;
    this.creditCardBtnContinue = creditCardBtnContinue;
    this.creditCardContainerContinue = creditCardContainerContinue;
    this.creditCardShowPanel = creditCardShowPanel;
    this.editTextCardHolder = editTextCardHolder;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextExpiryDate = editTextExpiryDate;
    this.editTextSecurityCode = editTextSecurityCode;
    this.flFirstNetworkContainer = flFirstNetworkContainer;
    this.flSecondNetworkContainer = flSecondNetworkContainer;
    this.holderNameBarrier = holderNameBarrier;
    this.imageFlowLayout = imageFlowLayout;
    this.imageFlowLayoutCompose = imageFlowLayoutCompose;
    this.imageFlowLayoutFl = imageFlowLayoutFl;
    this.ivNetworkCardFirst = ivNetworkCardFirst;
    this.ivNetworkCardFirstCompose = ivNetworkCardFirstCompose;
    this.ivNetworkCardSecond = ivNetworkCardSecond;
    this.ivNetworkCardSecondCompose = ivNetworkCardSecondCompose;
    this.legacyCardInputContainer = legacyCardInputContainer;
    this.llAs = llAs;
    this.messageText = messageText;
    this.paymentTypeWarningContainer = paymentTypeWarningContainer;
    // Same object as rootView, exposed as a public field; bind passes its cast root into both
    // parameters.
    this.root = root;
    this.saveForPurchase = saveForPurchase;
    this.scanCardBtn = scanCardBtn;
    this.scanCardContainer = scanCardContainer;
    this.scanCardIv = scanCardIv;
    this.scanCardNumber = scanCardNumber;
    this.scanCardTv = scanCardTv;
    this.scrollviewContainer = scrollviewContainer;
    this.setAsBillingAddress = setAsBillingAddress;
    this.setAsDefaultPaymentMethod = setAsDefaultPaymentMethod;
    this.splitComplianceLine = splitComplianceLine;
    this.textInputLayoutCardHolder = textInputLayoutCardHolder;
    this.textInputLayoutCardNumber = textInputLayoutCardNumber;
    this.textInputLayoutCpfCpnj = textInputLayoutCpfCpnj;
    this.textInputLayoutExpiryDate = textInputLayoutExpiryDate;
    this.textInputLayoutSecurityCode = textInputLayoutSecurityCode;
    this.tvCoBrandComplaince = tvCoBrandComplaince;
    this.tvNetworkDesc = tvNetworkDesc;
    this.tvSaveForPurchase = tvSaveForPurchase;
  }

  /**
   * Satisfies ViewBinding by returning the root LinearLayout stored at construction. Unlike both
   * inflate overloads, the catch branch here reports the exception and then returns null instead
   * of rethrowing it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      // Reported under the method name getRoot with the Checkout tag.
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build LayoutParams from and the root
   * element's layout_ attributes are not applied. The caller gets an unattached root and chooses
   * where to add it.
   */
  @NonNull
  public static FragmentCreditCardFormWithBillingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Exceptions are caught, handed to HandleExceptionUtils under the "Checkout" tag and then
    // rethrown, so callers see the original error instead of receiving a null binding.
    try {
      // This overload has no parent to attach to, so it only inflates and binds. It inherits the
      // same handling: any failure ends in a logged exception that is rethrown.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      // The rethrow needs no throws clause because the try body throws no checked exceptions, so
      // Java's precise rethrow treats e as unchecked. A failure inside the three-argument overload
      // has already been reported there, so it reaches handleException twice, once in each catch.
      throw e;
    }
  }

  /**
   * Always inflates with attachToRoot false, so LayoutInflater returns the layout's own
   * LinearLayout instead of the parent, and bind needs that view for its cast. When attachToParent
   * is true, attaching is done by hand afterwards.
   */
  @NonNull
  public static FragmentCreditCardFormWithBillingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is still passed so the inflater can build LayoutParams for the root from it, even
      // though the view is not attached yet.
      View root = inflater.inflate(R.layout.fragment_credit_card_form_with_billing, parent, false);
      // Attaching by hand assumes parent is non-null whenever attachToParent is true. With a null
      // parent, addView throws; the catch below then reports the exception and rethrows it.
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding runs after addView. If a required view is missing, the root stays attached to
      // parent while the NullPointerException propagates.
      return bind(root);
    } catch (Exception e) {
      // Every exception from inflation, addView or bind, including the missing-view
      // NullPointerException, is reported with the method name inflate and the Checkout tag and
      // then rethrown unchanged.
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      throw e;
    }
  }

  /**
   * Builds a binding from a view tree that is already inflated. ViewBindings.findChildViewById
   * searches the views beneath rootView and returns null when none has the id. Its generic result
   * is cast to the declared variable type, so a view of another class under the right id fails
   * with ClassCastException instead of the missing-view message. rootView must itself be a
   * LinearLayout for the cast partway through. Nothing here is caught, so errors reach the caller
   * directly.
   */
  @NonNull
  public static FragmentCreditCardFormWithBillingBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Every path that finds all the views ends in the return inside this block, so the statements
    // after the block run only after a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest is reported. With both address_panel and message_text missing,
      // the message names address_panel.
      id = R.id.acceptable_card_type;
      TextView acceptableCardType = ViewBindings.findChildViewById(rootView, id);
      if (acceptableCardType == null) {
        // break leaves the labeled block at once, skipping all later lookups and the constructor
        // call.
        break missingId;
      }

      id = R.id.address_panel;
      FrameLayout addressPanel = ViewBindings.findChildViewById(rootView, id);
      if (addressPanel == null) {
        break missingId;
      }

      id = R.id.asToolTip;
      ImageView asToolTip = ViewBindings.findChildViewById(rootView, id);
      if (asToolTip == null) {
        break missingId;
      }

      id = R.id.billing_address_addressline1;
      TextView billingAddressAddressline1 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressAddressline1 == null) {
        break missingId;
      }

      id = R.id.billing_address_addressline2;
      TextView billingAddressAddressline2 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressAddressline2 == null) {
        break missingId;
      }

      id = R.id.billing_address_card;
      TextView billingAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCard == null) {
        break missingId;
      }

      id = R.id.billing_address_citystatezip;
      TextView billingAddressCitystatezip = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCitystatezip == null) {
        break missingId;
      }

      id = R.id.billing_address_country;
      TextView billingAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCountry == null) {
        break missingId;
      }

      id = R.id.billing_address_form_container;
      // Only the container view is required here; bind does not check which fragment, if any, it
      // hosts.
      FragmentContainerView billingAddressFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressFormContainer == null) {
        break missingId;
      }

      id = R.id.billing_address_name;
      TextView billingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressName == null) {
        break missingId;
      }

      id = R.id.billing_address_phoneNumber;
      TextView billingAddressPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressPhoneNumber == null) {
        break missingId;
      }

      id = R.id.card_input_wrapper;
      FrameLayout cardInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWrapper == null) {
        break missingId;
      }

      id = R.id.cardNumber_scan_container;
      FrameLayout cardNumberScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberScanContainer == null) {
        break missingId;
      }

      id = R.id.cl_card_network;
      ConstraintLayout clCardNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clCardNetwork == null) {
        break missingId;
      }

      id = R.id.cl_co_brand_cart_network;
      ConstraintLayout clCoBrandCartNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clCoBrandCartNetwork == null) {
        break missingId;
      }

      id = R.id.cl_co_brand_complaince;
      ConstraintLayout clCoBrandComplaince = ViewBindings.findChildViewById(rootView, id);
      if (clCoBrandComplaince == null) {
        break missingId;
      }

      // The Compose card input container and legacy_card_input_container further down are both
      // required, so the layout must contain both. bind checks only that a view is present, never
      // whether it is visible.
      id = R.id.compose_card_input_container;
      ComposeView composeCardInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeCardInputContainer == null) {
        break missingId;
      }

      id = R.id.credit_card_btn_continue;
      Button creditCardBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBtnContinue == null) {
        break missingId;
      }

      id = R.id.credit_card_container_continue;
      RelativeLayout creditCardContainerContinue = ViewBindings.findChildViewById(rootView, id);
      if (creditCardContainerContinue == null) {
        break missingId;
      }

      id = R.id.credit_card_show_panel;
      ConstraintLayout creditCardShowPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardShowPanel == null) {
        break missingId;
      }

      id = R.id.editText_cardHolder;
      FixedAdyenTextInputEditText editTextCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardHolder == null) {
        break missingId;
      }

      id = R.id.editText_cardNumber;
      // The card inputs are looked up as their own classes. The layout must declare these exact
      // types, or subclasses of them, under these ids, or the assignment throws
      // ClassCastException.
      FixedCardNumberInput editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.editText_expiryDate;
      FixedExpiryDateInput editTextExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpiryDate == null) {
        break missingId;
      }

      id = R.id.editText_securityCode;
      FixedSecurityCodeInput editTextSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecurityCode == null) {
        break missingId;
      }

      id = R.id.fl_first_network_container;
      FrameLayout flFirstNetworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFirstNetworkContainer == null) {
        break missingId;
      }

      id = R.id.fl_second_network_container;
      FrameLayout flSecondNetworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSecondNetworkContainer == null) {
        break missingId;
      }

      id = R.id.holder_name_barrier;
      // A Barrier draws nothing but is still required; removing it from the layout makes bind fail
      // like any other missing view.
      Barrier holderNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (holderNameBarrier == null) {
        break missingId;
      }

      id = R.id.image_flow_layout;
      FlexboxLayout imageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFlowLayout == null) {
        break missingId;
      }

      // The image flow exists as a FlexboxLayout, a ComposeView and a FrameLayout, and bind
      // requires all three ids.
      id = R.id.image_flow_layout_compose;
      ComposeView imageFlowLayoutCompose = ViewBindings.findChildViewById(rootView, id);
      if (imageFlowLayoutCompose == null) {
        break missingId;
      }

      id = R.id.image_flow_layout_fl;
      FrameLayout imageFlowLayoutFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFlowLayoutFl == null) {
        break missingId;
      }

      id = R.id.iv_network_card_first;
      ImageView ivNetworkCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkCardFirst == null) {
        break missingId;
      }

      // Each network card has both an ImageView and a ComposeView id, and bind requires all four.
      id = R.id.iv_network_card_first_compose;
      ComposeView ivNetworkCardFirstCompose = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkCardFirstCompose == null) {
        break missingId;
      }

      id = R.id.iv_network_card_second;
      ImageView ivNetworkCardSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkCardSecond == null) {
        break missingId;
      }

      id = R.id.iv_network_card_second_compose;
      ComposeView ivNetworkCardSecondCompose = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkCardSecondCompose == null) {
        break missingId;
      }

      id = R.id.legacy_card_input_container;
      ConstraintLayout legacyCardInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (legacyCardInputContainer == null) {
        break missingId;
      }

      id = R.id.ll_as;
      ConstraintLayout llAs = ViewBindings.findChildViewById(rootView, id);
      if (llAs == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.payment_type_warning_container;
      FrameLayout paymentTypeWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeWarningContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it never breaks out to the missing-view path. A
      // root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run, even if later views are also absent.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.save_for_purchase;
      CheckedTextView saveForPurchase = ViewBindings.findChildViewById(rootView, id);
      if (saveForPurchase == null) {
        break missingId;
      }

      id = R.id.scan_card_btn;
      Button scanCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanCardBtn == null) {
        break missingId;
      }

      id = R.id.scan_card_container;
      ConstraintLayout scanCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanCardContainer == null) {
        break missingId;
      }

      id = R.id.scan_card_iv;
      AppCompatImageView scanCardIv = ViewBindings.findChildViewById(rootView, id);
      if (scanCardIv == null) {
        break missingId;
      }

      id = R.id.scan_card_number;
      Button scanCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (scanCardNumber == null) {
        break missingId;
      }

      id = R.id.scan_card_tv;
      TextView scanCardTv = ViewBindings.findChildViewById(rootView, id);
      if (scanCardTv == null) {
        break missingId;
      }

      id = R.id.scrollview_container;
      ScrollView scrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContainer == null) {
        break missingId;
      }

      id = R.id.set_as_billing_address;
      CheckedTextView setAsBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (setAsBillingAddress == null) {
        break missingId;
      }

      id = R.id.set_as_default_payment_method;
      CheckedTextView setAsDefaultPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultPaymentMethod == null) {
        break missingId;
      }

      id = R.id.split_compliance_line;
      // Typed as plain View, so any widget class with this id satisfies the lookup; bind fails
      // here only when the id is absent.
      View splitComplianceLine = ViewBindings.findChildViewById(rootView, id);
      if (splitComplianceLine == null) {
        break missingId;
      }

      id = R.id.textInputLayout_cardHolder;
      TextInputLayout textInputLayoutCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCardHolder == null) {
        break missingId;
      }

      id = R.id.textInputLayout_cardNumber;
      TextInputLayout textInputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCardNumber == null) {
        break missingId;
      }

      // Required like the card fields. bind treats no view as optional, so every id it looks up
      // must exist in every variant of the layout.
      id = R.id.textInputLayout_cpf_cpnj;
      TextInputLayout textInputLayoutCpfCpnj = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCpfCpnj == null) {
        break missingId;
      }

      id = R.id.textInputLayout_expiryDate;
      TextInputLayout textInputLayoutExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutExpiryDate == null) {
        break missingId;
      }

      id = R.id.textInputLayout_securityCode;
      TextInputLayout textInputLayoutSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSecurityCode == null) {
        break missingId;
      }

      id = R.id.tv_co_brand_complaince;
      AppCompatTextView tvCoBrandComplaince = ViewBindings.findChildViewById(rootView, id);
      if (tvCoBrandComplaince == null) {
        break missingId;
      }

      id = R.id.tv_network_desc;
      TextView tvNetworkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkDesc == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required view was found.
      id = R.id.tvSaveForPurchase;
      TextView tvSaveForPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveForPurchase == null) {
        break missingId;
      }

      // Argument order matches the constructor parameters one for one. root fills the first
      // parameter, rootView, and again the later root parameter, which is why both fields hold the
      // same view.
      return new FragmentCreditCardFormWithBillingBinding(root, acceptableCardType, addressPanel,
          asToolTip, billingAddressAddressline1, billingAddressAddressline2, billingAddressCard,
          billingAddressCitystatezip, billingAddressCountry, billingAddressFormContainer,
          billingAddressName, billingAddressPhoneNumber, cardInputWrapper,
          cardNumberScanContainer, clCardNetwork, clCoBrandCartNetwork, clCoBrandComplaince,
          composeCardInputContainer, creditCardBtnContinue, creditCardContainerContinue,
          creditCardShowPanel, editTextCardHolder, editTextCardNumber, editTextExpiryDate,
          editTextSecurityCode, flFirstNetworkContainer, flSecondNetworkContainer,
          holderNameBarrier, imageFlowLayout, imageFlowLayoutCompose, imageFlowLayoutFl,
          ivNetworkCardFirst, ivNetworkCardFirstCompose, ivNetworkCardSecond,
          ivNetworkCardSecondCompose, legacyCardInputContainer, llAs, messageText,
          paymentTypeWarningContainer, root, saveForPurchase, scanCardBtn, scanCardContainer,
          scanCardIv, scanCardNumber, scanCardTv, scrollviewContainer, setAsBillingAddress,
          setAsDefaultPaymentMethod, splitComplianceLine, textInputLayoutCardHolder,
          textInputLayoutCardNumber, textInputLayoutCpfCpnj, textInputLayoutExpiryDate,
          textInputLayoutSecurityCode, tvCoBrandComplaince, tvNetworkDesc, tvSaveForPurchase);
    }
    // id still holds the resource whose lookup returned null. getResourceName turns it into the
    // package:type/entry form, so a missing save_for_purchase is reported as the app package
    // followed by :id/save_for_purchase.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's resource name. A direct call to bind
    // passes it to the caller unhandled; a call through inflate reports it first and then rethrows
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
