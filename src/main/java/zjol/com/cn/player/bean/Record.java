/*
 * Tracks one download: start and end times, a URL, a status string and a cancel flag. toString
 * reports end minus start, so start 1000 and end 1500 print time:500.
 */
package zjol.com.cn.player.bean;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 描述：记录需要统计时长和个数的字段
 */
public class Record {

    public long start = 0;//开始下载的时间

    public long end = 0;//下载结束时间

    public String url = null;//url

    public String age = "0";//下载状态

    /**
     * Keeps the AtomicBoolean object passed to the constructor, so a cancel set through that
     * object elsewhere is seen here.
     */
    public AtomicBoolean isCanceled;//是否取消或者中断下载

    public Record(String url, AtomicBoolean isCanceled) {
        this.url = url;
        this.isCanceled = isCanceled;
    }

    @Override
    public String toString() {
        long time = end - start;//下载耗时
        return "time:" + time + " age:" + age + " url:" + url;
    }
}
