/*
 * Binds the PalModel base to CampaignResponse and adds nothing else.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.commons.tools.updater.PalModel

class RetentionModel : PalModel<CampaignResponse>()
