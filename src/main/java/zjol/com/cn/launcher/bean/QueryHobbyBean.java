package zjol.com.cn.launcher.bean;

/**
 * Response carrying is_setted, which HobbyCheckSource reads to skip the hobby screen.
 */
public class QueryHobbyBean {

    private boolean is_setted;

    public boolean isIs_setted() {
        return is_setted;
    }

    public void setIs_setted(boolean is_setted) {
        this.is_setted = is_setted;
    }
}
