/*
 * Describes one live session with top-level stream fields and a list of per-stream entries. Each
 * StreamInfoBean carries its own stream_url, playback_url and stream_status plus a selection flag.
 * Nothing ties the top-level stream values to any entry in stream_infos, and multi_stream is an
 * int whose values the class does not interpret.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;
import java.util.List;

public class NativeLiveInfoBean implements Serializable {

    private String cover;
    private boolean has_realtime;
    private String intro;
    /**
     * A plain int with no unit conversion; it reads 0 when unset.
     */
    private int live_duration;
    private String live_id;
    private int multi_stream;
    private String playback_url;
    private String reporter;
    /**
     * Stored as an int with no range check; entries in stream_infos keep their own stream_status
     * apart from this one.
     */
    private int stream_status;
    private String stream_url;
    private String title;
    /**
     * Null until set; there is no default empty list.
     */
    private List<StreamInfoBean> stream_infos;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isHas_realtime() {
        return has_realtime;
    }

    public void setHas_realtime(boolean has_realtime) {
        this.has_realtime = has_realtime;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getLive_duration() {
        return live_duration;
    }

    public void setLive_duration(int live_duration) {
        this.live_duration = live_duration;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public int getMulti_stream() {
        return multi_stream;
    }

    public void setMulti_stream(int multi_stream) {
        this.multi_stream = multi_stream;
    }

    public String getPlayback_url() {
        return playback_url;
    }

    public void setPlayback_url(String playback_url) {
        this.playback_url = playback_url;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public int getStream_status() {
        return stream_status;
    }

    public void setStream_status(int stream_status) {
        this.stream_status = stream_status;
    }

    public String getStream_url() {
        return stream_url;
    }

    public void setStream_url(String stream_url) {
        this.stream_url = stream_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this bean too.
     */
    public List<StreamInfoBean> getStream_infos() {
        return stream_infos;
    }

    /**
     * Stores the given reference as is, including null, without copying.
     */
    public void setStream_infos(List<StreamInfoBean> stream_infos) {
        this.stream_infos = stream_infos;
    }

    /**
     * Static nested, so entries can be built and held without an outer NativeLiveInfoBean.
     */
    public static class StreamInfoBean implements Serializable {

        private String frame_img;
        private String name;
        private String playback_url;
        private int stream_status;
        private String stream_url;
        /**
         * The field is named isSelected but exposed as isSelected() and setSelected(), the bean
         * form of a property called selected, so mappers that read field names and tools that read
         * accessors see different names; it starts false.
         */
        private boolean isSelected;

        public String getFrame_img() {
            return frame_img;
        }

        public void setFrame_img(String frame_img) {
            this.frame_img = frame_img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlayback_url() {
            return playback_url;
        }

        public void setPlayback_url(String playback_url) {
            this.playback_url = playback_url;
        }

        public int getStream_status() {
            return stream_status;
        }

        public void setStream_status(int stream_status) {
            this.stream_status = stream_status;
        }

        public String getStream_url() {
            return stream_url;
        }

        public void setStream_url(String stream_url) {
            this.stream_url = stream_url;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Only this setter changes the flag; nothing in the class clears other entries' flags, so
         * keeping a single selected entry is the caller's job.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
