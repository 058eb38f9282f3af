/*
 * Receives a broadcast and posts the Notification carried in its intent under the id also carried
 * there. Senders must put both extras using the companion's key constants.
 */
package com.melvovan.mobile.base.legacy.classes

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LocalNotificationAlarmPublisher : BroadcastReceiver() {

	companion object {
		@JvmStatic
		val NOTIFICATION_ID = "notification_id"

		@JvmStatic
		val NOTIFICATION = "notification"
	}

	override fun onReceive(context: Context?, intent: Intent?) {
		val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		val notification = intent?.getParcelableExtra<Notification>(NOTIFICATION)
		// A missing id extra defaults to 0. The id is null only when the intent itself is null.
		val id = intent?.getIntExtra(NOTIFICATION_ID, 0)

		if (notification != null && id != null)
			notificationManager.notify(id, notification)
	}
}
