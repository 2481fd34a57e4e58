/*
 * Carries one integer follow_status, 0 when unset; its values are not defined here.
 */
package zjol.com.cn.player.bean;

public class FocusBean {

    private int follow_status;

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }
}
