package net.brirerel.models;

import net.brirerel.models.db.Session;

import java.util.List;

/**
 * Upload body of a user's pulse wave sessions.
 */
public class PulseSessionData {
    public String uid;
    public List<Session> sessions;

    public PulseSessionData(String uid, List<Session> sessions) {
        this.uid = uid;
        this.sessions = sessions;
    }
}
