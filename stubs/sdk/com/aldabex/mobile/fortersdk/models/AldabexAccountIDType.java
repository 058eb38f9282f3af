// Stand-in for an unavailable SDK: the Aldabex fraud-check SDK (com.aldabex.mobile.fortersdk) is
// served by no registry here.
package com.aldabex.mobile.fortersdk.models;

public enum AldabexAccountIDType {
    MERCHANT_ACCOUNT_ID
}
