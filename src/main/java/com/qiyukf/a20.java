/*
 * Serializes token credentials into a pt payload in this order: token name, token, a zero int,
 * then a count of keyed string entries followed by each key and its value.
 */
package com.qiyukf;

import android.util.SparseArray;

public class a20 extends zx {
  private nn_2 d;

  public a20(nn_2 d) {
    this.d = d;
  }

  @Override 
  public byte c() {
    return (byte) 1;
  }

  @Override 
  public byte e() {
    return (byte) 3;
  }

  @Override 
  public pt f() {
    pt data = new pt();
    // With no source object, the payload holds two empty strings, a zero, and then an empty string
    // where the entry count would go.
    if (this.d == null) {
      data.a("");
      data.a("");
      data.b(0);
      data.a("");
      return data;
    }
    data.a(this.d.getTokenName());
    data.a(this.d.getToken());
    data.b(0);
    SparseArray<Object> serverItems = new SparseArray<>();
    SparseArray<byte[]> serverStringMap = new SparseArray<>(1);
    String appIdentifier = this.d.a();
    // Key 1 is added only when a() returns non-null, so the written count is 0 or 1.
    if (appIdentifier != null) {
      serverItems.put(1, appIdentifier);
    }
    data.a(st.a(serverItems.size()));
    for (int i = 0; i < serverItems.size(); i++) {
      int key = serverItems.keyAt(i);
      data.a(st.a(key));
      if (serverStringMap.indexOfKey(key) >= 0) {
        data.b(serverStringMap.get(key));
      } else {
        data.a((String) serverItems.valueAt(i));
      }
    }
    return data;
  }
}
