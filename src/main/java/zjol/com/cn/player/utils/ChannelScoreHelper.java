/*
 * Tags channel visits and score requests with the channel taken from the launching screen's intent
 * extras. The constructor builds a channel key once. addScore and recordChannelVisit each fire one
 * request, and their callbacks ignore success, cancel and error alike.
 */
package zjol.com.cn.player.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.jalvimex.biz.core.DailyActivity;

import com.selrovel.core.load.PagedLoadMoreListener;

import zjol.com.cn.player.bean.AddScoreBean;
import zjol.com.cn.player.request.AddScoreRequest;
import zjol.com.cn.player.request.ArticleDetailRequest;

public class ChannelScoreHelper {

    private String channelKey;

    /**
     * A key is built only when the context is a DailyActivity with extras and a non-empty
     * channel_name. With name "News" and id "12", the key is "channel:News:12". A missing id gives
     * "channel:News:". Any other case leaves channelKey null.
     */
    public ChannelScoreHelper(Context context){
        if(context instanceof DailyActivity){
            Bundle bundle = ((DailyActivity) context).getIntent().getExtras();
            if(bundle != null){
                String channelName = bundle.getString("channel_name","");
                String channelId = bundle.getString("channel_id","");
                if(!TextUtils.isEmpty(channelName))
                    channelKey = "channel:" + channelName + ":" +channelId;
            }
        }
    }

    public void addScore(String id,String lastTime){
        // All three callbacks are empty, so the result or failure of the score request never
        // reaches the caller.
        AddScoreRequest addScoreRequest = new AddScoreRequest(new PagedLoadMoreListener<AddScoreBean>() {
            @Override
            public void onSuccess(AddScoreBean response) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String msg, int errorNo) {
            }
        });
        addScoreRequest.exe(id,lastTime);
    }

    public void recordChannelVisit( String id){
        // As with addScore, the outcome is dropped. The call is fire-and-forget.
        ArticleDetailRequest articleDetailRequest = new ArticleDetailRequest(new PagedLoadMoreListener<Void>() {
            @Override
            public void onSuccess(Void response) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String msg, int errorNo) {
            }
        });
        // channelKey may be null here when the constructor found no channel name.
        articleDetailRequest.exe(id,channelKey);
    }
}
