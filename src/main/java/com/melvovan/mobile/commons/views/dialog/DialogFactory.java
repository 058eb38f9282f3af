/*
 * Builds the app's dialog fragments from an integer type code or from a class, attaching the
 * caller's OnDialogAction and, for some types, a Bundle of arguments or a checkbox callback. Every
 * public method wraps its work in a try/catch that reports the exception and returns null. As a
 * result, an unknown type, a missing constructor or a failing factory all reach the caller as null
 * rather than as an exception. The int codes are spread over three switch methods, and a code
 * works only with the method whose switch lists it. The same code can also build different dialogs
 * in different methods.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.os.Bundle;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.classes.OnDialogCheckBoxAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;

/**
 * Holds only static members and no state, so any method can be called at any time and in any
 * order, with no setup.
 */
public class DialogFactory {
    /**
     * Message for the RuntimeException thrown by each switch's default branch. The exception is
     * caught in the same method and handled, so the caller never sees it and gets null instead.
     */
    private static final String EXCEPTION_MSG = "Specified type does not exist in DialogFactory type.";
    /**
     * Type codes for the int-based methods. The numbers are sparse and unordered. What matters is
     * that they are compile-time constants usable as case labels, and that no two constants listed
     * in the same switch share a value, because that would not compile.
     */
    public static final int NO_INTERNET_DIALOG = 4;
    public static final int SAVE_SEARCH_TITLE_DIALOG = 7;
    /**
     * Recognized only by getDialogWithBundle, where it builds an AccountSuspendedDialog from the
     * supplied bundle; passing it to getDialog(int, ...) returns null.
     */
    public static final int ERROR_DIALOG = 52;
    public static final int REMOVE_ITEM_CONFIRMATION_DIALOG = 11;
    public static final int REMOVE_FOLDER_CONFIRMATION_DIALOG = 12;
    /**
     * Recognized only by getDialogWithBundle; getDialog(EDIT_FOLDER_NAME_DIALOG, action) falls to
     * the default branch and returns null.
     */
    public static final int EDIT_FOLDER_NAME_DIALOG = 13;
    /**
     * Listed in two switches with different results: getDialog(14, action) builds a
     * RemoveAllItemsInCartDialog, while getDialogWithBundle(14, bundle, action) builds a
     * WiderConfirmDialog from the bundle.
     */
    public static final int REMOVE_ALL_ITEMS_IN_CART_DIALOG = 14;
    public static final int REMOVE_IMAGE_REQUEST_DIALOG = 16;
    public static final int NEW_WISH_LIST_FOLDER_DIALOG = 18;
    public static final int ASK_EXTERNAL_BROWSER_DIALOG = 19;
    public static final int LEAVE_CONFIRMATION_DIALOG = 20;
    public static final int SELECT_WISH_LIST_DIALOG = 21;
    public static final int MISSING_FIELDS_DIALOG = 24;
    public static final int SUBMIT_FORM_DIALOG = 25;
    public static final int FINGER_PRINT_LOGIN_FAIL_ERROR_DIALOG = 32;
    public static final int SAVE_SEARCH_REQUEST_DIALOG = 33;
    public static final int HOMEPAGE_CUSTOMIZE_ERROR_DIALOG = 6;
    public static final int DELETE_SEARCH_HISTORY_DIALOG = 34;
    public static final int DELETE_COUPON_DIALOG = 35;
    public static final int REMOVE_THIS_ITEM_DIALOG = 39;
    public static final int MUST_PURCHASE_DIALOG = 41;
    public static final int REVIEW_DELETE_DIALOG = 42;
    public static final int LEAVE_CHECKOUT_REQUEST_DIALOG = 43;
    public static final int DELETE_ITEM_DIALOG = 46;
    public static final int BAD_REQUEST = 47;
    public static final int WEBSITE_CERTIFICATE_ERROR_DIALOG = 49;
    public static final int REMINDER_TITLE_DIALOG = 57;
    public static final int DELETE_NOTE_DIALOG = 58;
    public static final int MUST_PURCHASE_TO_ANSWER_DIALOG = 59;
    public static final int MUST_BE_CUSTOMER_TO_ASK_DIALOG = 60;
    public static final int LEAVE_WITHOUT_SAVING_DIALOG = 62;
    public static final int DELETE_QUESTION_DIALOG =63;
    public static final int DELETE_ANSWER_DIALOG =64;
    public static final int REWARDS_CODE_UNAVAILABLE_DIALOG = 65;
    public static final int REVIEW_DISABLED_DIALOG = 66;
    public static final int PUBLIC_LIST_CONFIRM_DIALOG = 67;
    public static final int PRIVATE_LIST_CONFIRM_DIALOG = 68;
    public static final int SHARE_LIST_CONFIRM_DIALOG = 69;
    public static final int PRIVATE_LIST_ENABLED = 70;
    public static final int FAILED_IMAGE_UPLOAD_DIALOG = 71;
    public static final int MAXIMUM_IMAGES_UPLOADED_DIALOG = 72;
    public static final int ELIGIBLE_SUBTOTAL_DIALOG = 101;
    public static final int CART_GL_POPUP_MSG = 96;
    public static final int CART_UME_GL_POPUP_MSG = 102;
    /**
     * Builds the same WiderConfirmDialog class that REMOVE_ALL_ITEMS_IN_CART_DIALOG builds in
     * getDialogWithBundle, so any difference between the two dialogs must come from the bundle the
     * caller passes.
     */
    public static final int REMOVE_OOS_ITEMS_IN_CART_DIALOG = 103;
    public static final int CART_UME_SCROLL_POPUP_MSG = 104;
    public static final int PAGE_NOT_FOUND_DIALOG = 73;
    public static final int PROCEED_TO_CART_DIALOG = 78;
    public static final int CART_UME_REWARDS_DIALOG = 106;
    public static final int STORE_CREDIT_POPUP_MSG = 107;
    public static final int DELETE_PAYMENT_ACCOUNTS_DIALOG = 90;
    public static final int LOCATION_CONFIRM_DIALOG = 100;
    public static final int DELETE_CREDIT_CARD_DIALOG = 28;
    public static final int REMOVE_BILLING_ADDRESS_CONFIRMATION_DIALOG = 88;
    public static final int REMOVE_SHIPPING_ADDRESS_CONFIRMATION_DIALOG = 76;
    public static final int EXIT_SHIPPING_ADDRESS_CONFIRMATION_DIALOG = 77;
    public static final int REMOVE_CREDIT_CARD_CONFIRMATION_DIALOG = 80;
    public static final int DEFAULT_CREDIT_CARD_DIALOG = 27;
    public static final int DELETE_ADDRESS_DIALOG = 29;
    public static final int DEFAULT_SHIP_ADDRESS_DIALOG = 31;
    public static final int REMOVE_PRODUCT_CART_DIALOG = 79;
    public static final int API_TIMEOUT_DIALOG = 3;
    public static final int SECURITY_SETTINGS_REQUEST_DIALOG = 15;
    public static final int NETWORK_ERROR_DIALOG = 84;
    public static final int PAYPAL_ADDRESS_INVALID_DIALOG = 89;
    public static final int APPLY_COUPON_CODE_DIALOG = 54;
    /**
     * The only code that getDialogWithBundleAndCheckBoxAction accepts.
     */
    public static final int ADD_PRODUCT_TO_WISH_LISTS_DIALOG = 48;
    public static final int MODIFY_CARD_NICKNAME = 51;
    public static final int CUSTOMS_INFO_CHANGE_NAME_DIALOG = 91;
    public static final int API_ERROR_DIALOG = 2;
    public static final int RESET_CACHE_SETTINGS_DIALOG = 37;
    public static final int COMMUNICATION_CHOICE_DIALOG = 92;
    public static final int COMMUNICATION_ENABLE_DIALOG = 93;
    public static final int COMMUNICATION_NEED_SELECT_DIALOG = 95;
    public static final int COMMUNICATION_SUCCESS_DIALOG = 94;
    public static final int CANNOT_MOVE_TO_THE_SAME_FOLDER_DIALOG = 22;
    public static final int INVALID_ZIP_CODE_DIALOG = 23;
    public static final int LOST_ORDER = 55;
    public static final int CHECKOUT_CART_DOES_NOT_SUPPORT_VIEW_PRODUCT_DETAILS_DIALOG = 85;


