package com.pelmenex.sport_module.ui.temper.ui

import androidx.lifecycle.ViewModel

/** The temperature screen's view model; the screen's data comes from its presenter. */
class TemperViewModel : ViewModel()
