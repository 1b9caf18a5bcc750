package com.pelmenex.ble_module.zg_ble.data.model

/**
 * 0x82 answer to a time and weather write: the watch's clock and the weather it shows
 * (code, temperature in degC, low and high).
 */
class ZG_TimeAndWeather : Result() {
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0
    var weather = 0
    var temperature = 0
    var lowTemperature = 0
    var highTemperature = 0

    fun parseData(data: ByteArray) {
        year = 2000 + u8(data, PAYLOAD)
        month = u8(data, PAYLOAD + 1)
        day = u8(data, PAYLOAD + 2)
        hour = u8(data, PAYLOAD + 3)
        minute = u8(data, PAYLOAD + 4)
        second = u8(data, PAYLOAD + 5)
        weather = u8(data, PAYLOAD + 6)
        temperature = data.getOrElse(PAYLOAD + 7) { 0 }.toInt()
        lowTemperature = data.getOrElse(PAYLOAD + 8) { 0 }.toInt()
        highTemperature = data.getOrElse(PAYLOAD + 9) { 0 }.toInt()
    }
}