    /**
     * Reflective shortcut for a dialog with no arguments: it passes a null bundle to the
     * three-argument overload, which then skips setArguments.
     */
    public static <T extends CustomDialogFragment2> T getDialog(Class<T> clazz, OnDialogAction onDialogAction) {

        try {
            return getDialog(clazz, onDialogAction, null);
        } catch (Exception e) {
            // Any exception that escapes the delegate is handled here and turned into null,
            // matching the other entry points.
            HandleExceptionUtils.handleException("getDialog", e, "Commons");
            return null;
        }
    }

    /**
     * Builds any CustomDialogFragment2 subclass by reflection, so the class needs an accessible
     * no-argument constructor; otherwise Class.newInstance throws and the method returns null. A
     * null clazz also ends in null, because the resulting NullPointerException is caught.
     */
    public static <T extends CustomDialogFragment2> T getDialog(Class<T> clazz, OnDialogAction onDialogAction, Bundle bundle) {

        try {
            T dialog = clazz.newInstance();
            // A null bundle is not written, so the fragment keeps whatever arguments its
            // constructor set, if any, instead of having them replaced by null.
            if (bundle != null) {
                dialog.setArguments(bundle);
            }
            // The callback is attached after construction because the reflective path can only use
            // the no-argument constructor.
            dialog.setOnDialogAction(onDialogAction);
            return dialog;
        } catch (Exception e) {
            // Failures on this path go to AnalyticsUtil instead of HandleExceptionUtils. The
            // nested try keeps a failure inside the logging call from escaping and sends that one
            // to HandleExceptionUtils.
            try {
                AnalyticsUtil.getInstance().logException(e);
            } catch (Exception e2) {
                HandleExceptionUtils.handleException("getDialog", e2, "Commons");
            }
            // Null is returned whichever logger ran, so the caller must check for null before
            // showing the dialog.
            return null;
        }
    }

