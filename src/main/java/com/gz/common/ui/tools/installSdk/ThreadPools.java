/*
 * Holds two shared ThreadPoolExecutors built from one thread factory and one rejection handler.
 * Uncaught exceptions and rejected tasks are only logged, and only when Logger is enabled. Static
 * initializers run in textual order, so the factory block runs before the executor fields that use
 * it. The last block then lets core threads time out.
 */
package com.gz.common.ui.tools.installSdk;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadPools {
    public static final ThreadFactory threadFactory;

    static {
        threadFactory = new ThreadFactory() {
            // One counter is shared by both pools, so thread numbers start at 1 and never repeat
            // across them.
            private final AtomicInteger threadCounter = new AtomicInteger(1);
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, ("pool-openinstall-" + threadCounter.getAndIncrement()));
                thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable ex) {
                        if (Logger.isEnabled()) {
                            Logger.log("Thread " + t.getName() + " threw exception", ex);
                        }
                    }
                });
                return thread;
            }
        };
    }
    /**
     * A rejected task is dropped after logging, and the submitter gets no exception.
     */
    public static final RejectedExecutionHandler rejectedHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            if (Logger.isEnabled()) {
                Logger.log("Task rejected by " + executor.toString());
            }
        }
    };
    /**
     * New threads beyond the 5 core threads start only when the 30-slot queue is full. With 10
     * running and 30 queued, the 41st concurrent task is rejected.
     */
    public static final ThreadPoolExecutor primaryExecutor = new ThreadPoolExecutor(
            5, 10, 10, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(30),
            threadFactory,
            rejectedHandler
    );
    /**
     * Only 3 threads run before tasks start queuing. Extra threads up to 10 are added once 30
     * tasks are waiting.
     */
    public static final ThreadPoolExecutor secondaryExecutor = new ThreadPoolExecutor(
            3, 10, 10, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(30),
            threadFactory,
            rejectedHandler
    );

    static {
        // Idle core threads also exit after 10 seconds, so an unused pool holds no threads.
        primaryExecutor.allowCoreThreadTimeOut(true);
        secondaryExecutor.allowCoreThreadTimeOut(true);
    }

    public static ThreadPoolExecutor getSecondaryExecutor() {
        return secondaryExecutor;
    }

    public static ThreadPoolExecutor getPrimaryExecutor() {
        return primaryExecutor;
    }
}
