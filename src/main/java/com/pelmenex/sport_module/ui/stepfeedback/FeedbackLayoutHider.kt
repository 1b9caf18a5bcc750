/*
 * Runnable that hides the activity's feedback service layout by setting it to GONE.
 */
package com.pelmenex.sport_module.ui.stepfeedback

import android.view.View

internal class FeedbackLayoutHider(internal val activity: StepFeedbackActivity) : java.lang.Runnable {

    override fun run(){
        activity.binding.feedbackServiceLayout.visibility = View.GONE
    }
}