    /**
     * Maps a type code to a dialog whose content is fixed by its own class; only the callback is
     * passed in, with no bundle. Example: getDialog(API_ERROR_DIALOG, action), where
     * API_ERROR_DIALOG is 2, returns ApiErrorDialog.newInstance(action). A code not listed below,
     * such as 13, reaches the default branch and yields null.
     */
    public static CustomDialogFragment2 getDialog(int type, OnDialogAction onDialogAction) {
        try {
            switch (type) {
                case API_ERROR_DIALOG:
                    return ApiErrorDialog.newInstance(onDialogAction);
                case NO_INTERNET_DIALOG:
                    return NoInternetDialog.newInstance(onDialogAction);
                case API_TIMEOUT_DIALOG:
                    return ApiTimeoutDialog.newInstance(onDialogAction);
                case BAD_REQUEST:
                    return BadRequestDialog.newInstance(onDialogAction);
                case WEBSITE_CERTIFICATE_ERROR_DIALOG:
                    return WebsiteCertificateErrorDialog.newInstance(onDialogAction);
                case SAVE_SEARCH_REQUEST_DIALOG:
                    return SaveSearchRequestDialog.newInstance(onDialogAction);
                case DELETE_SEARCH_HISTORY_DIALOG:
                    return DeleteSearchHistoryDialog.newInstance(onDialogAction);
                case DELETE_ITEM_DIALOG:
                    return DeleteItemDialog.newInstance(onDialogAction);
                case REMOVE_THIS_ITEM_DIALOG:
                    return RemoveThisItemDialog.newInstance(onDialogAction);
                case DELETE_COUPON_DIALOG:
                    return DeleteCouponDialog.newInstance(onDialogAction);
                case REMOVE_PRODUCT_CART_DIALOG:
                    // Some dialog classes expose their factory through a nested Factory or
                    // Companion member instead of a static method. The call looks different, but
                    // every case in this switch still passes only the callback.
                    return RemoveProductCart.Companion.newInstance(onDialogAction);
                case LEAVE_CHECKOUT_REQUEST_DIALOG:
                    return LeaveCheckoutRequestDialog.newInstance(onDialogAction);
                case MISSING_FIELDS_DIALOG:
                    return MissingFieldsDialog.newInstance(onDialogAction);
                case INVALID_ZIP_CODE_DIALOG:
                    return InvalidZipCodeDialog.newInstance(onDialogAction);
                case CANNOT_MOVE_TO_THE_SAME_FOLDER_DIALOG:
                    return CannotMoveToTheSameFolderDialog.newInstance(onDialogAction);
                case SUBMIT_FORM_DIALOG:
                    return SubmitFormDialog.newInstance(onDialogAction);
                case DELETE_QUESTION_DIALOG:
                    return DeleteQuestionDialog.Factory.newInstance(onDialogAction);
                case DELETE_ANSWER_DIALOG:
                    return DeleteAnswerDialog.Factory.newInstance(onDialogAction);
                case REMOVE_SHIPPING_ADDRESS_CONFIRMATION_DIALOG:
                    return RemoveShippingAddressConfirmationDialog.Factory.newInstance(onDialogAction);
                case REMOVE_BILLING_ADDRESS_CONFIRMATION_DIALOG:
                    return RemoveBillingAddressConfirmationDialog.Factory.newInstance(onDialogAction);
                case EXIT_SHIPPING_ADDRESS_CONFIRMATION_DIALOG:
                    return ExitShippingAddressConfirmationDialog.Factory.newInstance(onDialogAction);
                case REMOVE_CREDIT_CARD_CONFIRMATION_DIALOG:
                    return RemoveCreditCardConfirmationDialog.Factory.newInstance(onDialogAction);
                case SAVE_SEARCH_TITLE_DIALOG:
                    return SaveSearchTitleDialog.newInstance(onDialogAction);
                case REWARDS_CODE_UNAVAILABLE_DIALOG:
                    return RewardsCodeUnavailableDialog.Factory.newInstance(onDialogAction);
                case MUST_PURCHASE_DIALOG:
                    return MustPurchaseDialog.newInstance(onDialogAction);
                case MUST_BE_CUSTOMER_TO_ASK_DIALOG:
                    return MustBeCustomerToAskDialog.newInstance(onDialogAction);
                case MUST_PURCHASE_TO_ANSWER_DIALOG:
                    return MustPurchaseToAnswerDialog.newInstance(onDialogAction);
                case HOMEPAGE_CUSTOMIZE_ERROR_DIALOG:
                    return HomepageCustomizeErrorDialog.newInstance(onDialogAction);
                case REVIEW_DISABLED_DIALOG:
                    return ReviewDisabledDialog.Factory.newInstance(onDialogAction);
                case REVIEW_DELETE_DIALOG:
                    return ReviewDeleteDialog.newInstance(onDialogAction);
                case DELETE_NOTE_DIALOG:
                    return DeleteNoteDialog.Factory.newInstance(onDialogAction);
                case REMOVE_ALL_ITEMS_IN_CART_DIALOG:
                    return RemoveAllItemsInCartDialog.newInstance(onDialogAction);
                case DELETE_ADDRESS_DIALOG:
                    return DeleteAddressDialog.newInstance(onDialogAction);
                case DELETE_CREDIT_CARD_DIALOG:
                    return DeleteCreditCardDialog.newInstance(onDialogAction);
                case DEFAULT_CREDIT_CARD_DIALOG:
                    return DefaultCreditCardDialog.newInstance(onDialogAction);
                case DEFAULT_SHIP_ADDRESS_DIALOG:
                    return DefaultShipAddressDialog.newInstance(onDialogAction);
                case PUBLIC_LIST_CONFIRM_DIALOG:
                    return PublicListConfirmationDialog.Factory.newInstance(onDialogAction);
                case PRIVATE_LIST_CONFIRM_DIALOG:
                    return PrivateListConfirmationDialog.Factory.newInstance(onDialogAction);
                case SHARE_LIST_CONFIRM_DIALOG:
                    return ShareListConfirmationDialog.Factory.newInstance(onDialogAction);
                case PRIVATE_LIST_ENABLED:
                    return PrivateListEnabledDialog.Factory.newInstance(onDialogAction);
                case FAILED_IMAGE_UPLOAD_DIALOG:
                    return FailedImageUploadDialog.Factory.newInstance(onDialogAction);
                case APPLY_COUPON_CODE_DIALOG:
                    return ApplyCouponCodeDialog.newInstance(onDialogAction);
                case PAGE_NOT_FOUND_DIALOG:
                    return PageNotFoundDialog.Factory.newInstance(onDialogAction);
                case FINGER_PRINT_LOGIN_FAIL_ERROR_DIALOG:
                    return FingerPrintLoginFailErrorDialog.newInstance(onDialogAction);
                case DELETE_PAYMENT_ACCOUNTS_DIALOG:
                    return DeletePaymentAccountDialog.Factory.newInstance(onDialogAction);
                case RESET_CACHE_SETTINGS_DIALOG:
                    return ResetCacheSettingsDialog.newInstance(onDialogAction);
                case SECURITY_SETTINGS_REQUEST_DIALOG:
                    return SecuritySettingsRequestDialog.newInstance(onDialogAction);
                case NEW_WISH_LIST_FOLDER_DIALOG:
                    return NewWishListFolderDialog.newInstance(onDialogAction);
                case PAYPAL_ADDRESS_INVALID_DIALOG:
                    return PaypalAddressInvalidDialog.Companion.newInstance(onDialogAction);
                case CUSTOMS_INFO_CHANGE_NAME_DIALOG:
                    return CustomsInfoChangeNameDialog.Companion.newInstance(onDialogAction);
                case REMOVE_ITEM_CONFIRMATION_DIALOG:
                    return RemoveItemConfirmationDialog.newInstance(onDialogAction);
                case REMOVE_FOLDER_CONFIRMATION_DIALOG:
                    return RemoveFolderConfirmationDialog.newInstance(onDialogAction);
                case REMOVE_IMAGE_REQUEST_DIALOG:
                    return RemoveImageRequestDialog.newInstance(onDialogAction);
                case LEAVE_CONFIRMATION_DIALOG:
                    return LeaveConfirmDialog.newInstance(onDialogAction);
                case SELECT_WISH_LIST_DIALOG:
                    return SelectWishListDialog.newInstance(onDialogAction);
                case LEAVE_WITHOUT_SAVING_DIALOG:
                    return LeaveWithoutSavingDialog.newInstance(onDialogAction);
                case CHECKOUT_CART_DOES_NOT_SUPPORT_VIEW_PRODUCT_DETAILS_DIALOG:
                    return CheckoutCartDoesNotSupportViewProductDetailsDialog.Companion.newInstance(onDialogAction);
                case NETWORK_ERROR_DIALOG:
                    return NetworkErrorDialog.newInstance(onDialogAction);
                // Unknown codes are turned into an exception so they share the catch block below
                // with real failures. The caller cannot tell the two apart, since both yield null.
                default:
                    throw new RuntimeException(EXCEPTION_MSG);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDialog", e, "Commons");
            return null;
        }
    }

    /*
     * Bundle 정보와 함께 다이얼로그를 로드할 때 사용
     */
    public static CustomDialogFragment2 getDialogWithBundle(int type, Bundle bundle, OnDialogAction onDialogAction) {
        // Maps a type code to a dialog that takes its content from the caller's bundle. The bundle
        // is passed straight through with no null check, so a null bundle is handled, or not, by
        // each dialog's newInstance. EditFolderNameDialog, for example, stores it as its arguments
        // and then sets nothing in init.
        try {
            switch (type) {
                case EDIT_FOLDER_NAME_DIALOG:
                    return EditFolderNameDialog.newInstance(onDialogAction, bundle);
                case REMOVE_ALL_ITEMS_IN_CART_DIALOG:
                    return WiderConfirmDialog.newInstance(onDialogAction, bundle);
                case ASK_EXTERNAL_BROWSER_DIALOG:
                    return AskExternalBrowserDialog.newInstance(onDialogAction, bundle);
                case REMINDER_TITLE_DIALOG:
                    return ReminderTitleDialog.Factory.newInstance(onDialogAction, bundle);
                case MAXIMUM_IMAGES_UPLOADED_DIALOG:
                    return MaximumImagesUploadedDialog.Factory.newInstance(onDialogAction, bundle);
                case CART_GL_POPUP_MSG:
                    return GLPopupMsgDialog.Factory.newInstance(onDialogAction, bundle);
                case CART_UME_GL_POPUP_MSG:
                    return CartPopupMsgDialog.Factory.newInstance(onDialogAction, bundle);
                case CART_UME_SCROLL_POPUP_MSG:
                    return CartPopupScrollableMsgDialog.Factory.newInstance(onDialogAction, bundle);
                case STORE_CREDIT_POPUP_MSG:
                    return StoreCreditPopupMsgDialogDialog.Factory.newInstance(onDialogAction, bundle);
                case MODIFY_CARD_NICKNAME:
                    return ModCardNicknameDialog.newInstance(onDialogAction, bundle);
                case CART_UME_REWARDS_DIALOG:
                    return CartRewardsOptInDialog.Factory.newInstance(onDialogAction, bundle);
                case PROCEED_TO_CART_DIALOG:
                    return ProceedToCartDialog.Factory.newInstance(onDialogAction, bundle);
                case ERROR_DIALOG:
                    return AccountSuspendedDialog.newInstance(onDialogAction, bundle);
                case ELIGIBLE_SUBTOTAL_DIALOG:
                    return EligibleSubtotalDialog.Factory.newInstance(onDialogAction, bundle);
                case LOCATION_CONFIRM_DIALOG:
                    return LocationConfirmDialog.newInstance(onDialogAction, bundle);
                case REMOVE_OOS_ITEMS_IN_CART_DIALOG:
                    return WiderConfirmDialog.newInstance(onDialogAction, bundle);
                default:
                    throw new RuntimeException(EXCEPTION_MSG);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDialogWithBundle", e, "Commons");
            return null;
        }
    }

    /*
     * Bundle 정보, 체크박스 액션과 함께 다이얼로그를 로드할 때 사용
     */
    public static CustomDialogFragment2 getDialogWithBundleAndCheckBoxAction(int type, Bundle bundle, OnDialogAction onDialogAction, OnDialogCheckBoxAction onDialogCheckBoxAction) {
        // Serves only the wish-list dialog, which takes a checkbox callback in addition to the
        // button callback. Any other code returns null, including codes that are valid in the
        // other two switch methods.
        try {
            switch (type) {
                case ADD_PRODUCT_TO_WISH_LISTS_DIALOG:
                    return AddToWishListDialogFragment.newInstance(onDialogAction, onDialogCheckBoxAction, bundle);
                default:
                    throw new RuntimeException(EXCEPTION_MSG);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDialogWithBundleAndCheckBoxAction", e, "Commons");
            return null;
        }
    }

    /*
     * 내가 직접 만드는 다이얼로그를 만들 때 사용
     */
    public static CustomDialogFragment2 getCustomDialog(OnDialogAction onDialogAction, String title, String msg, String cancelBtnStr, String mainBtnStr, String removeBtnStr) {
        // Builds a GenericCustomDialog whose text comes entirely from these parameters; any
        // parameter passed as null leaves that part of the dialog unset. Example:
        // getCustomDialog(action, null, "Delete?", "Cancel", "Delete", null) gives a message and
        // two buttons with no title.
        try {
            return GenericCustomDialog.newInstance(onDialogAction, title, msg, cancelBtnStr, mainBtnStr, removeBtnStr);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCustomDialog", e, "Commons");
            return null;
        }
    }

    /**
     * Same as the overload above, but editText is stored under "keyword" so that
     * GenericCustomDialog prefills an edit field with it; a null editText leaves the edit field
     * unset.
     */
    public static CustomDialogFragment2 getCustomDialog(OnDialogAction onDialogAction, String title, String msg, String editText, String cancelBtnStr, String mainBtnStr, String removeBtnStr) {
        try {
            return GenericCustomDialog.newInstance(onDialogAction, title, msg, editText, cancelBtnStr, mainBtnStr, removeBtnStr);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCustomDialog", e, "Commons");
            return null;
        }
    }
}
