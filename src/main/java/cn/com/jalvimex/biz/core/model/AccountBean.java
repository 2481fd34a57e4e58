/*
 * Holds one user account's profile as a plain serializable bean whose private fields are each read
 * and written only through their own getter and setter, with no logic linking one field to
 * another. Several counts exist twice, as a long (fans_count, follow_count, liked_count,
 * works_count) and as a String with a _general suffix, and the class never derives one from the
 * other, so whoever fills the bean must set both. Until set, String fields read null, numeric
 * fields 0 and first_login false.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

public class AccountBean implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after field changes that Java serialization
     * treats as compatible; changing this value makes previously serialized forms fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6954140566018572261L;
    private String account_background_img;
    private String account_name;
    private String achievement_name;
    /**
     * These payment and identity values, like every field in the class, are not transient, so Java
     * serialization of the bean writes them out unchanged.
     */
    private String alipay_no;
    private String cert_information;
    private String cert_no;
    /**
     * cert_type and face_cert are plain ints; the class gives their values no meaning or range and
     * both read 0 when never set.
     */
    private int cert_type;
    private String delivery_address;
    private int face_cert;
    /**
     * Each long count here is stored apart from its _general String, so updating one leaves the
     * other stale unless the caller sets both.
     */
    private long fans_count;
    private String fans_count_general;
    private long follow_count;
    private String follow_count_general;
    /**
     * friends_count_general and play_count_general have no numeric partner field; they exist only
     * as Strings.
     */
    private String friends_count_general;
    private String hobby;
    private String id;
    private String image_url;
    private String information;
    /**
     * A plain int with no bounds check; negative values are stored as given.
     */
    private int invitation_number;
    private long liked_count;
    private String liked_count_general;
    private String medal_pic_url;
    /**
     * mobile and phone_number are two separate fields set independently; reading one never falls
     * back to the other when it is null.
     */
    private String mobile;
    private String nick_name;
    private String phone_number;
    private String play_count_general;
    /**
     * ref_code, ref_user_code and ref_user_uid are three independent Strings; no method checks or
     * fills one from another.
     */
    private String ref_code;
    private String ref_user_code;
    private String ref_user_uid;
    private String residence;
    /**
     * residence_detail_idstr is kept alongside residence with nothing tying them together;
     * university and university_detail_idstr below follow the same pattern.
     */
    private String residence_detail_idstr;
    /**
     * score_level is not computed from total_score; both hold whatever was last set, and
     * total_score as a long can exceed the int range.
     */
    private int score_level;
    private String sex;
    private long total_score;
    private String university;
    private String university_detail_idstr;
    /**
     * user_tag and user_tag_img are stored separately, so changing the tag leaves the image String
     * as it was.
     */
    private int user_tag;
    private String user_tag_img;
    private int virtual_type;
    private long works_count;
    private String works_count_general;
    private String xingzuo;
    /**
     * Declared last but read through isFirst_login, the boolean getter form, so bean introspection
     * sees a property named first_login; it starts false.
     */
    private boolean first_login;

    public boolean isFirst_login() {
        return first_login;
    }

    public void setFirst_login(boolean first_login) {
        this.first_login = first_login;
    }

    public String getAccount_background_img() {
        return account_background_img;
    }

    public void setAccount_background_img(String account_background_img) {
        this.account_background_img = account_background_img;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAchievement_name() {
        return achievement_name;
    }

    public void setAchievement_name(String achievement_name) {
        this.achievement_name = achievement_name;
    }

    public String getAlipay_no() {
        return alipay_no;
    }

    public void setAlipay_no(String alipay_no) {
        this.alipay_no = alipay_no;
    }

    public String getCert_information() {
        return cert_information;
    }

    public void setCert_information(String cert_information) {
        this.cert_information = cert_information;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public int getCert_type() {
        return cert_type;
    }

    public void setCert_type(int cert_type) {
        this.cert_type = cert_type;
    }

    public String getDelivery_address() {
        return delivery_address;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
    }

    public int getFace_cert() {
        return face_cert;
    }

    public void setFace_cert(int face_cert) {
        this.face_cert = face_cert;
    }

    /**
     * Returns the stored long only; fans_count_general is neither consulted nor refreshed here.
     */
    public long getFans_count() {
        return fans_count;
    }

    /**
     * Setting the numeric count leaves fans_count_general unchanged, so a caller updating a count
     * must also set the String form to keep the two consistent.
     */
    public void setFans_count(long fans_count) {
        this.fans_count = fans_count;
    }

    public String getFans_count_general() {
        return fans_count_general;
    }

    public void setFans_count_general(String fans_count_general) {
        this.fans_count_general = fans_count_general;
    }

    public long getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(long follow_count) {
        this.follow_count = follow_count;
    }

    public String getFollow_count_general() {
        return follow_count_general;
    }

    public void setFollow_count_general(String follow_count_general) {
        this.follow_count_general = follow_count_general;
    }

    public String getFriends_count_general() {
        return friends_count_general;
    }

    public void setFriends_count_general(String friends_count_general) {
        this.friends_count_general = friends_count_general;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public int getInvitation_number() {
        return invitation_number;
    }

    public void setInvitation_number(int invitation_number) {
        this.invitation_number = invitation_number;
    }

    public long getLiked_count() {
        return liked_count;
    }

    public void setLiked_count(long liked_count) {
        this.liked_count = liked_count;
    }

    public String getLiked_count_general() {
        return liked_count_general;
    }

    public void setLiked_count_general(String liked_count_general) {
        this.liked_count_general = liked_count_general;
    }

    public String getMedal_pic_url() {
        return medal_pic_url;
    }

    public void setMedal_pic_url(String medal_pic_url) {
        this.medal_pic_url = medal_pic_url;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getPlay_count_general() {
        return play_count_general;
    }

    public void setPlay_count_general(String play_count_general) {
        this.play_count_general = play_count_general;
    }

    public String getRef_code() {
        return ref_code;
    }

    public void setRef_code(String ref_code) {
        this.ref_code = ref_code;
    }

    public String getRef_user_code() {
        return ref_user_code;
    }

    public void setRef_user_code(String ref_user_code) {
        this.ref_user_code = ref_user_code;
    }

    public String getRef_user_uid() {
        return ref_user_uid;
    }

    public void setRef_user_uid(String ref_user_uid) {
        this.ref_user_uid = ref_user_uid;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getResidence_detail_idstr() {
        return residence_detail_idstr;
    }

    public void setResidence_detail_idstr(String residence_detail_idstr) {
        this.residence_detail_idstr = residence_detail_idstr;
    }

    public int getScore_level() {
        return score_level;
    }

    public void setScore_level(int score_level) {
        this.score_level = score_level;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public long getTotal_score() {
        return total_score;
    }

    /**
     * Accepts any long, including negatives; score_level is left untouched.
     */
    public void setTotal_score(long total_score) {
        this.total_score = total_score;
    }

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public String getUniversity_detail_idstr() {
        return university_detail_idstr;
    }

    public void setUniversity_detail_idstr(String university_detail_idstr) {
        this.university_detail_idstr = university_detail_idstr;
    }

    public int getUser_tag() {
        return user_tag;
    }

    public void setUser_tag(int user_tag) {
        this.user_tag = user_tag;
    }

    public String getUser_tag_img() {
        return user_tag_img;
    }

    public void setUser_tag_img(String user_tag_img) {
        this.user_tag_img = user_tag_img;
    }

    public int getVirtual_type() {
        return virtual_type;
    }

    public void setVirtual_type(int virtual_type) {
        this.virtual_type = virtual_type;
    }

    public long getWorks_count() {
        return works_count;
    }

    public void setWorks_count(long works_count) {
        this.works_count = works_count;
    }

    public String getWorks_count_general() {
        return works_count_general;
    }

    public void setWorks_count_general(String works_count_general) {
        this.works_count_general = works_count_general;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    /**
     * As with every setter in the class, the argument is stored unchecked, so null and empty
     * strings are accepted and replace the previous value.
     */
    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }
}
