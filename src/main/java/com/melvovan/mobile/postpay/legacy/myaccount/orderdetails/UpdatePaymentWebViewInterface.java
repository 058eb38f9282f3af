package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails;

/**
 * Stands in for the screen interface that WebViewClientUpdatePaymentInfo reports to (the update
 * payment web view screen, absent); only the calls that client makes.
 */
public interface UpdatePaymentWebViewInterface {
    void updatePaymentResult(boolean isSuccess);

    void startCheckoutLogin();

    void goToHomePage();

    void showGrayOverlayDialog();

    void dismissGrayOverlayDialog();

    void showLoadingBar();

    void dismissLoadingBar();

    void loadAppValidate();

    void loadInitialWebviewUrl();

    void showCertificateErrorDialog();

    void showErrorDialog();
}
