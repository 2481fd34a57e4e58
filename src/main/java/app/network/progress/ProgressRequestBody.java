/*
 * Wraps a RequestBody so that each chunk written is counted and reported to the listener as start,
 * in-progress and end states. Length and media type come from the delegate. writeTo layers a
 * buffered, counting sink over the given sink, writes the delegate through it and then flushes it.
 */
package app.network.progress;

import app.network.callback.ProgressListener;

import com.core.network.api.ApiState;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    private final ProgressListener listener;
    private final RequestBody delegate;
    private BufferedSink bufferedSink;
    /**
     * Kept on the body rather than on the sink, so a second writeTo skips the start callback.
     */
    private ApiState state;

    public ProgressRequestBody(final RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {

            // Counters are per wrapped sink and restart at zero on each writeTo.
            private long contentLength = 0L;
            private long bytesWritten = 0L;

            @Override
            public void write(Buffer buffer, long byteCount) throws IOException {
                super.write(buffer, byteCount);
                // With an unknown length (-1), bytesWritten never matches it, so every later
                // callback reports the in-progress state.
                if (contentLength == 0L) {
                    // 获得请求内容长度
                    contentLength = ProgressRequestBody.this.contentLength();
                }
                // bytesWritten 写入的字节数，byteCount 每次写入的字节数
                bytesWritten += byteCount;

                if (listener != null) {
                    // A 1000-byte body written as 600 then 400 gives (0,1000,START),
                    // (600,1000,PROCESS), (1000,1000,END).
                    if (state == null) {
                        // 请求开始
                        state = ApiState.REQUEST_START;
                        // 开始状态回调
                        listener.onProgress(0L, contentLength, state);
                    }
                    // 写入位置与总长度相同时为上传结束
                    if (bytesWritten == contentLength) {
                        // Prevents a repeated end callback.
                        if (state == ApiState.REQUEST_END) {
                            // 结束状态已回调，不再回调
                            return;
                        }
                        // 写入结束
                        state = ApiState.REQUEST_END;
                    }
                    else {
                        // 上传中
                        state = ApiState.REQUEST_PROCESS;
                    }
                    // 执行回调，回传已写入大小与状态
                    listener.onProgress(bytesWritten, contentLength, state);
                }
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        // 请求内容长度（字节）
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        // 请求媒体类型
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // 包装写入流以监听进度
        bufferedSink = Okio.buffer(wrapSink(sink));
        // 写入请求内容
        delegate.writeTo(bufferedSink);
        // Without the flush, bytes still held in the Okio buffer would not reach the counting sink
        // and the final callback could be missed.
        bufferedSink.flush();
    }
}
