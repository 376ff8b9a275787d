/*
 * Process-wide thread pool behind a lazily created singleton. getInstance builds one
 * ThreadPoolManager under a class lock, and its constructor sets up a ThreadPoolExecutor sized by
 * the CPU count plus a Handler on the main looper. execute hands tasks to that executor.
 * PriorityThreadFactory creates the worker threads, and each worker raises itself to foreground
 * priority when it starts.
 */
package com.brivolix.baselibary.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    public static volatile ThreadPoolManager instance = null;

    public ThreadPoolExecutor executor;
    public Handler mainHandler;

    public ThreadPoolManager() {
        initExecutor()  ;//初始化
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {//每次访问都进行判空，判断instance不为空，就不再进入同步代码块中
            synchronized (ThreadPoolManager.class) {
                // Checking again inside the lock stops two threads that both saw null from each
                // creating a pool.
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /***
     * 初始化  线程池
     */
    public final void initExecutor() {
        int cores = Runtime.getRuntime().availableProcessors();//获取可用的处理器数量
        int corePoolSize = cores;//核心数大小  , 核心数的线程池随时可以使用
        int maximumPoolSize = corePoolSize * 2;//最大数量
        long keepAliveTime = 1;//空闲线程存活的时间
        TimeUnit unit = TimeUnit.SECONDS;//单位
        // The deque is unbounded, so once corePoolSize threads exist the executor queues new tasks
        // and never starts extra threads up to maximumPoolSize.
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<Runnable>();//任务的队列
        ThreadFactory threadFactory = new PriorityThreadFactory(Process.THREAD_PRIORITY_FOREGROUND);//创建线程工厂
        // AbortPolicy makes execute throw RejectedExecutionException when a task is refused, e.g.
        // after shutdown.
        RejectedExecutionHandler handler = new ThreadPoolExecutor.AbortPolicy();//决定拒绝服务

        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);

        //切换主线程的handler
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void execute(Runnable task) {//Runnable接口  抽象方法，run()
        this.executor.execute(task);
    }


   public class PriorityThreadFactory implements ThreadFactory {

        public final int priority;

        public PriorityThreadFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable task) {
            Runnable wrapperRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Process.setThreadPriority(int) applies to the calling thread, so it must
                        // run inside the wrapper on the new worker, not in newThread on the thread
                        // that asked for a worker.
                        Process.setThreadPriority(priority);//设置优越级
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // If setting the priority fails, the error is printed and the task still runs.
                    task.run();
                }
            };

            return new Thread(wrapperRunnable);
        }
    }
}
