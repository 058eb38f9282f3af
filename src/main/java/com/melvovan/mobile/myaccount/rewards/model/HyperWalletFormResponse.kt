package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.mobile.commons.tools.updater.PalModel

/**
 * Reply to createHyperWalletAccount; data.hasError marks a form the server refused.
 */
class HyperWalletFormResponse : PalModel<HyperWalletFormResult>()
