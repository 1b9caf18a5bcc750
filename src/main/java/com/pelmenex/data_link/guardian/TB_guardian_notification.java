/*
 * Stores one guardian alarm per row through LitePal, tied to a user by uid and to the band by
 * device_name, with the text already built in title and content.
 */
package com.pelmenex.data_link.guardian;

import org.litepal.crud.DataSupport;

/**
 * A guardian alarm shown in the notification list; read_state 1 once read.
 */
public class TB_guardian_notification extends DataSupport {
    /**
     * LitePal fills this when the row is first saved.
     */
    private long id;
    private long uid;
    private String device_name;
    /**
     * timestamp and date are set separately; nothing here keeps them in step.
     */
    private long timestamp;
    private String date;
    private String title;
    private String content;
    /**
     * Defaults to 0, so a new row counts as unread until it is set to 1 and saved again.
     */
    private int read_state;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRead_state() {
        return read_state;
    }

    public void setRead_state(int read_state) {
        this.read_state = read_state;
    }
}
