/*
 * Tells whether more than a given number of days or hours has passed since a millisecond timestamp
 * stored under a preference key. Both methods only read that key; a missing key reads as 0, so the
 * period normally counts as elapsed. Errors are reported and treated as not yet elapsed.
 */
package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

object TimeUtils {
    fun isOutOfPeriodByDay(key:String, day: Long):Boolean {
        try{
            val saveTime = PreferenceManager.getInstance().getLongValue(key, 0)
            val curTime = System.currentTimeMillis()
            // One day is 86,400,000 ms, so day = 2 needs strictly more than 172,800,000 ms;
            // exactly that much still counts as within the period.
            if(curTime - saveTime > (day * 1000 * 60 * 60 * 24)){
                return true
            }
            return false
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("isOutOfPeriodByDay", ex, "Commons")
            return false
        }
    }

    fun isOutOfPeriodByHour(key:String, hour: Long):Boolean {
        try{
            val saveTime = PreferenceManager.getInstance().getLongValue(key, 0)
            val curTime = System.currentTimeMillis()
            if(curTime - saveTime > (hour * 1000 * 60 * 60)){
                return true
            }
            return false
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("isOutOfPeriodByHour", ex, "Commons")
            return false
        }
    }
}
