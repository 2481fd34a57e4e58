/*
 * Central place for video caching and image loading in the player. A single instance, built
 * eagerly, owns three things: one SimpleCache in the app cache's "video" directory, an upstream
 * network DataSource.Factory, and a CacheDataSourceFactory that reads through that cache and
 * writes to it. Players built here read either through the cache or straight from the network. The
 * preload methods use CacheDownloader to pull the first bytes of a video into the same
 * SimpleCache, so a later cached player finds them on disk, and isCachedAtLeast checks what is
 * stored there. The Glide helpers decode images at fixed or screen sizes with RESOURCE disk
 * caching.
 */
package zjol.com.cn.player.utils.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.LogUtils;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import zjol.com.cn.player.R;
import zjol.com.cn.player.bean.Record;
import zjol.com.cn.player.utils.AspectRatioUtils;
import zjol.com.cn.player.utils.BlurTransformation;
import zjol.com.cn.player.utils.PlayerSourceFactory;

/*
 *@描述：缓存工厂
 */
public class CacheFactory {
    /**
     * Created when the class is first used, so AppEnvironment.getContext() must already return a
     * context by then. SimpleCache allows only one instance per directory, so every cached read
     * and preload must go through this instance.
     */
    private static CacheFactory INSTANCE = new CacheFactory();
    private   DataSource.Factory upstreamFactory;
    private  DataSource.Factory cacheFactory;
    private  SimpleCache simpleCache;
    private File cacheDir;
    private  Handler handler = new Handler();
    private  static final String TAG = "CacheFactory";
    /**
     * 65536 bytes: the prefix length that the preload methods fetch from the start of each video.
     */
    public static final int PRELOAD_LENGTH = 64*1024;
    /**
     * Keyed by url, it holds a preload's start time until its success or error is logged. A second
     * preload of the same url overwrites the time, and the first one to finish removes it, so the
     * other logs no duration.
     */
    private HashMap<String, Long> preloadStartTimes = new HashMap<>();
    /**
     * The evictor drops least recently used content once the cache passes 268435456 bytes (256
     * MiB). The sink's fragment size of Long.MAX_VALUE keeps each cached span in a single file.
     */
    private CacheFactory() {
        //实例化一个上游数据源工厂
        upstreamFactory = new DefaultDataSourceFactory(AppEnvironment.getContext(),
                Util.getUserAgent(AppEnvironment.getContext(), AppEnvironment.getContext().getString(R.string.app_name)));
        //实例化一个缓存文件目录
        cacheDir = new File(AppEnvironment.getContext().getCacheDir().getAbsolutePath(), "video");
        //实例化一个缓存
        simpleCache = new SimpleCache(cacheDir,
                new LeastRecentlyUsedCacheEvictor(268435456L),
                new ExoDatabaseProvider(AppEnvironment.getContext()));
        //实例化一个缓存数据源工厂
        CacheDataSinkFactory dataSinkFactory = new CacheDataSinkFactory(
                simpleCache, Long.MAX_VALUE);
        // Cached spans are read with FileDataSource and the rest from upstream, with upstream
        // bytes written through the sink. Flag 2 is CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, so
        // the cache is bypassed after a cache error.
        cacheFactory = new CacheDataSourceFactory(simpleCache,
                upstreamFactory,
                new FileDataSource.Factory(),
                dataSinkFactory, 2, null);
        preloadStartTimes = new HashMap<>();
    }

    public static CacheFactory getInstance(){
        return INSTANCE;
    }

    private void markStart(final Record record) {
        record.start = System.currentTimeMillis();
    }

    /**
     * Reads the first "Age" value from the response headers, or "0" when there is none, then stamps the
     * end time and emits the record once before completing. A disposed emitter gets nothing.
     */
    private void finishRecord(DataSource response,
                               Record record,
                               ObservableEmitter<Record> emitter) {
        List<String> ageList = response.getResponseHeaders().get("Age");
        String age = ageList == null?"0":ageList.get(0);
        record.age = age;
        record.end = System.currentTimeMillis();
        if (!emitter.isDisposed()) {
            emitter.onNext(record);
            emitter.onComplete();
        }
    }

