/*
 * Makes threads through the platform's default factory and names them PlayBillingLibrary-N, with N
 * counting up from 1.
 */
package com.android.billingclient.api;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {

  public final AtomicInteger b = new AtomicInteger(1);

  public final ThreadFactory a = Executors.defaultThreadFactory();

  public BillingThreadFactory(BillingClientImpl client) {}

  @Override
  public final Thread newThread(Runnable r) {
      Thread thread = this.a.newThread(r);
      // getAndIncrement gives each thread a unique number even when threads are created
      // concurrently, so the first thread is PlayBillingLibrary-1.
      int andIncrement = this.b.getAndIncrement();
      StringBuilder sb = new StringBuilder(30);
      sb.append("PlayBillingLibrary-").append(andIncrement);
      thread.setName(sb.toString());
      return thread;
  }
}
