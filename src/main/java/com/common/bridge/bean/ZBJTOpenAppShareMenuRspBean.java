package com.common.bridge.bean;

import java.io.Serializable;

/**
 * Answer to a page's share: code "1" when shared, "0" on error or cancel, and the platform.
 */
public class ZBJTOpenAppShareMenuRspBean implements Serializable {
    private static final long serialVersionUID = -8420671523904716538L;

    private String code;
    private DataBean data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 6012935587731640829L;

        /**
         * 1 WeChat, 2 WeChat moments, 3 DingTalk, 4 QQ, 5 Weibo, 6 QQ zone; unset otherwise.
         */
        private String shareTo;

        public void setShareTo(String shareTo) {
            this.shareTo = shareTo;
        }
    }
}
