/*
 * Serializable description of one rank type: id, name, rule text, two flags, the current begin
 * date, the available dates, a maximum rank count, the entries and a share URL. Serializing it
 * walks the nested lists. RankDatesBean and RanksBean both declare Serializable, and RanksBean
 * also holds an ArticleBean, whose type must be Serializable as well for that to succeed.
 */
package zjol.com.cn.player.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 不同榜单的实体类
 */
public class RankTypesBean implements Serializable {

    private String rule_desc;
    private boolean has_more;
    private boolean markable;
    private int id;
    private String name;
    private String current_begin_date;

    /**
     * Null until set, and returned by reference, so callers share the list.
     */
    private List<RankDatesBean> rank_dates;

    /**
     * An int that is 0 when unset; nothing here limits ranks to this count.
     */
    private int rank_max_num;

    /**
     * Null until set, and returned by reference; its length is not checked against rank_max_num.
     */
    private List<RanksBean> ranks;

    public String getRule_desc() {
        return rule_desc;
    }

    public void setRule_desc(String rule_desc) {
        this.rule_desc = rule_desc;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public boolean isMarkable() {
        return markable;
    }

    public void setMarkable(boolean markable) {
        this.markable = markable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrent_begin_date() {
        return current_begin_date;
    }

    public void setCurrent_begin_date(String current_begin_date) {
        this.current_begin_date = current_begin_date;
    }

    public List<RankDatesBean> getRank_dates() {
        return rank_dates;
    }

    public void setRank_dates(List<RankDatesBean> rank_dates) {
        this.rank_dates = rank_dates;
    }

    public int getRank_max_num() {
        return rank_max_num;
    }

    public void setRank_max_num(int rank_max_num) {
        this.rank_max_num = rank_max_num;
    }

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RanksBean> ranks) {
        this.ranks = ranks;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }


    /**
     * Declared after its accessors; field order does not change behaviour.
     */
    private String share_url;

}
