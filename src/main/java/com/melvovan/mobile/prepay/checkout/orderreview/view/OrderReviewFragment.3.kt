package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Each tjp_ field caches one AspectJ JoinPoint.StaticPart so advice on that method execution
 * reuses a shared, prebuilt descriptor instead of building signature metadata on every call.
 */
class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    companion object {
        /**
         * The fields stay null until preClinit runs. Advice that reads one before then would see
         * no static part for that join point.
         */
        private var tjp_0: JoinPoint.StaticPart? = null
        private var tjp_1: JoinPoint.StaticPart? = null
        private var tjp_2: JoinPoint.StaticPart? = null
        private var tjp_3: JoinPoint.StaticPart? = null
        private var tjp_4: JoinPoint.StaticPart? = null
        private var tjp_5: JoinPoint.StaticPart? = null
        private var tjp_6: JoinPoint.StaticPart? = null
        private var tjp_7: JoinPoint.StaticPart? = null
        private var tjp_8: JoinPoint.StaticPart? = null
        private var tjp_9: JoinPoint.StaticPart? = null
        private var tjp_10: JoinPoint.StaticPart? = null
        private var tjp_11: JoinPoint.StaticPart? = null
        private var tjp_12: JoinPoint.StaticPart? = null
        private var tjp_13: JoinPoint.StaticPart? = null
        private var tjp_14: JoinPoint.StaticPart? = null
        private var tjp_15: JoinPoint.StaticPart? = null
        private var tjp_16: JoinPoint.StaticPart? = null
        private var tjp_17: JoinPoint.StaticPart? = null
        private var tjp_18: JoinPoint.StaticPart? = null
        private var tjp_19: JoinPoint.StaticPart? = null
        private var tjp_20: JoinPoint.StaticPart? = null
        private var tjp_21: JoinPoint.StaticPart? = null
        private var tjp_22: JoinPoint.StaticPart? = null
        private var tjp_23: JoinPoint.StaticPart? = null
        private var tjp_24: JoinPoint.StaticPart? = null
        private var tjp_25: JoinPoint.StaticPart? = null
        private var tjp_26: JoinPoint.StaticPart? = null
        private var tjp_27: JoinPoint.StaticPart? = null
        private var tjp_28: JoinPoint.StaticPart? = null
        private var tjp_29: JoinPoint.StaticPart? = null
        private var tjp_30: JoinPoint.StaticPart? = null
        private var tjp_31: JoinPoint.StaticPart? = null
        private var tjp_32: JoinPoint.StaticPart? = null
        private var tjp_33: JoinPoint.StaticPart? = null
        private var tjp_34: JoinPoint.StaticPart? = null
        private var tjp_35: JoinPoint.StaticPart? = null
        private var tjp_36: JoinPoint.StaticPart? = null
        private var tjp_37: JoinPoint.StaticPart? = null
        private var tjp_38: JoinPoint.StaticPart? = null
        private var tjp_39: JoinPoint.StaticPart? = null
        private var tjp_40: JoinPoint.StaticPart? = null
        private var tjp_41: JoinPoint.StaticPart? = null
        private var tjp_42: JoinPoint.StaticPart? = null
        private var tjp_43: JoinPoint.StaticPart? = null
        private var tjp_44: JoinPoint.StaticPart? = null
        private var tjp_45: JoinPoint.StaticPart? = null
        private var tjp_46: JoinPoint.StaticPart? = null
        private var tjp_47: JoinPoint.StaticPart? = null
        private var tjp_48: JoinPoint.StaticPart? = null
        private var tjp_49: JoinPoint.StaticPart? = null
        private var tjp_50: JoinPoint.StaticPart? = null
        private var tjp_51: JoinPoint.StaticPart? = null
        private var tjp_52: JoinPoint.StaticPart? = null
        private var tjp_53: JoinPoint.StaticPart? = null
        private var tjp_54: JoinPoint.StaticPart? = null
        private var tjp_55: JoinPoint.StaticPart? = null
        private var tjp_56: JoinPoint.StaticPart? = null
        private var tjp_57: JoinPoint.StaticPart? = null
        private var tjp_58: JoinPoint.StaticPart? = null
        private var tjp_59: JoinPoint.StaticPart? = null
        private var tjp_60: JoinPoint.StaticPart? = null
        private var tjp_61: JoinPoint.StaticPart? = null
        private var tjp_62: JoinPoint.StaticPart? = null
        private var tjp_63: JoinPoint.StaticPart? = null
        private var tjp_64: JoinPoint.StaticPart? = null
        private var tjp_65: JoinPoint.StaticPart? = null
        private var tjp_66: JoinPoint.StaticPart? = null
        private var tjp_67: JoinPoint.StaticPart? = null
        private var tjp_68: JoinPoint.StaticPart? = null
        private var tjp_69: JoinPoint.StaticPart? = null
        private var tjp_70: JoinPoint.StaticPart? = null
        private var tjp_71: JoinPoint.StaticPart? = null
        private var tjp_72: JoinPoint.StaticPart? = null
        private var tjp_73: JoinPoint.StaticPart? = null
        private var tjp_74: JoinPoint.StaticPart? = null
        private var tjp_75: JoinPoint.StaticPart? = null
        private var tjp_76: JoinPoint.StaticPart? = null
        private var tjp_77: JoinPoint.StaticPart? = null
        private var tjp_78: JoinPoint.StaticPart? = null
        private var tjp_79: JoinPoint.StaticPart? = null
        private var tjp_80: JoinPoint.StaticPart? = null
        private var tjp_81: JoinPoint.StaticPart? = null
        private var tjp_82: JoinPoint.StaticPart? = null
        private var tjp_83: JoinPoint.StaticPart? = null
        private var tjp_84: JoinPoint.StaticPart? = null
        private var tjp_85: JoinPoint.StaticPart? = null
        private var tjp_86: JoinPoint.StaticPart? = null
        private var tjp_87: JoinPoint.StaticPart? = null
        private var tjp_88: JoinPoint.StaticPart? = null
        private var tjp_89: JoinPoint.StaticPart? = null
        private var tjp_90: JoinPoint.StaticPart? = null
        private var tjp_91: JoinPoint.StaticPart? = null
        private var tjp_92: JoinPoint.StaticPart? = null
        private var tjp_93: JoinPoint.StaticPart? = null
        private var tjp_94: JoinPoint.StaticPart? = null
        private var tjp_95: JoinPoint.StaticPart? = null
        private var tjp_96: JoinPoint.StaticPart? = null
        private var tjp_97: JoinPoint.StaticPart? = null
        private var tjp_98: JoinPoint.StaticPart? = null
        private var tjp_99: JoinPoint.StaticPart? = null
        private var tjp_100: JoinPoint.StaticPart? = null
        private var tjp_101: JoinPoint.StaticPart? = null
        private var tjp_102: JoinPoint.StaticPart? = null
        private var tjp_103: JoinPoint.StaticPart? = null
        private var tjp_104: JoinPoint.StaticPart? = null
        private var tjp_105: JoinPoint.StaticPart? = null
        private var tjp_106: JoinPoint.StaticPart? = null
        private var tjp_107: JoinPoint.StaticPart? = null
        private var tjp_108: JoinPoint.StaticPart? = null
        private var tjp_109: JoinPoint.StaticPart? = null
        private var tjp_110: JoinPoint.StaticPart? = null
        private var tjp_111: JoinPoint.StaticPart? = null
        private var tjp_112: JoinPoint.StaticPart? = null
        private var tjp_113: JoinPoint.StaticPart? = null
        private var tjp_114: JoinPoint.StaticPart? = null
        private var tjp_115: JoinPoint.StaticPart? = null
        private var tjp_116: JoinPoint.StaticPart? = null
        private var tjp_117: JoinPoint.StaticPart? = null
        private var tjp_118: JoinPoint.StaticPart? = null
        private var tjp_119: JoinPoint.StaticPart? = null
        private var tjp_120: JoinPoint.StaticPart? = null
        private var tjp_121: JoinPoint.StaticPart? = null
        private var tjp_122: JoinPoint.StaticPart? = null
        private var tjp_123: JoinPoint.StaticPart? = null
        private var tjp_124: JoinPoint.StaticPart? = null
        private var tjp_125: JoinPoint.StaticPart? = null
        private var tjp_126: JoinPoint.StaticPart? = null
        private var tjp_127: JoinPoint.StaticPart? = null
        private var tjp_128: JoinPoint.StaticPart? = null
        private var tjp_129: JoinPoint.StaticPart? = null
        private var tjp_130: JoinPoint.StaticPart? = null
        private var tjp_131: JoinPoint.StaticPart? = null
        private var tjp_132: JoinPoint.StaticPart? = null
        private var tjp_133: JoinPoint.StaticPart? = null
        private var tjp_134: JoinPoint.StaticPart? = null
        private var tjp_135: JoinPoint.StaticPart? = null
        private var tjp_136: JoinPoint.StaticPart? = null
        private var tjp_137: JoinPoint.StaticPart? = null
        private var tjp_138: JoinPoint.StaticPart? = null
        private var tjp_139: JoinPoint.StaticPart? = null
        private var tjp_140: JoinPoint.StaticPart? = null
        private var tjp_141: JoinPoint.StaticPart? = null
        private var tjp_142: JoinPoint.StaticPart? = null
        private var tjp_143: JoinPoint.StaticPart? = null
        private var tjp_144: JoinPoint.StaticPart? = null
        private var tjp_145: JoinPoint.StaticPart? = null
        private var tjp_146: JoinPoint.StaticPart? = null
        private var tjp_147: JoinPoint.StaticPart? = null
        private var tjp_148: JoinPoint.StaticPart? = null
        private var tjp_149: JoinPoint.StaticPart? = null
        private var tjp_150: JoinPoint.StaticPart? = null
        private var tjp_151: JoinPoint.StaticPart? = null
        private var tjp_152: JoinPoint.StaticPart? = null
        private var tjp_153: JoinPoint.StaticPart? = null
        private var tjp_154: JoinPoint.StaticPart? = null
        private var tjp_155: JoinPoint.StaticPart? = null
        private var tjp_156: JoinPoint.StaticPart? = null
        private var tjp_157: JoinPoint.StaticPart? = null

