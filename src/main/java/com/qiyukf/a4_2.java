/*
 * Runs a channel's handler pipeline as a doubly linked list of contexts from head b to tail c,
 * with new handlers spliced in just before the tail. Data and lifecycle calls go to the fg_2
 * handler of the context returned by the head's f(), and a(Object) hands messages to the tail
 * context on executor d. A connect runs on the executor: it applies the options and the
 * initializer, then asks the tail's h() context to connect. If that does not finish at once, the
 * future waits in e, with a timeout task in f, until e() completes it; while e is set, a second
 * connect fails.
 */
package com.qiyukf;

import android.os.SystemClock;
import android.util.SparseArray;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

public class a4_2 {
  private s3_2 a;
  private tc_2 b;
  private y50 c;
  private i6_2 f;
  private u3_2 e;
  private ir d;

  public a4_2(s3_2 channel, ir executor) {
    this.a = channel;
    this.d = executor;
    // head and tail contexts form a doubly linked list
    this.b = new tc_2(this);
    this.c = new y50(this);
    this.b.c = this.c;
    this.c.b = this.b;
  }

  public void e() {
    // Resolves the pending connect future before enabling read interest, and fails it with any
    // throwable instead. The finally block always cancels the timeout task and clears e, so a
    // later connect can start.
    try {
      ((jr) this.a).g().b();
      b(null);
      if (((jr) this.a).g().e()) {
        a();
      }
    } catch (Throwable th) {
      b(th);
    } finally {
      if (this.f != null) {
        this.f.a();
        this.f = null;
      }
      this.e = null;
    }
  }

  public void f() {
    x3_2 context = this.b.f();
    if (context != null) {
      ((fg_2) context.d()).a();
    }
    // Also cancels and drops any pending timeout task.
    i6_2 task = this.f;
    if (task != null) {
      task.a();
      this.f = null;
    }
  }

  public void g() {
    x3_2 context = this.b.f();
    if (context != null) {
      ((fg_2) context.d()).b();
    }
  }

  public s3_2 b() {
    return this.a;
  }

  public ir d() {
    return this.d;
  }

  public void c() {
    // When d.f() is true the event fires inline; otherwise it is posted through na0.a.
    if (this.d.f()) {
      this.c.i().a(new u3_2(this.a));
    } else {
      na0.a(this.d, new Runnable() {
        @Override 
        public void run() {
          c.i().a(new u3_2(a));
        }
      });
    }
  }

  
  public u3_2 a(final String host, final int port, final SparseArray<Object> options, final y3_2 initializer, final long timeoutMillis) {
    final u3_2 future = new u3_2(this.a);

    this.d.execute(new Runnable() {
      @Override // java.lang.Runnable
      public void run() {
        // A non-null e means a connect is still pending, so this request fails at once.
        if (e != null) {
          future.a(new t3_2("Already in connection progress"));
          return;
        }
        try {
          // If the options or the initializer throw, the channel's a() is called and the future
          // fails, so no connect is attempted.
          a(a4_2.this, options, initializer);
        } catch (Throwable th) {
          ((jr) a).a();
          future.a(th);
          return;
        }
        SocketAddress address = new InetSocketAddress(host, port);
        a(a4_2.this, address, future, timeoutMillis);
      }
    });
    return future;
  }

  
  public void a(Throwable th) {
    this.b.a(th);
  }

  
  public u3_2 a(Object message) {
    u3_2 future = new u3_2(this.a);
    d_2 task = new d_2(this.c, message, future);
    na0.a(this.d, task);
    return future;
  }

  
  public void a(ByteBuffer data) {
    x3_2 context = this.b.f();
    if (context != null) {
      ((fg_2) context.d()).a(data);
    }
  }

  public class d_2 implements Runnable {
    private x3_2 a;
    private Object b;
    private u3_2 c;

    public d_2(x3_2 context, Object obj, u3_2 future) {
      this.a = context;
      this.b = obj;
      this.c = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
      try {
        x3_2 context = this.a;
        Object obj = this.b;
        u3_2 future = this.c;

        // When the channel's g().e() is false, the write fails with the error from na0.a instead
        // of reaching a handler.
        if (!((jr) a4_2.this.a).g().e()) {
          future.a(na0.a(a4_2.this.a));
          return;
        }

        mt stopped = context.i();
        if (stopped != null) {
          stopped.a(obj, future);
        }
      } finally {
        // The fields are nulled after the run so the task keeps no message or future once it is
        // done.
        this.a = null;
        this.b = null;
        this.c = null;
      }
    }
  }

  public static void a(a4_2 pipeline, SparseArray<Object> options, y3_2 initializer) throws Exception {
    ((jr) pipeline.a).a(options);
    initializer.a(pipeline);
  }

  public static void a(a4_2 pipeline, SocketAddress address, u3_2 future, long timeoutMillis) {
    // If h() yields no context, the method returns without touching the future.
    x3_2 context = pipeline.c.h();
    if (context != null) {
      try {
        // A true result means the connect finished at once: read interest is enabled and the
        // future succeeds. Otherwise the future is parked in e, and a b4_2 task replaces any
        // earlier one, with its deadline at elapsedRealtime plus timeoutMillis (for example 5000
        // ms from now).
        if (((mt) context.d()).a(address)) {
          pipeline.a();
          future.a((Object) null);
        } else {
          pipeline.e = future;
          if (pipeline.f != null) {
            pipeline.f.a();
          }
          b4_2 task = new b4_2(pipeline, SystemClock.elapsedRealtime() + timeoutMillis);
          pipeline.f = task;
          pipeline.d.a(task);
        }
      } catch (Exception ex) {
        future.a(ex);
      }
    }
  }

  private void a() {
    try {
      // Adds OP_READ to the key's interest set only if it is absent, and leaves an invalid key
      // alone. On failure, the error is sent to the head on the executor and the channel's a() is
      // called.
      SelectionKey selectionKey = ((jr) this.a).f();
      if (selectionKey.isValid()) {
        int interestOps = selectionKey.interestOps();
        if ((interestOps & SelectionKey.OP_READ) == 0) {
          selectionKey.interestOps(interestOps | SelectionKey.OP_READ);
        }
      }
    } catch (final Exception ex) {
      this.d.execute(new Runnable() {
        @Override 
        public void run() {
          b.a(ex);
        }
      });
      ((jr) this.a).a();
    }
  }

  private void b(Throwable th) {
    // e is cleared before the future is completed, so a repeated call finds nothing to complete.
    u3_2 future = this.e;
    this.e = null;
    if (future != null) {
      if (th != null) {
        future.a(th);
      } else {
        future.a((Object) null);
      }
    }
  }

  // inserts the new context just before the tail
  public void a(String name, w3_2 handler) {
    // The handler is given its context before that context is linked in.
    x3_2 task = new e6_2(this, name, handler);
    handler.a(task);
    task.c = this.c;
    task.b = this.c.b;
    this.c.b.c = task;
    this.c.b = task;
  }
}
