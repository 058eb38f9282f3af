/*
 * Queue entry for refreshData: an option type and its mutable progress.
 */
package com.melvovan.mobile.postpay.communicationprefs

class CommunicationTypeStatus(val type: CommunicationPrefsType, var processStatus: ProcessStatus)
