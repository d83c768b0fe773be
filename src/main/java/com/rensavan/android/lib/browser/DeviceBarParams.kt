package com.rensavan.android.lib.browser

import java.io.Serializable

/**
 * The device bar a page asks for through setDeviceBar; the screen keeps it as its toolbarState.
 */
class DeviceBarParams : Serializable
