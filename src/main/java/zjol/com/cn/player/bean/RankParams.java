/*
 * Groups an int type id, a begin date string, a start string and an int size.
 */
package zjol.com.cn.player.bean;

public class RankParams {
    private int type_id;
    private String begin_date;
    private String start;
    private int size;

    public String getBegin_date() {
        return begin_date;
    }

    public int getSize() {
        return size;
    }

    public String getStart() {
        return start;
    }

    public int getType_id() {
        return type_id;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    /**
     * Leaves size at 0, so callers that need a size must also call setSize.
     */
    public RankParams(int type_id,String begin_date,String start){
        this.type_id = type_id;
        this.begin_date = begin_date;
        this.start = start;
    }

    /**
     * Leaves both ints at 0 and both strings null.
     */
    public RankParams() {
    }
}
