package com.pelmenex.data_link.sport_data;

/**
 * A plain server answer; returnCode 0 is success.
 */
public class ReturnCode {
    private int returnCode;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }
}
