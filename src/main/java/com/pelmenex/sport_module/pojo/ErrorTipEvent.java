package com.pelmenex.sport_module.pojo;

/**
 * A line for the Sport page's tip bar: type 0 is a result (sync done), type 1 a progress text.
 */
public class ErrorTipEvent {
    private final String msg;
    private final int type;
    private final boolean show;

    public ErrorTipEvent(String msg, int type) {
        this(msg, type, true);
    }

    public ErrorTipEvent(String msg, int type, boolean show) {
        this.msg = msg;
        this.type = type;
        this.show = show;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public boolean isShow() {
        return show;
    }
}
