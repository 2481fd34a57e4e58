/*
 * Loads the app's initialization resources once per instance and caches them. The constructor
 * starts the /api/resource request, which feeds its value or error into a BehaviorProcessor. An
 * internal subscriber then preloads the sign image through Glide, starts downloads of the css
 * links into the external cache, and stores the ResourceBiz in shared preferences on the main
 * thread. Other code subscribes through subscribeResource or getResource, and a late subscriber
 * still receives the latest value or the terminal error. release disposes the subscriptions made
 * through subscribeResource and completes the processor.
 */
package zjol.com.cn.launcher.api;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.request.ssl.SslHelper;
import cn.com.jalvimex.biz.core.model.ResourceBiz;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.reactivestreams.Publisher;

/**
 * CSS资源更新
 */
public class ResourceManager {
    private static String logTag="d";
    /**
     * Holds only subscriptions made through subscribeResource; release disposes them.
     */
    private CompositeDisposable disposables ;
    /**
     * release sets this to null. The request callbacks and subscribeResource check for null, so a
     * response that arrives after release is dropped.
     */
    private BehaviorProcessor<ResourceBiz> resourceProcessor ;


    public ResourceManager(){
        disposables= new CompositeDisposable();
        resourceProcessor=BehaviorProcessor.create();

        new GetLoadApi<ResourceBiz>(new EmptyLoadCallback<ResourceBiz>() {
            @Override
            public void onSuccess(ResourceBiz data) {
                // The request can finish after release has cleared the processor; without this
                // check, onNext would throw a NullPointerException.
                if(resourceProcessor==null){
                    return;
                }
                if(data!=null){
                    resourceProcessor.onNext(data);
                }else{
                    // A null body is turned into an error, which terminates the processor, so no
                    // later value can be emitted.
                    resourceProcessor.onError(new NullPointerException("获取初始化资源错误!"));
                }
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                if(resourceProcessor==null){
                    return;
                }
                // This error also ends the processor. Subscribers see a bare NullPointerException,
                // and the server message and code only go to the log.
                resourceProcessor.onError(new NullPointerException());
                Log.e("TAG",message+":"+code);
            }
        }) {
            @Override
            public String getApi() {
                return "/api/resource";
            }

            @Override
            public void onSetupParams(Object... params) {
            }
        }.exe();

        // The subscription is made right after the request starts. Because the processor is a
        // BehaviorProcessor, it still gets the value if the response has already arrived.
        resourceProcessor
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ResourceBiz, Publisher<ResourceBiz>>() {
                    @Override
                    public Publisher<ResourceBiz> apply(ResourceBiz data) throws Exception {
                        if(data!=null){
                            // DiskCacheStrategy.DATA keeps the original downloaded bytes on disk,
                            // so later loads of sign_img_url can skip the network.
                            GlideApp.with(AppEnvironment.getContext()).load(data.sign_img_url).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
                            // Downloads are only enqueued here, so the value moves on downstream
                            // without waiting for the files.
                            cacheResources(data.css,"css");
                        }
                        return Flowable.just(data);
                    }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResourceBiz>() {
                    @Override
                    public void accept(ResourceBiz data) throws Exception {
                        // Only successful values reach this point and are stored under
                        // initialization_resources; errors go to the logging consumer below.
                        SharedPrefsManager.getInstance().put("initialization_resources",data).apply();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(logTag,"",throwable);
                    }
                });
    }




    /**
     * Each download builds its own OkHttpClient with the SSL socket factory, trust manager and
     * hostname verifier from SslHelper.
     */
    private void downloadFile(final String filePath, final File cacheFile){

        SslHelper helper = new SslHelper();
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(helper.getSslSocketFactory(), helper.getTrustManager())
                .hostnameVerifier(helper.getHostnameVerifier()).build();

        Request cssRequest = new Request.Builder()
                .url(filePath)
                .build();

        try {
            // enqueue returns at once and the callbacks run later on OkHttp's threads, so this
            // catch covers only errors thrown while enqueuing.
            client.newCall(cssRequest).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.d(logTag,"缓存文件"+cacheFile.getName()+"出错",e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {

                        // FileOutputStream truncates an existing file, so a later download
                        // overwrites the cached copy with the new content.
                        if (!cacheFile.exists()) {
                            cacheFile.createNewFile();
                        }
                        // The whole body is read into memory before the write, and the finally
                        // block closes the stream even if the write fails.
                        byte[] content = response.body().bytes();
                        OutputStream were = new FileOutputStream(cacheFile);
                        try {
                            were.write(content);
                        } finally {
                            were.close();
                        }
                        Log.d(logTag,"缓存文件"+cacheFile.getName()+"成功");
                    } else {
                        // A failed response is closed without writing anything, so any file
                        // already cached stays as it was.
                        response.close();
                    }
                }
            });
        }catch (Exception e){
            Log.d(logTag,"缓存文件"+cacheFile.getName()+"出错",e);
        }
    }

    /**
     * css资源缓存
     */
    private void cacheResources(List<String> links,String type) {
        // A null or empty list does nothing. The folder is named after type, so type css gives a
        // css folder under the external cache directory.
        if(links!=null&&links.size()>0){
            File cacheDirectory = new File(AppEnvironment.getContext().getExternalCacheDir(), type);
            if (!cacheDirectory.exists()) {
                cacheDirectory.mkdirs();
            }

            for (String link : links) {
                // Each file takes the last path segment of its link as its name, so a path ending
                // in /a/main.css is saved as main.css. Links with no last segment are skipped, and
                // two links that end in the same name write to the same file.
                if (!TextUtils.isEmpty(link) && !TextUtils.isEmpty(Uri.parse(link).getLastPathSegment())) {
                    File file = new File(cacheDirectory, Uri.parse(link).getLastPathSegment());
                    downloadFile(link,file);
                }
            }
        }

    }

    /**
     * Completing the processor notifies the subscribers still attached, including the internal
     * one, before the reference is cleared.
     */
    public void release(){
        if(disposables!=null&&!disposables.isDisposed()){
            disposables.dispose();
        }
        resourceProcessor.onComplete();
        resourceProcessor=null;
    }


    /**
     * Returns null after release.
     */
    public BehaviorProcessor<ResourceBiz> getResource(){
        return resourceProcessor;
    }

    /**
     * Does nothing after release; subscriptions made here are disposed when release is called.
     */
    public void subscribeResource(Consumer<ResourceBiz> consumer
            , Consumer<Throwable> errorConsumer){
        if(disposables!=null&&resourceProcessor!=null){
            disposables.add(resourceProcessor.subscribe(consumer,errorConsumer));
        }
    }
}