    /**
     * A null url becomes an empty string before it reaches Uri.parse. The player reads through
     * cacheFactory, so bytes a preload left in simpleCache are served from disk and new bytes are
     * written back. The player is prepared at once, and the caller owns it and must release it.
     */
    public SimpleExoPlayer createCachedPlayer(Context context, String url) {
        if(url == null){
            url = "";
        }
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, new VideoRendererFactory(context))
                .setUseLazyPreparation(true)
                .setLoadControl( new LoadControlConfig.LoadControlBuilder().setPrioritizeTimeOverSizeThresholds(false)
                        .setBufferDurationsMs(500, 500, 500, 500).build())
                .build();

        player.prepare(PlayerSourceFactory.createMediaSource(Uri.parse(url), cacheFactory));
        return player;
    }

    /**
     * Same as createCachedPlayer, with two differences: media comes straight from upstreamFactory,
     * so simpleCache is neither read nor written, and time thresholds are prioritized. Here url is
     * handed to Uri.parse unchanged, so it must not be null.
     */
    public SimpleExoPlayer createUncachedPlayer(Context context, String url) {
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, new VideoRendererFactory(context))
                .setUseLazyPreparation(true)
                .setLoadControl( new LoadControlConfig.LoadControlBuilder().setPrioritizeTimeOverSizeThresholds(true)
                        .setBufferDurationsMs(500, 500, 500, 500).build())
                .build();

        player.prepare(PlayerSourceFactory.createMediaSource(Uri.parse(url), upstreamFactory));
        return player;
    }

    public boolean isCached(final String url){
        return isCachedAtLeast(url,0);
    }

    /**
     * Scans every cache key for one equal to url, so it matches only when the entry is keyed by
     * the url string itself. For that key it asks how many contiguous bytes are cached from
     * position 0, capped at 10*64*1024 = 655360. getCachedLength is negative when byte 0 is not
     * cached, so isCached (length 0) is true only when the start of the video is present. A length
     * above 655360 is never reached.
     */
    public boolean isCachedAtLeast(final String url,final long length){
        Set<String> keySet = simpleCache.getKeys();
        for (String key : keySet) {
            int cachedFrom = 0;
            long cachedLength = simpleCache.getCachedLength(key, cachedFrom, 10*64*1024);
            boolean eq = TextUtils.equals(url, key);
            if(eq && cachedLength>=length) return true;
        }
        return false;
    }

    /**
     * Blurs with radius 15 and decodes at 540x960. RESOURCE keeps the transformed result on disk,
     * so loadThumbnailForContext with the same url can warm it in advance.
     */
    public void loadThumbnail(final String imgUrl, final ImageView imageView){
        GlideApp.with(imageView.getContext())
                .load(imgUrl)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .transform(new BlurTransformation(15))
                .override(540,960)
                .into(imageView);
    }

    /**
     * Does nothing for an empty url, or for a finishing or destroyed activity, which Glide
     * rejects. The bitmap is scaled to fit the screen size. CENTER_CROP is applied only when
     * AspectRatioUtils says the bitmap's ratio matches the screen; otherwise the view keeps its
     * current scale type.
     */
    public void loadBitmap(final Activity activity,final String imgUrl, final ImageView imageView){
        if(!TextUtils.isEmpty(imgUrl) && !activity.isDestroyed() && !activity.isFinishing()){
            final int screenWidth = AppEnvironment.getScreenWidth(activity);
            final int screenHeight = AppEnvironment.getScreenHeight(activity);

            GlideApp.with(activity)
                    .asBitmap()
                    .load(imgUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                    .override(screenWidth,screenHeight)
                    .fitCenter()
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            if(AspectRatioUtils.isScreenRatioMatch(resource.getWidth(),resource.getHeight(),activity)){
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
    }

    /**
     * Bridges CacheDownloader progress to an Rx emitter for preloadRecord. A callback with zero
     * bytes cached stamps the start time. A callback where cached bytes equal the content length
     * fills in the record and emits it.
     */
    private class PreloadProgressListener implements CacheDownloader.DownloadProgressListener {

        private final ObservableEmitter<Record> emitter;
        private final Record record;
        private final DataSource response;

        public PreloadProgressListener(ObservableEmitter<Record> emitter,
                                        Record record,
                                        DataSource response) {
            this.emitter = emitter;
            this.record = record;
            this.response = response;
        }

        @Override
        public void onProgress(final CacheDownloader downloader,
                               final long contentLength,
                               final long bytesCached,
                               final long newBytesCached) {
            // A disposed subscriber cancels the download by passing a flag that is already true.
            // finishRecord then emits nothing, since it checks the emitter again.
            if (emitter.isDisposed()) {
                downloader.cancel(new AtomicBoolean(true));
            }
            if (bytesCached == 0) {
                markStart(record);
            }
            if (contentLength == bytesCached) {
                finishRecord(response, record, emitter);
            }
        }
    }

    /**
     * Each call starts a new thread that caches up to the first 52428800 bytes (50 MiB) of url.
     * Its cancel flag is never set, so the thread runs until the download ends or fails. Progress
     * and errors go only to the log.
     */
    public void preloadInBackground(final String url){
        new Thread(){
            @Override
            public void run() {
                try {
                    DataSpec dataSpec = new DataSpec(Uri.parse(url),0,50*1024*1024,null);
                    DataSource dataSource = upstreamFactory.createDataSource();
                    //启动缓存下载
                    CacheDownloader cacheDownloader = new CacheDownloader();
                    cacheDownloader.download(dataSpec, simpleCache, null, dataSource, new CacheDownloader.DownloadProgressListener() {
                        @Override
                        public void onProgress(CacheDownloader cacheDownloader,
                                               long contentLength,
                                               long bytesCached,
                                               long newBytesCached) {
                            LogUtils.log("CacheFactory","video preload onProgress=="+bytesCached);
                        }
                    }, new AtomicBoolean(false));
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.log("CacheFactory","video preload error=="+e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Calls download directly on the calling thread, with the article's own AtomicBoolean as the
     * cancel flag. That flag is set to true both on success and after an IOException or
     * InterruptedException.
     */
    public void preloadArticleVideo(final ArticleBean articleBean){
        if(articleBean == null || TextUtils.isEmpty(articleBean.getVideo_url())) return;
        final String videoUrl = articleBean.getVideo_url();
        AtomicBoolean preloadCancled = articleBean.getPreloadCancled();
        DataSpec dataSpec = new DataSpec(Uri.parse(videoUrl),0, PRELOAD_LENGTH,null);
        try {
            //启动缓存下载
            CacheDownloader cacheDownloader = new CacheDownloader();
            Log.i("CacheFactory","start preload video=="+videoUrl);
            preloadStartTimes.put(videoUrl,System.currentTimeMillis());
            cacheDownloader.download(dataSpec, simpleCache, null, upstreamFactory.createDataSource(), new CacheDownloader.DownloadProgressListener() {
                @Override
                public void onProgress(CacheDownloader cacheDownloader,
                                       long contentLength,
                                       long bytesCached,
                                       long newBytesCached) {
                    // Success means cached bytes have reached the content length. The duration is
                    // logged, and the flag set, only if this url's start time is still in
                    // preloadStartTimes.
                    if(contentLength == bytesCached){
                        if(preloadStartTimes.get(videoUrl) != null){
                            LogUtils.log("CacheFactory","video preload success=="+"duration=="+(System.currentTimeMillis()-preloadStartTimes.get(videoUrl))+"\n==url=="+videoUrl);
                            preloadStartTimes.remove(videoUrl);
                            articleBean.getPreloadCancled().set(true);
                        }
                    }
                }
            },preloadCancled);
        }catch (IOException e) {
            e.printStackTrace();
            Long       preloadStartTime = preloadStartTimes.get(videoUrl);
            if(preloadStartTime != null){
                LogUtils.log("CacheFactory","video preload error=="+"duration=="+(System.currentTimeMillis()-preloadStartTime)+"\n==url=="+videoUrl);
                preloadStartTimes.remove(videoUrl);
            }
            articleBean.getPreloadCancled().set(true);
        }  catch (InterruptedException e) {
            e.printStackTrace();
            if(preloadStartTimes.get(videoUrl) != null){
                LogUtils.log("CacheFactory","video preload error=="+"duration=="+(System.currentTimeMillis()-preloadStartTimes.get(videoUrl))+"\n==url=="+videoUrl);
                preloadStartTimes.remove(videoUrl);
                Log.i("CacheFactory","preload error"+videoUrl);
            }
            articleBean.getPreloadCancled().set(true);
        }
    }

    public void preload(String url){
        preloadCancelable(url,null);
    }

    /**
     * Follows the same logging flow as preloadArticleVideo, but for a plain url. The caller's
     * flag, which may be null, serves as the cancel flag, and nothing is set on success or
     * failure.
     */
    public void preloadCancelable(final String url,final AtomicBoolean preloadCancled) {
                    try {
                        DataSpec dataSpec = new DataSpec(Uri.parse(url),0, PRELOAD_LENGTH,null);
                        //启动缓存下载
                        CacheDownloader cacheDownloader = new CacheDownloader();
                        Log.i("CacheFactory","start preload video=="+url);
                        preloadStartTimes.put(url,System.currentTimeMillis());
                        cacheDownloader.download(dataSpec, simpleCache, null, upstreamFactory.createDataSource(), new CacheDownloader.DownloadProgressListener() {
                            @Override
                            public void onProgress(CacheDownloader cacheDownloader,
                                                   long contentLength,
                                                   long bytesCached,
                                                   long newBytesCached) {
                                if(contentLength == bytesCached){
                                    if(preloadStartTimes.get(url) != null){
                                        LogUtils.log("CacheFactory","video preload success=="+"duration=="+(System.currentTimeMillis()-preloadStartTimes.get(url))+"\n==url=="+url);
                                        preloadStartTimes.remove(url);
                                    }
                                }
                            }
                        },preloadCancled);
                    }catch (IOException e) {
                        e.printStackTrace();
                        if(preloadStartTimes.get(url) != null){
                            LogUtils.log("CacheFactory","video preload error=="+"duration=="+(System.currentTimeMillis()-preloadStartTimes.get(url))+"\n==url=="+url);
                            preloadStartTimes.remove(url);
                        }
                    }  catch (InterruptedException e) {
                        e.printStackTrace();
                        if(preloadStartTimes.get(url) != null){
                            LogUtils.log("CacheFactory","video preload error=="+"duration=="+(System.currentTimeMillis()-preloadStartTimes.get(url))+"\n==url=="+url);
                            preloadStartTimes.remove(url);
                            Log.i("CacheFactory","preload error"+url);
                        }
                    }
    }

    //预缓存视频开头的PRELOAD_LENGTH字节
    public void preloadRecord(Record record, ObservableEmitter<Record> emitter) {
        // A null or disposed emitter skips the download entirely and the emitter is not completed.
        if (emitter != null && !emitter.isDisposed()) {
            try {
                DataSpec dataSpec = new DataSpec(Uri.parse(record.url),0, PRELOAD_LENGTH,null);
                DataSource dataSource = upstreamFactory.createDataSource();
                //启动缓存下载
                CacheDownloader cacheDownloader = new CacheDownloader();
                // The listener gets the same data source so that finishRecord can read its
                // response headers once the download is done.
                cacheDownloader.download(dataSpec, simpleCache, null, dataSource,
                        new PreloadProgressListener(emitter, record, dataSource),record.isCanceled);
            } catch (Exception e) {
                // On any failure the emitter completes without emitting, so subscribers see an
                // empty stream rather than an error.
                e.printStackTrace();
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }
        }
    }

    public void cancelPreload(final String url){
    }

    /**
     * Warms Glide's disk cache with the same blur and 540x960 size as loadThumbnail, so a later
     * loadThumbnail for this url can reuse the result. Only Activity contexts are checked for
     * being finished or destroyed.
     */
    public void loadThumbnailForContext(final Context context, final String imgUrl){
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {//Glide在这个Activity下无效
                return;
            }
        }

        GlideApp.with(context)
                .load(imgUrl)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .transform(new BlurTransformation(15))
                .preload(540,960);
    }

    /**
     * Preloads the image, fitted to the screen size, into Glide's caches. Like loadBitmap, it
     * skips empty urls and finishing or destroyed activities.
     */
    public void loadFullScreenImage(final Activity activity,final String imgUrl){
        if(!TextUtils.isEmpty(imgUrl) && !activity.isDestroyed() && !activity.isFinishing()){
            final int screenWidth = AppEnvironment.getScreenWidth(activity);
            final int screenHeight = AppEnvironment.getScreenHeight(activity);

            GlideApp.with(activity)
                    .load(imgUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                    .fitCenter()
                    .preload(screenWidth,screenHeight);
        }
    }
}
