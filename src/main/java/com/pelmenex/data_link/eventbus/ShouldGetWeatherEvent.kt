package com.pelmenex.data_link.eventbus

/**
 * Asks for the weather to be fetched and written to the watch, after delay seconds.
 */
class ShouldGetWeatherEvent(val delay: Int) {
    constructor() : this(0)
}
