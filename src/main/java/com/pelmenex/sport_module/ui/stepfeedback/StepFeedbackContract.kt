package com.pelmenex.sport_module.ui.stepfeedback

/** The step-feedback screen and its presenter. */
interface StepFeedbackContract {

    interface StepFeedbackView {
        /** The choices of the count dialog are ready. */
        fun initDialogDataBack(step: Int, fromList: MutableList<String>, scenesList: MutableList<String>)
    }

    interface StepFeedbackPresenter {
        fun getFeedBackDialogData()

        /** Turns the watch's count and the user's own count into a new sensitivity level. */
        fun uploadStepFeedback(deviceStep: Int, handStep: Int, from: String, scene: String)
    }
}
