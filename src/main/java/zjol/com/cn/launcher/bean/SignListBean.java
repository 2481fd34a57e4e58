/*
 * Describes one day in the sign list. The fields a response fills are its sign flags, score, date
 * label and current marker. Two more flags, isDivider and isDoubleSelected, have no matching key
 * in SignMockData and are set only through their setters. Getters and setters keep the snake_case
 * names of the payload keys.
 */
package zjol.com.cn.launcher.bean;

import java.io.Serializable;

public class SignListBean implements Serializable {

    private boolean continue_sign_flag;
    private String current;
    private String date_str;
    /**
     * Stored as long, although SignMockData uses small whole numbers such as 5 to 50.
     */
    private long score;
    private boolean signed;
    private boolean double_flag;

    /**
     * Starts true, so each entry counts as having a divider until setDivider(false) is called.
     */
    private boolean isDivider = true;

    /**
     * Starts false and changes only through setDoubleSelected, separate from double_flag.
     */
    private boolean isDoubleSelected;


    public String getCurrent() {
        return current;
    }

    public String getDate_str() {
        return date_str;
    }

    public long getScore() {
        return score;
    }

    public boolean isContinue_sign_flag() {
        return continue_sign_flag;
    }

    public boolean isDivider() {
        return isDivider;
    }

    public boolean isDoubleSelected() {
        return isDoubleSelected;
    }
    public boolean isDouble_flag() {
        return double_flag;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setContinue_sign_flag(boolean continue_sign_flag) {
        this.continue_sign_flag = continue_sign_flag;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setDate_str(String date_str) {
        this.date_str = date_str;
    }

    public void setDivider(boolean divider) {
        isDivider = divider;
    }

    public void setDoubleSelected(boolean doubleSelected) {
        isDoubleSelected = doubleSelected;
    }

    public void setDouble_flag(boolean double_flag) {
        this.double_flag = double_flag;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }
}
