/*
 * Holds one page of wallpapers as a list of records. Each record is a Serializable bean with plain
 * getters and setters, so a whole record can be put in an intent. The banner field holds another
 * Serializable bean, so a record that carries a banner still serializes. Bean property names come
 * from the accessor names, not the field names, which matters to any code that copies by property.
 */
package com.quavafen.wallpaper.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of wallpapers from the backend.
 */
public class WallPaperSourceBean implements Serializable {

    /**
     * Starts as an empty list, so getRecords returns a list unless setRecords was given null.
     */
    private List<RecordsBean> records = new ArrayList<>();

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One wallpaper: type 1 a video, 2 an image, 10 a 4D one. It travels in intents, and is copied by property
     * name into the database's records and back. isLocalData and mBannerBean mark the list entries that are not
     * backend wallpapers (a local one, a banner).
     */
    public static class RecordsBean implements Serializable {
        /**
         * The id is a long, while sourceId is an int and categoryId is a String; code that copies
         * records must keep these types apart.
         */
        private long id;
        private String title;
        private int type;
        private String sourceUrl;
        private String sourceUrlSmall;
        private String categoryId;
        private String categoryName;
        private String tag;
        private int sourceId;
        private boolean payEnable;
        /**
         * This field is reached through isNewUser() and setNewUser(), so its bean property name is
         * newUser.
         */
        private boolean isNewUser;
        /**
         * In the same way, the accessors give this field the property name localData.
         */
        private boolean isLocalData;
        /**
         * Java serialization of a record needs this type to be Serializable whenever the field is
         * non-null; WallPaperVipBannerBean does implement it.
         */
        private WallPaperVipBannerBean mBannerBean;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public String getSourceUrlSmall() {
            return sourceUrlSmall;
        }

        public void setSourceUrlSmall(String sourceUrlSmall) {
            this.sourceUrlSmall = sourceUrlSmall;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public boolean isPayEnable() {
            return payEnable;
        }

        public void setPayEnable(boolean payEnable) {
            this.payEnable = payEnable;
        }

        public boolean isNewUser() {
            return isNewUser;
        }

        public void setNewUser(boolean newUser) {
            isNewUser = newUser;
        }

        public boolean isLocalData() {
            return isLocalData;
        }

        public void setLocalData(boolean localData) {
            isLocalData = localData;
        }

        /**
         * The accessor names keep the m, so this property is named mBannerBean.
         */
        public WallPaperVipBannerBean getmBannerBean() {
            return mBannerBean;
        }

        public void setmBannerBean(WallPaperVipBannerBean mBannerBean) {
            this.mBannerBean = mBannerBean;
        }
    }
}
