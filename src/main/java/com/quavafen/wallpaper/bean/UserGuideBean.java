/*
 * Carries four int settings through plain getters and setters: a category id and a type for the
 * new-user wallpaper, and the same pair for the reward wallpaper.
 */
package com.quavafen.wallpaper.bean;

/** The backend's user-guide config: the category and type of the new-user and reward wallpapers. */
public class UserGuideBean {

    /**
     * Each field starts at 0, so any value that was never set reads as 0.
     */
    private int newUserCategoryId;
    private int newUserType;
    private int rewardCategoryId;
    private int rewardType;

    public int getNewUserCategoryId() {
        return newUserCategoryId;
    }

    public void setNewUserCategoryId(int newUserCategoryId) {
        this.newUserCategoryId = newUserCategoryId;
    }

    public int getNewUserType() {
        return newUserType;
    }

    public void setNewUserType(int newUserType) {
        this.newUserType = newUserType;
    }

    public int getRewardCategoryId() {
        return rewardCategoryId;
    }

    public void setRewardCategoryId(int rewardCategoryId) {
        this.rewardCategoryId = rewardCategoryId;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
}
