/*
 * Fixes PalModel's type argument to a list of QuickLinkItem, adding no members.
 */
package com.melvovan.mobile.myaccount.account.v2.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class PALQuickLinks : PalModel<List<QuickLinkItem>>()
