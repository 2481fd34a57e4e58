package zjol.com.cn.player.bean;

import java.io.Serializable;
import java.util.List;

public class TianMuRankBean implements Serializable{

    /**
     * The list must hold Serializable elements, as RankTypesBean is, and is null until set.
     */
    private List<RankTypesBean> rank_types;

    public List<RankTypesBean> getRank_types() {
        return rank_types;
    }

    public void setRank_types(List<RankTypesBean> rank_types) {
        this.rank_types = rank_types;
    }
}
