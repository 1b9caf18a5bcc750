package com.pelmenex.data_link.setting;

/**
 * Answer to adding or changing a contact; statusCode 0 is success.
 */
public class AddResponseBean {
    private int statusCode;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
