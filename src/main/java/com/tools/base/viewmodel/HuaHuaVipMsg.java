package com.tools.base.viewmodel;

/** The user's VIP state from the backend: member or not, the level, and until when. */
public class HuaHuaVipMsg {

    private boolean member;
    private int memberLevelType;
    /**
     * The deadline as the backend sends it, never parsed here; null until set, which VipHelper
     * treats as no deadline.
     */
    private String commodityDeadline;

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public int getMemberLevelType() {
        return memberLevelType;
    }

    public void setMemberLevelType(int memberLevelType) {
        this.memberLevelType = memberLevelType;
    }

    public String getCommodityDeadline() {
        return commodityDeadline;
    }

    public void setCommodityDeadline(String commodityDeadline) {
        this.commodityDeadline = commodityDeadline;
    }
}
