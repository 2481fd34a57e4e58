/*
 * Serializable holder for one begin_date string; its format is not checked here.
 */
package zjol.com.cn.player.bean;

import java.io.Serializable;

/**
 * 天目榜的日期
 */
public class RankDatesBean implements Serializable{

    private String begin_date;

    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }
}
