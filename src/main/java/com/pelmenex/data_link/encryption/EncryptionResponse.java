/*
 * Holds the server's reply to one block: a boxed Boolean status, which stays null when absent so
 * unboxing it directly throws, and a message.
 */
package com.pelmenex.data_link.encryption;

/**
 * The server's answer to one encrypted block.
 */
public class EncryptionResponse {
    private Boolean status;
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
