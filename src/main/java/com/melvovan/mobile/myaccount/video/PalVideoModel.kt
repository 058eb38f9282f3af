/*
 * Specializes BasePALModel for VideoModel without adding any members of its own.
 */
package com.melvovan.mobile.myaccount.video

import com.melvovan.mobile.base.communication.model.BasePALModel
import com.melvovan.mobile.service.myaccount.VideoModel

class PalVideoModel : BasePALModel<VideoModel>()
