/*
 * Server reply to a PPG upload: an int retCode and a message string, read through getters. The
 * class itself does not interpret the code.
 */
package com.pelmenex.data_link.apg;

/**
 * Answer to a PPG file upload.
 */
public class UploadPpgResponse {
    private int retCode;
    private String message;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
