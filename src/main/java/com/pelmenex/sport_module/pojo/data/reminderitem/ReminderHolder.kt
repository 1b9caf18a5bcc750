package com.pelmenex.sport_module.pojo.data.reminderitem

/** The reminders of the Sport page, in the order they were added. */
class ReminderHolder {
    private val reminders = mutableListOf<BaseReminder>()

    fun addReminder(reminder: BaseReminder) {
        reminders.add(reminder)
    }

    /** The texts of the reminders that apply now. */
    fun getShowingTexts(): List<String> = reminders.filter { it.isShow() }.map { it.getText() }
}
