/*
 * A settings row: a label, an optional click action, plus optional message and tip text.
 */
package com.pelmenex.my_module.setting.adapter

data class AppSettingItem(
        var name : String,
        var clickListener: (()->Unit)?)
{
    /**
     * These are declared in the body rather than the constructor, so equals, hashCode and copy
     * ignore message and tip.
     */
    var message : String? = null
    var tip : String? = null

}
