package com.melvovan.mobile.prepay.orderreceipt.view

/**
 * Request codes stay distinct so results from the upload and survey activities are told apart.
 */
const val REQUEST_UPLOAD_DOCUMENTS_ACTIVITY = 2
const val REQUEST_SURVEY_ACTIVITY = 3