        // Builds the AspectJ join point static parts for the method executions of this class.
        private fun preClinit() {
            // One Factory serves every signature in this class. The file name and class passed
            // here are reported as the source location of each join point it builds.
            val factory = Factory("OrderReviewFragment.kt", OrderReviewFragment::class.java)

            // The makeMethodSig arguments are, in order: modifiers as a hex string, method name,
            // declaring type, parameter types, parameter names, declared exceptions, and return
            // type. Each list is colon-separated, and an empty string means none. The trailing
            // number passed to makeSJP is the source line, and 0 means no line is recorded.
            tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "11",
                    "getOrderReviewViewModel",
                    "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment",
                    "",
                    "",
                    "",
                    "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel"
                ),
                0
            )

            // The modifier string "12" is hex 0x12, which is private (0x2) plus final (0x10). So
            // this getter is a private final method, unlike the public final "11" used for
            // getOrderReviewViewModel.
            tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "12",
                    "getShippingAddressViewModel",
                    "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment",
                    "",
                    "",
                    "",
                    "com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.ShippingAddressViewModel"
                ),
                0
            )

            tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "12",
                    "getPaymentMethodViewModel",
                    "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment",
                    "",
                    "",
                    "",
                    "com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel"
                ),
                0
            )

            // Paired getter and setter entries share one source line, here 224, because both
            // accessors come from the same property declaration.
            tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getToShowCheckoutErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                224
            )
            // The setter's parameter name "<set-?>" is the name Kotlin gives a property setter's
            // implicit argument, so it is not a parameter declared in source.
            tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setToShowCheckoutErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "<set-?>", "", "void"),
                224
            )
            tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getOrderShippingServiceId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.lang.String"),
                243
            )
            tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setOrderShippingServiceId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "<set-?>", "", "void"),
                243
            )
            tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getOrderCreditCardId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.lang.String"),
                244
            )
            tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setOrderCreditCardId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "<set-?>", "", "void"),
                244
            )
            tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isShippingAddressSelected", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                245
            )
            tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setShippingAddressSelected", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "<set-?>", "", "void"),
                245
            )
            tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isShippingMethodSelected", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                246
            )
            tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setShippingMethodSelected", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "<set-?>", "", "void"),
                246
            )
            tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getCreditCardInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem"),
                247
            )
            tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setCreditCardInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem", "<set-?>", "", "void"),
                247
            )
            tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getRawTotal", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.lang.String"),
                248
            )
            tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setRawTotal", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "<set-?>", "", "void"),
                248
            )
            // The modifier string "1009" is hex 0x1009, which is synthetic (0x1000) plus static
            // (0x8) plus public (0x1). A name ending in "$annotations" marks the holder Kotlin
            // emits for a property's annotations, so it has no body of its own and no line.
            tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "paymentType\$annotations", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                0
            )
            tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getPaymentType", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.checkout.orderreview.view.PaymentType"),
                250
            )
            tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setPaymentType", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.PaymentType", "<set-?>", "", "void"),
                250
            )
            tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getBoxBerryInfoId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.lang.String"),
                251
            )
            tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setBoxBerryInfoId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "<set-?>", "", "void"),
                251
            )
            tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMOrderReviewModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel"),
                253
            )
            tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMOrderReviewModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "<set-?>", "", "void"),
                253
            )
            tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMOrderExternalPaymentModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel"),
                254
            )
            tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMOrderExternalPaymentModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel", "<set-?>", "", "void"),
                254
            )
            tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMPaymentAccountsModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel"),
                255
            )
            tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMPaymentAccountsModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel", "<set-?>", "", "void"),
                255
            )
            tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isCustomInfoOK", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                261
            )
            tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setCustomInfoOK", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "<set-?>", "", "void"),
                261
            )
            tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getCustomInfoType", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "int"),
                262
            )
            tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setCustomInfoType", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "int", "<set-?>", "", "void"),
                262
            )
            // The modifier string "100a" is hex 0x100a, which is synthetic plus static plus
            // private. This holder differs from the paymentType one above only in being private.
            tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "shippingCountryCode\$annotations", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                0
            )
            tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "shippingZipCode\$annotations", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                0
            )
            tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getLastShippingAddress", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress"),
                275
            )
            tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setLastShippingAddress", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress", "<set-?>", "", "void"),
                275
            )
            tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getNeedValidateName", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                276
            )
            tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setNeedValidateName", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "<set-?>", "", "void"),
                276
            )
            // The modifier string "1" is plain public, with no final bit, which leaves lifecycle
            // overrides like onCreateView open. The three parameter types and the three names line
            // up by position across the colons.
            tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"),
                0
            )
            tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewCreated", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"),
                0
            )
            tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showContentView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                357
            )
            tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hideContentView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                362
            )
            tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onErrorRefreshClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                367
            )
            tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getOrderReview", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                378
            )
            // The methods from here on carry their own declaration lines. These numbers only label
            // join points, so a mismatch with the source affects reported locations and nothing
            // else.
            tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "observeViewModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                392
            )

            tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "renderPickupLocationError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "errorMessage", "", "void"),
                612
            )

            tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "handleAlipayResponse", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse", "response", "", "void"),
                618
            )

            tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showShippingMethodError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                632
            )
            tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "hideShippingMethodError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                637
            )
            tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "handleCheckoutLandingAccordingToSelectedAddressAndMethod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "isPickupAddress", "", "void"),
                652
            )
            tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "onPickupLocationClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                681
            )
            tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "cleanCustomsInformation", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                710
            )
            tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showCustomsInformation", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                715
            )
            tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "hideCustomsInformation", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                721
            )
            tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "onOrderReviewPageError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                728
            )
            tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "onOrderReviewSuccess", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "orderReviewModel", "", "void"),
                784
            )
            tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateSubscriptionInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "response", "", "void"),
                884
            )
            tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateShippingAddressValidate", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "checkoutErrors", "", "void"),
                904
            )
            tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "checkIfSupportNativeCheckout", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "orderReviewResponse", "", "boolean"),
                915
            )
            tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCustomViewByValidateCustomInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "checkoutErrors", "", "void"),
                925
            )
            tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setUpCachedStateWithOrderReviewResult", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "orderReviewModel", "", "void"),
                937
            )
            tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "extractPickUpDesc", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress", "shippingAddress", "", "java.lang.String"),
                943
            )
            tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isShippingCountryUSAndCityCA", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress", "shippingAddress", "", "boolean"),
                957
            )
            tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showRestrictedInCaliforniaDialog", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "lineItems", "", "void"),
                962
            )
            tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showProp65Dialog", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "lineItems", "", "void"),
                998
            )
            // The signature records a void return for isSplitShipment. Advice that inspects return
            // values will therefore see nothing from this method, whatever its name suggests.
            tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "isSplitShipment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder", "mapOrder", "", "void"),
                1028
            )
            tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateSplitShipmentView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder:java.util.List", "mapOrder:lineItems", "", "void"),
                1036
            )
            tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodErrorsView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List:java.util.List:boolean", "paymentMethodErrorList:paymentMethodErrorCodeList:missBillingAddress", "", "void"),
                1048
            )
            // The modifier string "1008" is hex 0x1008, which is synthetic plus static. A name
            // ending in "$default" is the Kotlin bridge for calls that omit optional arguments. It
            // takes the instance first, then the declared arguments, then an int bitmask of which
            // defaults to apply, then an Object marker, which is why the names are arg0 to arg5.
            tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "updatePaymentMethodErrorsView\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.util.List:java.util.List:boolean:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5", "", "void"),
                0
            )
            // This list variant shares its parameter shape with updatePaymentMethodErrorsView. A
            // pointcut that matches on parameter types alone catches both, so pointcuts should use
            // the name to tell them apart.
            tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodErrorsList", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List:java.util.List:boolean", "paymentMethodErrorList:paymentMethodErrorCodeList:missBillingAddress", "", "void"),
                1057
            )
            tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "updatePaymentMethodErrorsList\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.util.List:java.util.List:boolean:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5", "", "void"),
                0
            )
            tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodErrorsVisibility", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "visible", "", "void"),
                1086
            )
            tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateShippingAddressView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddressInterface", "shippingAddress", "", "void"),
                1098
            )
            tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "updateShippingAddressView\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddressInterface:int:java.lang.Object", "arg0:arg1:arg2:arg3", "", "void"),
                0
            )
            tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showProceedDialog", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String:java.lang.String", "countryName:countryCode", "", "void"),
                1142
            )
            tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "finishActivity", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1177
            )
            tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateShippingMethodView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface:java.lang.String", "shippingMethod:total", "", "void"),
                1188
            )
            tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "updateShippingMethodView\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface:java.lang.String:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4", "", "void"),
                0
            )
            tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateOtherSections", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface", "shippingMethod", "", "void"),
                1269
            )
            tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "shouldValidName", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Integer", "customsInfoType", "", "boolean"),
                1288
            )
            tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1296
            )
            tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateEmptyPaymentMethodView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1311
            )
            tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodCod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1316
            )
            tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updatePaymentMethodCreditCard", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem", "info", "", "void"),
                1331
            )
            tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCreditCardLogo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem", "info", "", "void"),
                1355
            )
            tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "showEmptyCustomsInformation", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "show", "", "void"),
                1369
            )
            tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updatePaymentMethodExternalPayment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel", "externalPaymentModel", "", "void"),
                1376
            )
            tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updatePaymentMethodWithPaymentAccount", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel", "paymentAccount", "", "void"),
                1389
            )
            tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCheckoutErrorsView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List:com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem", "checkoutErrorList:creditCardInfo", "", "void"),
                1418
            )
            // The return type is kotlin.Pair, recorded by its erased class name. Advice cannot see
            // the generic types of the pair's elements from this signature.
            tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "mapErrorCode", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List:boolean", "checkoutErrorList:missBillingAddress", "", "kotlin.Pair"),
                1443
            )
            tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodWarningView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "warningMessage", "", "void"),
                1486
            )
            tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCartErrorsView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "cartErrorList", "", "void"),
                1506
            )
            tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCartTitleView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "cartCount", "", "void"),
                1529
            )
            tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCartProductsView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "cartProductsList", "", "void"),
                1534
            )
            tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getPNList", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "productPreviewList", "", "java.util.ArrayList"),
                1542
            )
            tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateOrderSummaryView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "orderReviewResponse", "", "void"),
                1551
            )
            // Line 0 is recorded here even though showDutyAndTaxSection is an ordinary public
            // final method. Reports for this join point will therefore carry no source line.
            tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "showDutyAndTaxSection", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "model", "", "void"),
                0
            )
            tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isCod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                1675
            )
            tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateBottomBarView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "orderTotal", "", "void"),
                1680
            )
            tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "updateBottomBarView\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String:int:java.lang.Object", "arg0:arg1:arg2:arg3", "", "void"),
                0
            )
            // A name ending in "$com_melvovan_app" is how Kotlin encodes an internal member for its
            // module. Pointcuts that match by name must use this encoded form, not the bare name.
            tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updateTermsAndConditionsViewSeparatorView\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Boolean:java.lang.Boolean:java.lang.Boolean", "shippingMethodAgreement:customerAgreement:subscribable", "", "void"),
                1692
            )
            tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "removeHref", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "html", "", "java.lang.String"),
                1701
            )
            tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updateSubscribeTermsAndConditionsView\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Boolean", "customerNeedTermsAgreement", "", "void"),
                1708
            )
            tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updateShippingMethodTermsAndConditionsView\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Boolean", "customerNeedTermsAgreement", "", "void"),
                1723
            )
            tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updateTermsAndConditionsView\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Boolean", "customerNeedTermsAgreement", "", "void"),
                1739
            )
            tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "reportTermsOfUserEvent", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1760
            )
            // setupTermsAndConditionHtmlText takes an int resource id, a nullable Boolean and a
            // primitive boolean. The java.lang.Boolean versus boolean split reflects which
            // arguments may be null at the call site.
            tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setupTermsAndConditionHtmlText\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "int:java.lang.Boolean:boolean", "stringId:isDap:isSS", "", "android.text.SpannableString"),
                1767
            )
            // This default bridge is public ("1009") rather than "1008" because it wraps an
            // internal member rather than a private one.
            tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "setupTermsAndConditionHtmlText\$com_melvovan_app\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:int:java.lang.Boolean:boolean:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5", "", "android.text.SpannableString"),
                0
            )
            tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "gotoDapContentPage", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1827
            )
            tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "goToTermsAndCondition", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1834
            )
            tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setClickListener", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1844
            )
            tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onShippingAddressClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1884
            )
            tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onShippingMethodClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1903
            )
            tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onCustomsInformationClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1925
            )
            tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "editCustomsInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "isCreate", "", "void"),
                1956
            )
            tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onPaymentMethodClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1979
            )
            tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onPlaceOrderClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2026
            )
            tjp_117 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showBlockedByPickupLocationNotSelectedInPickupFlow", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2064
            )
            tjp_118 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "pickupLocationNotSelectedInPickupFlow", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2068
            )
            tjp_119 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "interruptedByErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2089
            )
            tjp_120 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "scrollToErrorPosition", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "android.view.View:android.view.View:com.melvovan.mobile.prepay.checkout.orderreview.view.CheckoutErrorsAdapter", "panel:errorView:adapter", "", "boolean"),
                2097
            )
            tjp_121 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "scrollToErrorPosition\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:android.view.View:android.view.View:com.melvovan.mobile.prepay.checkout.orderreview.view.CheckoutErrorsAdapter:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5", "", "boolean"),
                0
            )
            tjp_122 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "trackBlockPlaceOrderEvent", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String:java.lang.String:java.lang.String", "errorCode:errorMsg:errorType", "", "void"),
                2137
            )
            tjp_123 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showBlockedByShippingMethodPopup", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2148
            )
            tjp_124 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "needShowToast", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Object:java.lang.Object:int", "input1:input2:message", "", "boolean"),
                2153
            )
            tjp_125 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "needShowToast\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.Object:java.lang.Object:int:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5", "", "boolean"),
                0
            )
            tjp_126 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "checkPaymentMethodSelected\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2165
            )
            tjp_127 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "checkPanelsValid", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2177
            )
            tjp_128 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "showCheckoutErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2197
            )
            tjp_129 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "hideCheckoutErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2202
            )
            tjp_130 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "startExternalPaymentProcess", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel", "orderExternalPaymentModel", "", "void"),
                2207
            )
            tjp_131 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "placeOrderWithPaymentAccount", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2212
            )
            tjp_132 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "placeOrderWithCod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2220
            )
            tjp_133 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "placeOrderExternalPayment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2225
            )
            tjp_134 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "placeOrderCreditCard", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2232
            )
            tjp_135 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isTermsAndConditionsChecked\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2241
            )
            tjp_136 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "sendAgreement", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2252
            )
            tjp_137 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getThreatMatrixSessionId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.lang.String"),
                2262
            )
            // placeOrder takes six strings or boxed values, and all of them may be null. Its
            // "$default" bridge below adds the instance, the mask and the marker, which brings the
            // count to nine.
            tjp_138 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "placeOrder", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String:java.lang.String:java.lang.Integer:java.lang.String:java.lang.String:java.lang.String", "accountType:creditCardId:externalPaymentType:paymentAccountId:billingId:paymentSubType", "", "void"),
                2274
            )
            tjp_139 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "placeOrder\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String:java.lang.String:java.lang.Integer:java.lang.String:java.lang.String:java.lang.String:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5:arg6:arg7:arg8", "", "void"),
                0
            )
            tjp_140 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "areTermsAndConditionsAccepted", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2318
            )
            tjp_141 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showAcceptTermsAndConditionDialog", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2331
            )
            tjp_142 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onCartClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.ArrayList", "items", "", "void"),
                2352
            )
            tjp_143 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onSavingsRowClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2375
            )
            tjp_144 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"),
                2389
            )
            // This second getBoxBerryInfoId is private, takes three arguments and returns boolean.
            // The property getter of the same name (tjp_20) is public and takes none, so name-only
            // pointcuts match both.
            tjp_145 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getBoxBerryInfoId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String:android.content.Intent:java.lang.String", "shippingServiceId:data:lockerAddressId", "", "boolean"),
                2547
            )
            tjp_146 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "createPonyExpressInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String:com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address", "shippingServiceId:address", "", "void"),
                2572
            )
            tjp_147 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "logPickUpSuccessEvent", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2581
            )
            tjp_148 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "convertCreditCardsItem", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem", "creditCardsItem", "", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem"),
                2592
            )
            // This setPaymentType overload takes an Intent and is private. The property setter in
            // tjp_19 takes a PaymentType, so the two are told apart only by parameter type.
            tjp_149 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setPaymentType", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "android.content.Intent", "data", "", "void"),
                2610
            )
            tjp_150 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "clearPaymentInfo\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2640
            )
            tjp_151 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2649
            )
            tjp_152 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "enableShippingMethod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2655
            )
            tjp_153 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "disableShippingMethod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2668
            )
            tjp_154 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "disablePaymentMethod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2678
            )
            tjp_155 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "enablePaymentMethod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2689
            )
            tjp_156 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "enableCustomInformation", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2707
            )
            tjp_157 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onProductPreviewClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.ArrayList", "items", "", "void"),
                2716
            )
            tjp_158 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "toShowOrderSummary", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2721
            )
            tjp_159 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getPaymentMethods", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "countryCode", "", "void"),
                2725
            )
            tjp_160 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "isPickupService", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2771
            )
            tjp_161 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "isPickupAddress", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2775
            )
            tjp_162 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "isCERIService", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2779
            )
            tjp_163 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getPaymentErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "list", "", "java.util.List"),
                2786
            )
            tjp_164 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "hasInvalidCreditCardAddressError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "list", "", "boolean"),
                2798
            )
            tjp_165 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getInvalidPaymentMethodError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem"),
                2804
            )
            tjp_166 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showLoadingBar", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2809
            )
            tjp_167 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dismissLoadingBar", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2817
            )
            // The modifier string "1019" is hex 0x1019, which is synthetic, static, final and
            // public. Names starting with "access$" are Kotlin accessors that let lambdas and
            // inner classes reach private members. Each takes the instance as "$this", and each
            // shares the class declaration line 134.
            tjp_168 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$renderPickupLocationError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String", "\$this:errorMessage", "", "void"),
                134
            )
            // Names that end in "$p" read or write a private property directly, not through a
            // declared method. Advice on these accessors sees field traffic that comes from nested
            // code.
            tjp_169 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getSwipeRefreshLayout\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "androidx.swiperefreshlayout.widget.SwipeRefreshLayout"),
                134
            )
            tjp_170 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setSwipeRefreshLayout\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:androidx.swiperefreshlayout.widget.SwipeRefreshLayout", "\$this:<set-?>", "", "void"),
                134
            )
            tjp_171 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$onOrderReviewSuccess", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "\$this:orderReviewModel", "", "void"),
                134
            )
            tjp_172 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$onOrderReviewPageError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_173 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$isPlaceOrderEnable\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "boolean"),
                134
            )
            tjp_174 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setPlaceOrderEnable\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:boolean", "\$this:<set-?>", "", "void"),
                134
            )
            // The suffix "$cp" marks an accessor for a companion-held property. So this one is
            // static with no "$this" argument, unlike its neighbours.
            tjp_175 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getKCPAccountType\$cp", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.util.Set"),
                134
            )
            tjp_176 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getMBasketUrlString\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "java.lang.String"),
                134
            )
            tjp_177 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setMBasketUrlString\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String", "\$this:<set-?>", "", "void"),
                134
            )
            tjp_178 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$updatePaymentMethodView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_179 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$updateCreditCardLogo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem", "\$this:info", "", "void"),
                134
            )
            tjp_180 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$logPickUpSuccessEvent", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_181 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$handleAlipayResponse", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse", "\$this:response", "", "void"),
                134
            )
            tjp_182 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$onPickupLocationClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_183 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getDidAcceptProp65\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "boolean"),
                134
            )
            tjp_184 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setDidAcceptProp65\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:boolean", "\$this:<set-?>", "", "void"),
                134
            )
            tjp_185 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getOrderShippingAddressId\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "java.lang.String"),
                134
            )
            tjp_186 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setOrderShippingAddressId\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String", "\$this:<set-?>", "", "void"),
                134
            )
            tjp_187 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getPNList", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.util.List", "\$this:productPreviewList", "", "java.util.ArrayList"),
                134
            )
            tjp_188 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$gotoDapContentPage", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_189 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$reportTermsOfUserEvent", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_190 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getPickupAddressId\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "java.lang.String"),
                134
            )
            tjp_191 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setPickupAddressId\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String", "\$this:<set-?>", "", "void"),
                134
            )
            // "_$_findCachedViewById" and "_$_clearFindViewByIdCache" are the view-cache helpers
            // that Kotlin Android extensions add to fragments. They have no source line, hence 0.
            tjp_192 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "_\$_findCachedViewById", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "int", "arg0", "", "android.view.View"),
                0
            )
            tjp_193 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "_\$_clearFindViewByIdCache", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                0
            )
            // The modifier string "1001" is synthetic plus public. This onDestroyView is a
            // generated override with no source line, and it is separate from any hand-written
            // lifecycle code.
            tjp_194 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1001", "onDestroyView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                0
            )
        }
    }

}
