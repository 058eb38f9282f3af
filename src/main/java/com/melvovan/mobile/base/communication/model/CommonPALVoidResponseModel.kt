/*
 * Response envelope whose data is typed Void, leaving code, msg and note.
 */
package com.melvovan.mobile.base.communication.model

class CommonPALVoidResponseModel : BasePALModel<Void>()
