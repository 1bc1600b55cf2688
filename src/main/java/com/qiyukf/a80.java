/*
 * Singleton that overwrites rtc_turn.dat under a1_2.c with a given turn address and logs the
 * update.
 */
package com.qiyukf;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@Deprecated
public class a80 {
  private static a80 a = new a80();

  public static a80 b() {
    return a;
  }

  /**
   * Synchronized so that concurrent updates do not interleave. If pa_2.a yields no file, nothing
   * is written; any failure is printed, never thrown, and the writer is closed in finally.
   */
  public synchronized void a(String turnAddress) {
    BufferedWriter bufferedWriter = null;
    try {
      File file = pa_2.a(a());
      if (file == null) {
        return;
      }
      // Append mode false truncates the file, so it holds only the latest address.
      bufferedWriter = new BufferedWriter(new FileWriter(file, false));
      bufferedWriter.write(turnAddress);
      bufferedWriter.flush();
      c_2.a("core", "update turn address:" + turnAddress);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      a(bufferedWriter);
    }
  }

  private String a() {
    return a1_2.c + "/rtc_turn.dat";
  }

  private void a(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}
