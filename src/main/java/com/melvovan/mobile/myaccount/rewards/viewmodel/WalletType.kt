/*
 * Two wallet kinds, Biz and Idv, with no attached data.
 */
package com.melvovan.mobile.myaccount.rewards.viewmodel

enum class WalletType {
    Biz, Idv
}
