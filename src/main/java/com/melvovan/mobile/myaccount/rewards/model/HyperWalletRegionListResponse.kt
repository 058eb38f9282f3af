/*
 * Binds PalModel to a list of HyperWalletRegionListItem entries as payload, adding no members.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class HyperWalletRegionListResponse : PalModel<List<HyperWalletRegionListItem>>()
