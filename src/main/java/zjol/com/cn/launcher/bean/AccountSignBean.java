/*
 * Holds one account-sign payload: an image link, a tip message and value, a continuous-sign flag
 * and the per-day entries. It is Serializable because AccountSignSource passes it to
 * AccountSignDialog inside a Bundle under the key "data".
 */
package zjol.com.cn.launcher.bean;

import java.io.Serializable;
import java.util.List;

public class AccountSignBean implements Serializable {

    private String sign_img_url;
    private String tip_message;
    private String tip_value;
    private boolean continue_sign_flag;
    /**
     * Per-day entries; AccountSignSource shows no dialog when this is null or empty.
     */
    private List<SignListBean> sign_list;

    public String getSign_img_url() {
        return sign_img_url;
    }

    public String getTip_message() {
        return tip_message;
    }

    public String getTip_value() {
        return tip_value;
    }

    public boolean isContinue_sign_flag() {
        return continue_sign_flag;
    }

    public List<SignListBean> getSign_list() {
        return sign_list;
    }

    public void setSign_img_url(String sign_img_url) {
        this.sign_img_url = sign_img_url;
    }

    public void setTip_message(String tip_message) {
        this.tip_message = tip_message;
    }

    public void setTip_value(String tip_value) {
        this.tip_value = tip_value;
    }

    public void setContinue_sign_flag(boolean continue_sign_flag) {
        this.continue_sign_flag = continue_sign_flag;
    }

    public void setSign_list(List<SignListBean> sign_list) {
        this.sign_list = sign_list;
    }
}
