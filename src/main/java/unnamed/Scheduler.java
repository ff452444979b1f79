/*
 * Wraps a scheduled thread pool whose threads are named after the scheduler and numbered from 1.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks at a fixed rate on its own named daemon threads.
 */
public class Scheduler {
    private final ScheduledThreadPoolExecutor executor;

    public Scheduler(final String name, int threads) {
        executor = new ScheduledThreadPoolExecutor(threads, new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
                // Daemon threads do not keep the process alive once other threads end.
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public void schedule(Runnable task, long delayMs, long periodMs) {
        // A run that throws stops all later runs; a run longer than the period delays the next
        // rather than overlapping it.
        executor.scheduleAtFixedRate(task, delayMs, periodMs, TimeUnit.MILLISECONDS);
    }
}
