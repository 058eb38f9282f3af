/*
 * PalModel subtype with a Boolean payload and no members of its own.
 */
package com.melvovan.mobile.track

import com.melvovan.mobile.commons.tools.updater.PalModel

class TurnOffTrackingModel : PalModel<Boolean>()
