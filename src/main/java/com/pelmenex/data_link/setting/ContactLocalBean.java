/*
 * Holds one SOS slot for the screen: the contact's four values, an int ID, and hasUser to tell a
 * filled slot from an empty one. Serializable lets it go into an Intent or Bundle; with no
 * serialVersionUID declared, the JVM derives one from the class shape, so changing the fields
 * changes it.
 */
package com.pelmenex.data_link.setting;

import java.io.Serializable;

/**
 * An SOS contact slot as the SOS screen shows it; hasUser is false for an empty slot.
 */
public class ContactLocalBean implements Serializable {
    private int ID;
    private String sosUserName;
    private String prefix;
    private String sosPhoneNumber;
    private String email;
    /**
     * Defaults to false, so a new bean is an empty slot until this is set to true.
     */
    private boolean hasUser;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSosUserName() {
        return sosUserName;
    }

    public void setSosUserName(String sosUserName) {
        this.sosUserName = sosUserName;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSosPhoneNumber() {
        return sosPhoneNumber;
    }

    public void setSosPhoneNumber(String sosPhoneNumber) {
        this.sosPhoneNumber = sosPhoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isHasUser() {
        return hasUser;
    }

    public void setHasUser(boolean hasUser) {
        this.hasUser = hasUser;
    }
}
