/*
 * Declares one drawing callback per concrete body-composition item class, so an item's accept can
 * hand itself to the overload for its own type and each visitor implementation draws every kind in
 * its own way. Overloads are picked at compile time from the static type of the argument, so a new
 * item kind needs a new overload here and an implementation in every visitor. showElement takes
 * the common base type for the parts all kinds share.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter.visitor

import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.BcmDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.BcmiDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.BmiDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.BmrDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.EcmDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.EcwDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.FfmDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.FfmsDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.FmDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.IcmDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.IcwDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.IwDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.NakDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.PfDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.SkltDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.TbwDataItem
import com.pelmenex.sport_module.ui.bia.m_adapter.visitor.element.VscrDataItem

/** Draws each kind of body-composition value. */
interface IBiaDataVisitor {
    /**
     * The seventeen overloads match the kinds that ChartInitializer's itemFor can build: thirteen
     * matched by title and four by special parameter names.
     */
    fun visit(element: TbwDataItem)
    fun visit(element: IcwDataItem)
    fun visit(element: EcwDataItem)
    fun visit(element: BcmDataItem)
    fun visit(element: IcmDataItem)
    fun visit(element: EcmDataItem)
    fun visit(element: FmDataItem)
    fun visit(element: FfmDataItem)
    fun visit(element: NakDataItem)
    fun visit(element: PfDataItem)
    fun visit(element: BmrDataItem)
    fun visit(element: BmiDataItem)
    fun visit(element: BcmiDataItem)
    fun visit(element: IwDataItem)
    fun visit(element: FfmsDataItem)
    fun visit(element: VscrDataItem)
    fun visit(element: SkltDataItem)

    /** The parts common to every kind (title, description, icon). */
    fun showElement(element: BiaDataItem)
}
