/*
 * Binds BasePALModel to VideoModel as its type argument and adds no members.
 */
package com.melvovan.mobile.video

import com.melvovan.mobile.base.communication.model.BasePALModel
import com.melvovan.mobile.service.myaccount.VideoModel

class PalVideoModel : BasePALModel<VideoModel>()
