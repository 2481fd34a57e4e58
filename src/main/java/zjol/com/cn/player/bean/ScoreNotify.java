/*
 * Holds a popup flag, an obtained amount, a task string and a balance, with plain accessors.
 */
package zjol.com.cn.player.bean;

public class ScoreNotify {
    private boolean popup;
    /**
     * obtained and balance are ints, 0 when unset; setting obtained does not change balance.
     */
    private int obtained;
    private String task;
    private int balance;

    public boolean isPopup() {
        return popup;
    }

    public int getObtained() {
        return obtained;
    }

    public String getTask() {
        return task;
    }

    public int getBalance() {
        return balance;
    }

    public void setPopup(boolean popup) {
        this.popup = popup;
    }

    public void setObtained(int obtained) {
        this.obtained = obtained;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
