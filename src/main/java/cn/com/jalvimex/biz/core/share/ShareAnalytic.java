/*
 * Carries share-related analytics fields as a serializable object built through a fluent Builder.
 * create fixes pageType and cardPageType, which have no setters. The remaining fields are filled
 * by chained setters that each return the same builder. build copies all thirteen builder fields
 * into a new ShareAnalytic, and any field that was never set stays null. Its fields are public, so
 * a built instance can still be changed afterwards.
 */
package cn.com.jalvimex.biz.core.share;

import java.io.Serializable;

public class ShareAnalytic implements Serializable {

    public String objectID;
    public String objectShortName;
    public String pageType;
    public String classShortName;
    public String ilurl;
    public String selfObjectID;
    public String classID;
    public String objectType;
    public String cardPageType;
    public String topicID;
    public String topicName;
    public String nickName;

    public String accountId;

    public static Builder create(String pageType, String cardPageType) {
        return new Builder(pageType, cardPageType);
    }

    /**
     * The builder can be reused: each build call returns a separate object holding the values
     * current at that moment.
     */
    public static final class Builder {
        private String objectID;
        private String objectShortName;
        private String pageType;
        private String classShortName;
        private String ilurl;
        private String selfObjectID;
        private String classID;
        private String objectType;
        private String cardPageType;
        private String topicID;
        private String topicName;
        private String nickName;

        private String accountId;

        private Builder(String pageType, String cardPageType) {
            this.pageType = pageType;
            this.cardPageType = cardPageType;
        }

        public Builder setObjectID(String objectID) {
            this.objectID = objectID;
            return this;
        }

        public Builder setObjectShortName(String objectShortName) {
            this.objectShortName = objectShortName;
            return this;
        }

        public Builder setClassShortName(String classShortName) {
            this.classShortName = classShortName;
            return this;
        }

        public Builder setIlurl(String ilurl) {
            this.ilurl = ilurl;
            return this;
        }

        public Builder setSelfObjectID(String selfObjectID) {
            this.selfObjectID = selfObjectID;
            return this;
        }

        public Builder setClassID(String classID) {
            this.classID = classID;
            return this;
        }

        public Builder setObjectType(String objectType) {
            this.objectType = objectType;
            return this;
        }

        public Builder setTopicID(String topicID) {
            this.topicID = topicID;
            return this;
        }

        public Builder setTopicName(String topicName) {
            this.topicName = topicName;
            return this;
        }

        /**
         * Every field is copied, including accountId and nickName, whose setters are declared
         * after this method.
         */
        public ShareAnalytic build() {
            ShareAnalytic shareBean = new ShareAnalytic();

            shareBean.objectID = this.objectID;
            shareBean.objectShortName = this.objectShortName;
            shareBean.pageType = this.pageType;
            shareBean.classShortName = this.classShortName;
            shareBean.ilurl = this.ilurl;
            shareBean.selfObjectID = this.selfObjectID;
            shareBean.classID = this.classID;
            shareBean.objectType = this.objectType;
            shareBean.cardPageType = this.cardPageType;
            shareBean.accountId = this.accountId;
            shareBean.nickName = this.nickName;
            shareBean.topicID = this.topicID;
            shareBean.topicName = this.topicName;

            return shareBean;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }
    }
}
