/*
 * Response wrapper carrying three message counts, for community, reminder and market messages,
 * inside data. All three counts are kept as strings.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import java.io.Serializable;

/**
 * 记录数据
 */

public class MsgTabClickRes extends BaseTowOutput {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static, Serializable inner class tied to its enclosing MsgTabClickRes. It holds each
     * count exactly as received.
     */
    public class Data implements Serializable {
        /**
         * 社区消息记录
         */
        private String communityMessageCount;
        /**
         * 提醒的记录
         */
        private String remindMessageCount;
        /**
         * 市场消息
         */
        private String marketMessageCount;

        /**
         * Counts are strings, so a caller must parse them, for example with Integer.parseInt,
         * before doing arithmetic. A count the response did not supply is null.
         */
        public String getCommunityMessageCount() {
            return communityMessageCount;
        }

        public void setCommunityMessageCount(String communityMessageCount) {
            this.communityMessageCount = communityMessageCount;
        }

        public String getRemindMessageCount() {
            return remindMessageCount;
        }

        public void setRemindMessageCount(String remindMessageCount) {
            this.remindMessageCount = remindMessageCount;
        }

        public String getMarketMessageCount() {
            return marketMessageCount;
        }

        public void setMarketMessageCount(String marketMessageCount) {
            this.marketMessageCount = marketMessageCount;
        }
    }
}
