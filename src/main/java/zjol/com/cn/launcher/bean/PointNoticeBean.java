package zjol.com.cn.launcher.bean;

/**
 * Single-flag response whose point_notice value is read through isPoint_notice.
 */
public class PointNoticeBean {

    private boolean point_notice;

    public boolean isPoint_notice() {
        return point_notice;
    }

    public void setPoint_notice(boolean point_notice) {
        this.point_notice = point_notice;
    }
}
