package com.pelmenex.sport_module.ui.bia.m_adapter.visitor

/** One body-composition value: what it is, its value, its reference range and its unit. */
interface IBiaDataItem {
    val title: String
    val description: String
    val resourceId: Int
    val resourceId2: Int
    val value: Float
    val vMin: Float
    val vMax: Float
    val expandedMin: Float
    val expandedMax: Float
    val unit: String

    /** The explanation of the value, from the reference data. */
    fun getInfoValue(): String

    /** Hands the item to the visitor's method of its own kind. */
    fun accept(visitor: IBiaDataVisitor)
}
