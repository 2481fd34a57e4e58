/*
 * Groups a keyword, a long time stamp and two int codes, sort_by and from, with plain accessors.
 */
package zjol.com.cn.player.bean;

public class SearchShortVideoParam {
        private String keyword;
        /**
         * time_stamp is 0 when unset; no values for sort_by or from are defined here.
         */
        private long time_stamp;
        private int sort_by;
        private int from;

    public int getFrom() {
        return from;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getSort_by() {
        return sort_by;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSort_by(int sort_by) {
        this.sort_by = sort_by;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }
}
