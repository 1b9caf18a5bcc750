/*
 * Holds one temperature reading's timestamp and its body, arm, estimated and environment values.
 */
package com.pelmenex.sport_module.ui.temper.mvp.model

data class TemperInfo(val timestamp: Int,val temperValueBody: Float,val temperValueArm: Float,
                      val temperValueEsti: Float,val temperValueEnv: Float)
