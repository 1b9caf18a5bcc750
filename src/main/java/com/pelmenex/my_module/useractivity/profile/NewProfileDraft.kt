package com.pelmenex.my_module.useractivity.profile

import android.app.Activity
import android.content.Intent
import android.view.View

/**
 * The profile being entered over the first-run steps (gender, birthday, height, weight), kept in
 * metric units until the summary step saves it.
 */
object NewProfileDraft {
    const val EXTRA_PROFILE_VIEW_STATUS = "profile_view_status"

    /** 0 male, 1 female */
    var gender = 0
    var birthday = "1990-01-01"
    /** cm */
    var height = 170
    /** kg */
    var weight = 65f

    /** Marks a step of the progress row as done (on) or still to come (off). */
    fun mark(on: View, off: View, done: Boolean) {
        on.visibility = if (done) View.VISIBLE else View.GONE
        off.visibility = if (done) View.GONE else View.VISIBLE
    }

    /** Opens the next step, handing on the view status. */
    fun next(from: Activity, to: Class<out Activity>) {
        val intent = Intent(from, to)
        intent.putExtra(EXTRA_PROFILE_VIEW_STATUS, from.intent.getIntExtra(EXTRA_PROFILE_VIEW_STATUS, 0))
        from.startActivity(intent)
    }
}
