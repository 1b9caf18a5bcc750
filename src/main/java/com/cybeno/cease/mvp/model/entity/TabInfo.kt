/*
 * Pairs a tab's title and last update time with its fragment.
 */
package com.cybeno.cease.mvp.model.entity

import androidx.fragment.app.Fragment

internal data class TabInfo(val title: String, val lastUpdateTime: String, val fragment: Fragment)
