package com.tools.base.viewmodel;

/** The guest's exchanged VIP from the backend: held or not, and until when. */
public class ExchangeVipMsg {

    /**
     * Stays false when the backend sends no value.
     */
    private boolean exchangeMember;
    /**
     * Kept as the backend's text, unparsed. It stays null when absent.
     */
    private String validEndTime;

    public boolean isExchangeMember() {
        return exchangeMember;
    }

    public void setExchangeMember(boolean exchangeMember) {
        this.exchangeMember = exchangeMember;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }
}
