package zjol.com.cn.launcher.bean;

/**
 * One interest the user can pick: its id, name and picture. selected is the page's own state.
 */
public class HobbyItemBean {

    private int id;
    private String content;
    private String pic_url;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getPic_url() {
        return pic_url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
