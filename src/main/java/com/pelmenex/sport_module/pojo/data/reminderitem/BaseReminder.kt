package com.pelmenex.sport_module.pojo.data.reminderitem

/** A phone setting the Sport page asks the user to turn on. */
abstract class BaseReminder {
    abstract fun getText(): String

    abstract fun isShow(): Boolean
}
