/*
 * Stores, per user in the local LitePal database, a set of onboarding flags: login, profile, goal,
 * and the connection, guardian and measurement guides. Each flag is an int that starts at 0, not
 * done, until set to 1.
 */
package com.pelmenex.data_link.user_pre;

import org.litepal.crud.DataSupport;

/**
 * Which onboarding steps the user has done (1 = done).
 */
public class TB_user_guide_state extends DataSupport {
    /**
     * Boxed, so a row can carry a null uid; nothing in this class stops two rows from sharing one
     * uid.
     */
    private Long uid;
    /**
     * Each flag is independent, so a user can finish a later step without an earlier one; nothing
     * here enforces an order.
     */
    private int login_status;
    private int profile_status;
    private int goal_status;
    private int connection_guide_status;
    private int guardian_guide_status;
    private int measurement_guide_status;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public int getLogin_status() {
        return login_status;
    }

    public void setLogin_status(int login_status) {
        this.login_status = login_status;
    }

    public int getProfile_status() {
        return profile_status;
    }

    public void setProfile_status(int profile_status) {
        this.profile_status = profile_status;
    }

    public int getGoal_status() {
        return goal_status;
    }

    public void setGoal_status(int goal_status) {
        this.goal_status = goal_status;
    }

    public int getConnection_guide_status() {
        return connection_guide_status;
    }

    public void setConnection_guide_status(int connection_guide_status) {
        this.connection_guide_status = connection_guide_status;
    }

    public int getGuardian_guide_status() {
        return guardian_guide_status;
    }

    public void setGuardian_guide_status(int guardian_guide_status) {
        this.guardian_guide_status = guardian_guide_status;
    }

    public int getMeasurement_guide_status() {
        return measurement_guide_status;
    }

    public void setMeasurement_guide_status(int measurement_guide_status) {
        this.measurement_guide_status = measurement_guide_status;
    }
}
