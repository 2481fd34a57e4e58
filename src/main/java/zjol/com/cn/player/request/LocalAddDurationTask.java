/*
 * Credits watch time for an article in fixed 3-second steps while its player is set to play. Each
 * run checks the elapsed wall-clock time against recordTime, credits AnalyticsDurationTracker, and
 * reposts itself. Callers must post it the first time.
 */
package zjol.com.cn.player.request;

import android.os.Handler;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.selrovel.core.utils.LogUtils;

import zjol.com.cn.player.utils.AnalyticsDurationTracker;

/**
 * 类描述:更新本地时长任务，间隔 3 秒
 */
public class LocalAddDurationTask implements Runnable {
    public static final long INTERVAL_MS = 3000;
    private SimpleExoPlayer player;
    private Handler handler;
    private long recordTime;//每次更新时长的时间点
    private ArticleBean article;

    public LocalAddDurationTask(SimpleExoPlayer player, Handler handler, ArticleBean article) {
        this.recordTime = System.currentTimeMillis();
        this.player = player;
        this.handler = handler;
        this.article = article;
    }

    private void checkUgcOwnership(){
        if (article.isUGC()) {
            ArticleBean bean = article;
            if (bean != null && bean.isOwn()) {
            }
        }
    }

    @Override
    public void run() {
        // When the player is paused or handler is null, the task neither credits time nor reposts
        // itself. The loop then stops until something posts it again.
        if (player != null && player.getPlayWhenReady() && handler != null) {
            String list_title=article.getList_title();
            long nowTime = System.currentTimeMillis();
            LogUtils.log("LocalAddDurationTask","==nowTime=="+nowTime+"==mCurrentRecordTime=="+recordTime);
            if (nowTime - recordTime >= INTERVAL_MS) {
                LogUtils.log("LocalAddDurationTask","==正在观看=="+list_title+"==时长=="+((nowTime - recordTime) / 1000.0f));
                // The fixed INTERVAL_MS is credited, not the measured gap. For example, recordTime
                // 10000 and nowTime 15990 credit 3000, and recordTime moves to 15990.
                AnalyticsDurationTracker.getInstance().addLocalDuration(article, INTERVAL_MS);
                //检查视频数据是否持有
                checkUgcOwnership();
                recordTime = nowTime;
            }
            // Clearing pending copies first keeps only a single scheduled instance.
            handler.removeCallbacks(this);
            handler.postDelayed(this, INTERVAL_MS);
        }
    }
}
