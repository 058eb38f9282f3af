/*
 * Logs a failed domain request against the mapper's regional model, sending the path template
 * itself as the data source.
 */
package com.melvovan.mobile.postpay.regional

import io.reactivex.functions.Consumer

class SyncCclDomainErrorConsumer(private val mapper: SyncCclMapper) : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        RegionalUtil.logEvent(mapper.regionalModel, "API", dataSource = "/domains/{regionCode}")
    }
}
