/*
 * Returns the freshest cached position from the enabled providers. It never asks for a new fix.
 */
package com.pelmenex.data_link.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * The phone's last known position.
 */
object LocationUtils {

    /**
     * The newest last-known fix of the enabled providers, null when there is none or location
     * permission is not granted.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLocation(context: Context): Location? {
        // Either permission is enough to go on. With neither granted, null comes back before any
        // location call is made.
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        var best: Location? = null
        // getProviders(true) lists only enabled providers, so a switched-off provider is never
        // read. A provider with no cached fix is skipped by the continue.
        for (provider in manager.getProviders(true)) {
            val location = manager.getLastKnownLocation(provider) ?: continue
            // The newest fix wins by its time (ms since the epoch): a fix at 1000 and one at 2500
            // yield the one at 2500, whatever its accuracy. On a tie the first one met stays.
            if (best == null || location.time > best.time) {
                best = location
            }
        }
        return best
    }
}
