/*
 * Holds profile data for one user: an account id, image and author URLs, a nickname, certification
 * type and text, a contact name, a follow status, a time line string, a sort number and a red
 * flag. Every field is public and also has a getter and setter. Direct field writes and setters
 * therefore reach the same state, with no checks either way.
 */
package cn.com.jalvimex.biz.core.model;

/**
 * 个人信息
 */
public class UserInfoBean{
    /**
     * 用户id
     */
    public String account_id;
    /**
     * 用户头像
     */
    public String image_url;
    /**
     * 昵称
     */
    public String nick_name;
    /**
     * 自媒体稿件scheme
     */
    public String  author_url;

    /**
     * 红色标记 boolean
     */
    public boolean red_flag;

    /**
     * 认证情况 int
     */
    public int cert_type;

    /**
     * 认证信息 String
     */
    public String cert_information;

    /**
     * 联系人名字 String
     */
    public String contacts_name;

    /**
     * 关注状态 int
     */
    public int follow_status;

    /**
     * 时间线 ：String
     */
    public String time_line;

    /**
     * 排序 long
     */
    public long sort_number;

    public String getAccount_id() {
        return account_id;
    }

    public String getAuthor_url() {
        return author_url;
    }

    public String getCert_information() {
        return cert_information;
    }

    /**
     * A plain int; this class defines no constants for its values, so their meaning lives with the
     * code that sets them.
     */
    public int getCert_type() {
        return cert_type;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    /**
     * A plain int with no valid values listed here; setFollow_status stores whatever it is given.
     */
    public int getFollow_status() {
        return follow_status;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    /**
     * A long, so it can hold sort keys beyond the int range; nothing here sorts by it.
     */
    public long getSort_number() {
        return sort_number;
    }

    /**
     * Kept as a String, so no date parsing happens in this class.
     */
    public String getTime_line() {
        return time_line;
    }

    public boolean isRed_flag() {
        return red_flag;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public void setAuthor_url(String author_url) {
        this.author_url = author_url;
    }

    public void setCert_information(String cert_information) {
        this.cert_information = cert_information;
    }

    public void setCert_type(int cert_type) {
        this.cert_type = cert_type;
    }

    public void setContacts_name(String contacts_name) {
        this.contacts_name = contacts_name;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setRed_flag(boolean red_flag) {
        this.red_flag = red_flag;
    }

    public void setSort_number(long sort_number) {
        this.sort_number = sort_number;
    }

    public void setTime_line(String time_line) {
        this.time_line = time_line;
    }
}
