/*
 * Maps a JSON object onto public fields through Gson @SerializedName keys, so the Java names are
 * camelCase while the keys stay snake_case. writers_list expands into nested WritersBean entries.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WriterCircleBean {
    @SerializedName("writer_name")
    public String writerName;
    @SerializedName("writers_num")
    public int writersNum;
    @SerializedName("writers_list")
    public List<WritersBean> writersList;

    public static class WritersBean {
        @SerializedName("id")
        public String id;
        /**
         * Here sortNumber is a long, while RecommendElementBean keeps sort_number as a String.
         */
        @SerializedName("sort_number")
        public long sortNumber;
        @SerializedName("cover_url")
        public String coverUrl;
        @SerializedName("writer_name")
        public String writerName;
        @SerializedName("identity")
        public String identity;
    }
}
