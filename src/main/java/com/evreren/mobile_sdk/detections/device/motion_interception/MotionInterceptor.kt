/*
 * Turns accelerometer and magnetometer readings into orientation samples kept per identifier.
 * startListening opens a 50-slot channel, starts one consumer coroutine and registers both
 * sensors, while onSensorChanged only forwards events into the channel. The consumer copies each
 * sensor's latest vector into shared arrays, derives orientation angles and records them into
 * history under historyMutex. Start and stop do nothing until sensorManager is assigned, and
 * stopListening closes the channel, which ends the consumer.
 */
package com.evreren.mobile_sdk.detections.device.motion_interception

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.evreren.mobile_sdk.session.PXSessionsManager
import java.util.Date
import java.util.concurrent.Executors
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object MotionInterceptor : SensorEventListener {
    val ioScope = CoroutineScope(Executors.newFixedThreadPool(5).asCoroutineDispatcher())
    /**
     * A single thread, so registrations and unregistration run in the order they were launched.
     */
    val sensorScope = CoroutineScope(Executors.newFixedThreadPool(1).asCoroutineDispatcher())

    lateinit var sensorManager: SensorManager
    /**
     * Null while not listening; startListening uses it to avoid starting twice.
     */
    var eventChannel: Channel<SensorEvent>? = null

    val accelerometerValues: FloatArray = FloatArray(3)
    val magnetometerValues: FloatArray = FloatArray(3)
    val rotationMatrix: FloatArray = FloatArray(9)
    val orientationValues: FloatArray = FloatArray(3)

    /**
     * Samples are appended only under identifiers already present as keys.
     */
    val history = HashMap<String, ArrayList<OrientationSample>>()
    val historyMutex = Mutex()

    // Appends the current orientation (in degrees) to every tracked history,
    // skipping unchanged readings and keeping at most the last 50 samples.
    suspend fun recordOrientation() {
        // Radians to whole degrees, truncated toward zero: 0.5 rad is 28.6, stored as 28.
        val pitch = (orientationValues[1] * 180 / Math.PI).toInt()
        val roll = (orientationValues[2] * 180 / Math.PI).toInt()
        val azimuth = (orientationValues[0] * 180 / Math.PI).toInt()

        historyMutex.withLock {
            for (identifier in history.keys) {
                val entry = history[identifier]!!
                if (entry.isNotEmpty()) {
                    val laterOrientation = entry.last()
                    if (laterOrientation.pitch == pitch && laterOrientation.roll == roll && laterOrientation.azimuth == azimuth) continue
                }

                // Milliseconds since the session started, narrowed to Int when stored.
                val time = Date().time - PXSessionsManager.sessionStart.time
                entry.add(OrientationSample(time.toInt(), pitch, roll, azimuth))
                // Removes from the front until at most 50 remain; with 51 entries it removes one.
                repeat(max(entry.size - 50, 0)) { entry.removeAt(0) }
                history[identifier] = entry
            }
        }
    }

    fun stopListening() {
        if (!::sensorManager.isInitialized) return

        sensorScope.launch { sensorManager.unregisterListener(this@MotionInterceptor) }
        eventChannel?.close()

        eventChannel = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        ioScope.launch {
            eventChannel?.let {
                if (!it.isClosedForSend) {
                    // trySend does not suspend, so when 50 events are already queued this event is
                    // dropped.
                    it.trySend(event)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    fun startListening() {
        if (!::sensorManager.isInitialized || eventChannel != null) return

        // Closing this channel in stopListening finishes consumeEach below.
        eventChannel = Channel(50)
        ioScope.launch {
            eventChannel?.let {
                it.consumeEach { event ->
                    try {
                        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                            System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.size)
                        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                            System.arraycopy(event.values, 0, magnetometerValues, 0, magnetometerValues.size)
                        }

                        // Each event recomputes orientation from the latest stored values of both
                        // sensors, pairing a new reading with the other sensor's last one.
                        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues)
                        SensorManager.getOrientation(rotationMatrix, orientationValues)

                        recordOrientation()
                    } catch (e: Exception) {}
                }
            }
        }

        sensorScope.launch {
            val accel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            if (accel != null) {
                // The last argument is the maximum report latency in microseconds.
                sensorManager.registerListener(this@MotionInterceptor, accel, SensorManager.SENSOR_DELAY_NORMAL, 2)
            }

            val mag = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            if (mag != null) {
                sensorManager.registerListener(this@MotionInterceptor, mag, SensorManager.SENSOR_DELAY_NORMAL, 2)
            }
        }
    }
}
