package com.pelmenex.data_link.enumtype

/**
 * The unit system the user prefers.
 */
enum class EnumMeasureUnit {
    Imperial,
    Metric
}
