package com.melvovan.mobile.postpay.legacy.myaccount;

/**
 * Action run when its menu row is tapped in MelvoVanMenuAdapter.
 */
public interface MenuActionInterface {
    void execute();
}
