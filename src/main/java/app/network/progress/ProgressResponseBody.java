/*
 * Reports download progress the same way: source() wraps the delegate's source once and caches it,
 * so every read through it adds to a running byte count and reports start, in-progress or end. The
 * end state is signalled by a read returning -1, not by reaching the content length.
 */
package app.network.progress;

import app.network.callback.ProgressListener;

import com.core.network.api.ApiState;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

// 下载进度响应体
public class ProgressResponseBody extends ResponseBody {

    private final ProgressListener listener;
    private final ResponseBody delegate;
    private BufferedSource bufferedSource;
    /**
     * Stays null until the first read; the start callback fires then.
     */
    private ApiState state;

    public ProgressResponseBody(final ResponseBody responseBody, ProgressListener listener) {
        this.delegate = responseBody;
        this.listener = listener;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            private long totalBytesRead = 0L;
            // An unknown length (-1) is not re-queried and is passed to the listener as the total.
            private long totalLength = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                if (totalLength == 0L) {
                    // 获得响应内容总长度
                    totalLength = ProgressResponseBody.this.contentLength();
                }
                // bytesRead 本次读取的字节数（为 -1 时表示读取完毕）
                totalBytesRead += (bytesRead != -1) ? bytesRead : 0;
                if (listener != null) {
                    // A 500-byte body read as 300, 200 and then -1 gives (0,500,START),
                    // (300,500,PROCESS), (500,500,PROCESS), (500,500,END).
                    if (state == null) {
                        // 响应开始
                        state = ApiState.RESPONSE_START;
                        // 开始状态回调
                        listener.onProgress(0L, totalLength, state);
                    }
                    // The end state is reported only when a read returns -1, so a consumer that
                    // stops reading at the content length gets no end callback.
                    if (bytesRead == -1) {
                        // 已读取完毕
                        if (state == ApiState.RESPONSE_END) {
                            // 结束状态已回调过，不再回调
                            return bytesRead;
                        }
                        // 读取结束
                        state = ApiState.RESPONSE_END;
                    }
                    else {
                        // 读取中
                        state = ApiState.RESPONSE_PROCESS;
                    }
                    // 执行回调，回传已读取大小与状态
                    listener.onProgress(totalBytesRead, totalLength, state);
                }
                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        // 获得响应内容总长度
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        // 获得响应内容类型
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // The wrapper and its counters are created once; later calls return the same stream.
        if (bufferedSource == null) {
            // 包装读取流以监听进度
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }
}
