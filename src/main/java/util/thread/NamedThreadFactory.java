/*
 * Wraps another ThreadFactory and adjusts each thread it creates, optionally naming it from a
 * format and a shared counter and optionally setting its daemon flag.
 */
package util.thread;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate;
  public final String nameFormat;
  public final AtomicLong threadCount;
  public final Boolean daemon;
  public NamedThreadFactory(ThreadFactory delegate, String nameFormat, AtomicLong threadCount, Boolean daemon) {
    this.delegate = delegate;
    this.nameFormat = nameFormat;
    this.threadCount = threadCount;
    this.daemon = daemon;
  }

  @Override public final Thread newThread(Runnable r) {
    Thread newThread = delegate.newThread(r);
    Objects.requireNonNull(newThread);

    // A null format skips naming; otherwise the counter must be set, and getAndIncrement gives
    // each thread a distinct number, so worker-%d yields worker-0, then worker-1.
    String nameFormat = this.nameFormat;
    if (nameFormat != null) {
      AtomicLong threadCount = this.threadCount;
      Objects.requireNonNull(threadCount);
      newThread.setName(String.format(Locale.ROOT, nameFormat, threadCount.getAndIncrement()));
    }

    // A null daemon value keeps whatever flag the delegate set.
    Boolean daemon = this.daemon;
    if (daemon != null) {
      newThread.setDaemon(daemon);
    }
    return newThread;
  }
}
