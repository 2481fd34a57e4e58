/*
 * Public-field record of an account id, a saved day and a shown-sign flag.
 */
package zjol.com.cn.launcher.bean;

import java.io.Serializable;

public class AccountSignStateBean implements Serializable {

    public String accountId;
    public String saveDay;

    public boolean hasShowSign;
}
