/*
 * Lists each input device id known to the InputManager as a name and vendor id pair, and returns
 * an empty list if building the list fails.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.input.InputManager

internal class InputDeviceListProvider(private val inputManager: InputManager) : ItemsSource {

    override fun getItems(): List<InputDeviceData> {
        return D8871 {
            val deviceList = mutableListOf<InputDeviceData>()

            inputManager.inputDeviceIds.forEach {
                val device = inputManager.getInputDevice(it)
                deviceList.add(
                    InputDeviceData(
                        name = device.name,
                        vendorId = device.vendorId.toString()
                    )
                )
            }
            deviceList
        }.getOrDefault(emptyList())
    }
}
