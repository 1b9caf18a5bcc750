/*
 * Holds the server's answer to a submitted trouble ticket: a status code and a message text.
 */
package com.pelmenex.data_link.touble_ticket;

/**
 * Answer to a trouble ticket; status 0 is success.
 */
public class TroubleTicketResponse {
    private int status;
    /**
     * Stays null until set.
     */
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
