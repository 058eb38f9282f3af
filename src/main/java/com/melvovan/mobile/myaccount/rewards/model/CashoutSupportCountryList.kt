/*
 * Names a list type whose elements are CashoutSupportCountryListItem entries.
 */
package com.melvovan.mobile.myaccount.rewards.model

class CashoutSupportCountryList : ArrayList<CashoutSupportCountryListItem>()
