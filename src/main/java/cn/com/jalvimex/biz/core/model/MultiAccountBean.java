/*
 * Pairs two account summaries, current_account and candidate_account, in a BaseData subtype; each
 * summary carries profile strings, activity sizes, a score and a set of binding flags. Inside this
 * file the nested AccountBean shadows the package-level AccountBean, so both outer fields use the
 * smaller nested type, not the full profile bean.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

public class MultiAccountBean extends BaseData {
    private static final long serialVersionUID = -5416274862976645255L;

    /**
     * Both references default to null and the getters return them without checks.
     */
    private AccountBean current_account;
    private AccountBean candidate_account;

    public AccountBean getCandidate_account() {
        return candidate_account;
    }

    public void setCandidate_account(AccountBean candidate_account) {
        this.candidate_account = candidate_account;
    }

    public AccountBean getCurrent_account() {
        return current_account;
    }

    public void setCurrent_account(AccountBean current_account) {
        this.current_account = current_account;
    }

    /**
     * Static nested, so instances exist without an outer MultiAccountBean; its boolean
     * current_account is unrelated to the outer field of the same name despite the shared name.
     */
    public static class AccountBean implements Serializable {

        private BindingLogMapBean binding_logo_map;
        private int comment_size;
        private boolean current_account;
        private int favorite_size;
        private String image_url;
        private String nick_name;
        private String passport_id;
        /**
         * A long, so it holds totals beyond the int range used by the size fields above.
         */
        private long total_score;

        public BindingLogMapBean getBinding_logo_map() {
            return binding_logo_map;
        }

        public void setBinding_logo_map(BindingLogMapBean binding_logo_map) {
            this.binding_logo_map = binding_logo_map;
        }

        public int getComment_size() {
            return comment_size;
        }

        public void setComment_size(int comment_size) {
            this.comment_size = comment_size;
        }

        /**
         * Returns only the stored flag; nothing compares this entry with the outer current_account
         * to set it.
         */
        public boolean isCurrent_account() {
            return current_account;
        }

        public void setCurrent_account(boolean current_account) {
            this.current_account = current_account;
        }

        public int getFavorite_size() {
            return favorite_size;
        }

        public void setFavorite_size(int favorite_size) {
            this.favorite_size = favorite_size;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPassport_id() {
            return passport_id;
        }

        public void setPassport_id(String passport_id) {
            this.passport_id = passport_id;
        }

        public long getTotal_score() {
            return total_score;
        }

        public void setTotal_score(long total_score) {
            this.total_score = total_score;
        }

    }

    /**
     * Public boolean flags with no accessors; each starts false, so a flag never set and one set
     * to false read the same.
     */
    public  static class BindingLogMapBean implements Serializable {

        public boolean phone_number;
        public boolean qq;
        public boolean wei_bo;
        public boolean wei_xin;

    }
}
