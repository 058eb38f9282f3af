/*
 * Binds PalModel to a HyperWalletInfo payload type without adding any members of its own.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class HyperWalletInfoResponse : PalModel<HyperWalletInfo>()
