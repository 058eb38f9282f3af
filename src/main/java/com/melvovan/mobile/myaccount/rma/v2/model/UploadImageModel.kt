/*
 * Binds PalModel's type parameter to String; declares no members itself.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class UploadImageModel : PalModel<String>()
