/*
 * Download listener for one session key. Each callback looks up the holders registered for the URL
 * in ae_2 and, if there are any, posts one of the tasks u7_2, x7_2, w7_2, y7_2, z7_2 or v7_2 onto
 * handler c. Exceptions thrown by those tasks are caught and logged rather than reaching the
 * handler's thread.
 */
package com.qiyukf;

import android.os.Handler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class a8_2 implements t7_2 {
  
  private static final Handler c = pc.a(com.qiyukf.nimlib.b_2.i());
  private String a;
  private long b = 0;

  public a8_2(String sessionId, String sessionKey) {
    this.a = sessionKey;
  }

  @Override
  public void a(String url, String localPath) {
    final List<xd_2> holders = ae_2.b().c(url);
    if (holders == null) {
      return;
    }
    a(new u7_2(this, holders, localPath));
  }

  // notifications are throttled to one per 200 ms
  @Override
  public void b(String url, final long progress) {
    // b is updated only when a notification is actually posted, so a lookup miss does not reset
    // the window. With calls at 0, 150 and 210 ms, the first and third pass.
    long now = System.currentTimeMillis();
    if (now - b < 200) {
      return;
    }
    final List<xd_2> holders = ae_2.b().c(url);
    if (holders == null) {
      return;
    }
    b = now;
    a(new x7_2(this, holders, progress, url));
  }

  @Override
  public void a(String url, final long current) {
    final List<xd_2> holders = ae_2.b().c(url);
    if (holders == null) {
      return;
    }
    a(new w7_2(this, holders, current));
  }

  @Override
  public void a(String url) {
    final List<xd_2> holders = ae_2.b().c(url);
    if (holders == null) {
      return;
    }
    synchronized (this) {
      // Holders may share an attach id, so the ids are deduplicated first. The last id in
      // iteration gets m1_2.a(a, id) and the rest get the call with -1L; HashSet leaves that order
      // unspecified.
      Set<String> attachIds = new HashSet<>();
      for (int i = 0; i < holders.size(); i++) {
        attachIds.add(holders.get(i).e());
      }
      int i = 0;
      for (String attachId : attachIds) {
        i++;
        if (i == attachIds.size()) {
          m1_2.a(a, attachId);
        } else {
          m1_2.a(a, attachId, -1L);
        }
      }
    }
    a(new y7_2(this, holders));
  }

  @Override
  public void b(String url, final String reason) {
    final List<xd_2> holders = ae_2.b().c(url);
    if (holders == null) {
      return;
    }
    a(new z7_2(this, holders, reason));
  }

  @Override
  public void b(String url) {
    final List<xd_2> holders = ae_2.b().c(url);
    if (holders == null) {
      return;
    }
    a(new v7_2(this, holders));
  }

  private void a(final Runnable task) {
    c.post(new Runnable() {
      @Override
      public void run() {
        try {
          task.run();
        } catch (Throwable e) {
          c_2.c("RES", "download listener exception: " + e.getMessage());
        }
      }
    });
  }
}
