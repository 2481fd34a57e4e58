package app.passport.network;

import b.f.account.support.SdkLogger;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestExecutor {

    /**
     * Core size is the processor count plus one. For example, 8 processors give 9 core threads and
     * at most 18 threads.
     */
    public static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;

    private static volatile RequestExecutor instance;

    RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        }
    };

    //线程池
    ThreadPoolExecutor executor;

    private RequestExecutor() {
        // Threads above the core size start only once the 128-slot queue is full. Idle threads
        // above the core size stop after 10 seconds.
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE * 2, 10,
                TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(128));
    }

    public static RequestExecutor getInstance() {
        if (instance == null) {
            synchronized (RequestExecutor.class) {
                if (instance == null) {
                    instance = new RequestExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * 执行请求任务
     */
    public void execute(FutureTask<?> task) {
        if (task == null) {
            SdkLogger.log("请求任务为空,不能执行");
        }
        try {
            // Exceptions thrown by execute, such as a rejection when the pool and queue are full,
            // are printed and not rethrown; a rejected task runs on its own thread, so that its
            // callback still gets a response or an error.
            executor.execute(task);
        } catch (Exception e) {
            e.printStackTrace();
            if (task != null) {
                new Thread(task).start();
            }
        }
    }
}
