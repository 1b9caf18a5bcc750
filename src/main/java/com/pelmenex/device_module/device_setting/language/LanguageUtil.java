package com.pelmenex.device_module.device_setting.language;

import java.util.Locale;

/**
 * Language of the phone, as sent to the server for localized texts.
 */
public class LanguageUtil {

    /** The system language code, for example "en" or "de". */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
