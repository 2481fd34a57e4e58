package cn.torvavel.news.analytics;

import android.content.Context;

import com.selrovel.core.utils.AppEnvironment;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One statistics event, made with {@link AnalyticsBuilder} and handed to Umeng statistics
 * (MobclickAgent.onEventObject) by {@link #send()}: the event id is the Umeng event id, every
 * value set on the builder is an event attribute. Umeng caches and uploads the events itself.
 */
public class Analytics {

    private final Context context;

    private final String eventId;

    private final Map<String, Object> params;

    /** Creation time of a timed builder, 0 for an untimed one. */
    private final long startTime;

    private Analytics(AnalyticsBuilder builder) {
        context = builder.context;
        eventId = builder.eventId;
        params = new LinkedHashMap<>(builder.params);
        startTime = builder.startTime;
    }

    /**
     * Same as {@code new AnalyticsBuilder(context, eventId, name, timed)}.
     */
    public static AnalyticsBuilder create(Context context, String eventId, String name, boolean timed) {
        return new AnalyticsBuilder(context, eventId, name, timed);
    }

    /**
     * Attaches the account id and nick name to every event sent afterwards (Umeng
     * pre-properties).
     */
    public static void bindUser(String accountId, String nickName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("accountId", accountId);
            properties.put("nickName", nickName);
        } catch (JSONException e) {
            // Only thrown for a null key or a non-finite number, neither possible here.
        }
        MobclickAgent.registerPreProperties(AppEnvironment.getContext(), properties);
    }

    /**
     * Counts the events that follow for the account: signs it in to Umeng statistics.
     */
    public static void signIn(String accountId) {
        MobclickAgent.onProfileSignIn(accountId);
    }

    public void send() {
        MobclickAgent.onEventObject(context, eventId, params);
    }

    /**
     * Sends with "duration": the seconds since a timed builder was made (e.g. a page stay). An
     * untimed event is sent as by {@link #send()}.
     */
    public void sendWithDuration() {
        if (startTime > 0) {
            params.put("duration", (System.currentTimeMillis() - startTime) / 1000);
        }
        send();
    }

    /**
     * Collects the attributes of one event. Setters with several spellings (objectID, setObjectID,
     * setObjectId) fill the same attribute; a null value leaves the attribute out.
     */
    public static class AnalyticsBuilder {

        /**
         * Events named by type; the name is the event id.
         */
        public enum SHWEventType {
            comment
        }

        private final Context context;

        private final String eventId;

        private final Map<String, Object> params = new LinkedHashMap<>();

        private final long startTime;

        /**
         * @param eventId event code, e.g. "A0010"
         * @param name    event or page name, sent as attribute "name"
         * @param timed   true to start timing now, for {@link Analytics#sendWithDuration()}
         */
        public AnalyticsBuilder(Context context, String eventId, String name, boolean timed) {
            this.context = context;
            this.eventId = eventId;
            this.startTime = timed ? System.currentTimeMillis() : 0;
            put("name", name);
        }

        public AnalyticsBuilder(Context context, SHWEventType type) {
            this(context, type.name(), type.name(), false);
        }

        private AnalyticsBuilder put(String key, Object value) {
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public AnalyticsBuilder eventDetail(String value) {
            return put("eventDetail", value);
        }

        public AnalyticsBuilder setEventDetail(String value) {
            return eventDetail(value);
        }

        public AnalyticsBuilder pageType(String value) {
            return put("pageType", value);
        }

        public AnalyticsBuilder setPageType(String value) {
            return pageType(value);
        }

        public AnalyticsBuilder clickTabName(String value) {
            return put("clickTabName", value);
        }

        public AnalyticsBuilder setActionName(String value) {
            return put("actionName", value);
        }

        public AnalyticsBuilder setEventName(String value) {
            return put("eventName", value);
        }

        public AnalyticsBuilder objectID(String value) {
            return put("objectID", value);
        }

        public AnalyticsBuilder setObjectID(String value) {
            return objectID(value);
        }

        public AnalyticsBuilder setObjectId(String value) {
            return objectID(value);
        }

        public AnalyticsBuilder selfObjectID(String value) {
            return put("selfObjectID", value);
        }

        public AnalyticsBuilder setSelfObjectID(String value) {
            return selfObjectID(value);
        }

        public AnalyticsBuilder objectShortName(String value) {
            return put("objectShortName", value);
        }

        public AnalyticsBuilder setObjectShortName(String value) {
            return objectShortName(value);
        }

        public AnalyticsBuilder setObjectName(String value) {
            return put("objectName", value);
        }

        public AnalyticsBuilder objectType(String value) {
            return put("objectType", value);
        }

        public AnalyticsBuilder setObjectType(String value) {
            return objectType(value);
        }

        public AnalyticsBuilder setObjectTypeCode(String value) {
            return objectType(value);
        }

        public AnalyticsBuilder setObjectType(ObjectType type) {
            return objectType(type.name());
        }

        public AnalyticsBuilder setUrl(String value) {
            return put("url", value);
        }

        public AnalyticsBuilder ilurl(String value) {
            return setUrl(value);
        }

        public AnalyticsBuilder classID(String value) {
            return put("classID", value);
        }

        public AnalyticsBuilder setClassID(String value) {
            return classID(value);
        }

        public AnalyticsBuilder classShortName(String value) {
            return put("classShortName", value);
        }

        public AnalyticsBuilder setClassShortName(String value) {
            return classShortName(value);
        }

        public AnalyticsBuilder accountId(String value) {
            return put("accountId", value);
        }

        public AnalyticsBuilder setAccountId(String value) {
            return accountId(value);
        }

        public AnalyticsBuilder nickName(String value) {
            return put("nickName", value);
        }

        public AnalyticsBuilder setNickName(String value) {
            return nickName(value);
        }

        public AnalyticsBuilder setAccountNickName(String value) {
            return put("accountNickName", value);
        }

        public AnalyticsBuilder setAccountName(String value) {
            return put("accountName", value);
        }

        public AnalyticsBuilder shareChannel(String value) {
            return put("shareChannel", value);
        }

        public AnalyticsBuilder topicID(String value) {
            return put("topicID", value);
        }

        public AnalyticsBuilder topicName(String value) {
            return put("topicName", value);
        }

        public AnalyticsBuilder setMlfId(String value) {
            return put("mlfId", value);
        }

        public AnalyticsBuilder setArticleId(String value) {
            return put("articleId", value);
        }

        public AnalyticsBuilder setTitle(String value) {
            return put("title", value);
        }

        public AnalyticsBuilder setListTitle(String value) {
            return put("listTitle", value);
        }

        public AnalyticsBuilder setChannelId(String value) {
            return put("channelId", value);
        }

        public AnalyticsBuilder setChannelName(String value) {
            return put("channelName", value);
        }

        public AnalyticsBuilder setAuthorId(String value) {
            return put("authorId", value);
        }

        public AnalyticsBuilder setAuthorName(String value) {
            return put("authorName", value);
        }

        public AnalyticsBuilder setContentCode(String value) {
            return put("contentCode", value);
        }

        public AnalyticsBuilder setPageCode(String value) {
            return put("pageCode", value);
        }

        public AnalyticsBuilder setSource(String value) {
            return put("source", value);
        }

        public AnalyticsBuilder setRecordId(String value) {
            return put("recordId", value);
        }

        public AnalyticsBuilder setRecordTitle(String value) {
            return put("recordTitle", value);
        }

        public AnalyticsBuilder setServiceId(String value) {
            return put("serviceId", value);
        }

        public AnalyticsBuilder setServiceName(String value) {
            return put("serviceName", value);
        }

        public AnalyticsBuilder setCommentContent(String value) {
            return put("commentContent", value);
        }

        /**
         * Seconds spent on the content.
         */
        public AnalyticsBuilder setDuration(long seconds) {
            return put("duration", seconds);
        }

        public Analytics build() {
            return new Analytics(this);
        }
    }
}
