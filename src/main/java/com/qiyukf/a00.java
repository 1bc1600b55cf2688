/*
 * Holds one prime field element as eight 32-bit words, with the lowest word first, and wraps each
 * result from the helpers zz, jq and qn_2 in a new a00 built on a fresh 8-word array. The
 * BigInteger constructor range-checks the value against modulus c before converting it. The int[]
 * constructor adopts the caller's array as it is. Methods that take another element cast it to
 * a00, so passing a different f8_2 subclass throws ClassCastException. h() turns the words back
 * into a non-negative BigInteger.
 */
package com.qiyukf;

import java.math.BigInteger;

public class a00 extends f8_2.a_2 {
  public static final BigInteger c = yz.i;
  /**
   * Index 0 is the lowest word: h() writes it to the final four bytes of the big-endian array.
   */
  protected int[] b;

  @Override
  public f8_2 a(f8_2 other) {
    int[] z = new int[8];
    zz.a(this.b, ((a00) other).b, z);
    return new a00(z);
  }

  @Override
  public boolean b() {
    return jq.a(this.b);
  }

  @Override
  public boolean c() {
    return jq.b(this.b);
  }

  public a00(BigInteger x) {
    // Only 0 <= x < c is accepted; a null, negative or too-large value throws before any
    // conversion is done.
    if (x == null || x.signum() < 0 || x.compareTo(c) >= 0) {
      throw new IllegalArgumentException("x value invalid for SM2P256V1FieldElement");
    }
    this.b = zz.a(x);
  }

  @Override
  public f8_2 d() {
    int[] z = new int[8];
    zz.a(this.b, z);
    return new a00(z);
  }

  // Square root through a fixed chain of squarings and multiplications; null when none exists
  @Override
  public f8_2 e() {
    int[] x = this.b;
    // Inputs for which jq.b or jq.a holds are returned unchanged, without running the chain.
    if (jq.b(x) || jq.a(x)) {
      return this;
    }
    int[] t1 = new int[8];
    // Each product goes into a 16-word buffer, and zz.b reduces it back into an 8-word value
    // before the next step.
    int[] prod1 = new int[16];
    jq.c(x, prod1);
    zz.b(prod1, t1);
    int[] prod2 = new int[16];
    jq.b(t1, x, prod2);
    zz.b(prod2, t1);
    int[] t2 = new int[8];
    zz.a(t1, 2, t2);
    int[] prod3 = new int[16];
    jq.b(t2, t1, prod3);
    zz.b(prod3, t2);
    int[] t3 = new int[8];
    zz.a(t2, 2, t3);
    int[] prod4 = new int[16];
    jq.b(t3, t1, prod4);
    zz.b(prod4, t3);
    zz.a(t3, 6, t1);
    int[] prod5 = new int[16];
    jq.b(t1, t3, prod5);
    zz.b(prod5, t1);
    int[] t4 = new int[8];
    zz.a(t1, 12, t4);
    int[] prod6 = new int[16];
    jq.b(t4, t1, prod6);
    zz.b(prod6, t4);
    zz.a(t4, 6, t1);
    int[] prod7 = new int[16];
    jq.b(t1, t3, prod7);
    zz.b(prod7, t1);
    int[] prod8 = new int[16];
    jq.c(t1, prod8);
    zz.b(prod8, t3);
    int[] prod9 = new int[16];
    jq.b(t3, x, prod9);
    zz.b(prod9, t3);
    zz.a(t3, 31, t4);
    int[] prod10 = new int[16];
    jq.b(t4, t3, prod10);
    zz.b(prod10, t1);
    zz.a(t4, 32, t4);
    int[] prod11 = new int[16];
    jq.b(t4, t1, prod11);
    zz.b(prod11, t4);
    zz.a(t4, 62, t4);
    int[] prod12 = new int[16];
    jq.b(t4, t1, prod12);
    zz.b(prod12, t4);
    zz.a(t4, 4, t4);
    int[] prod13 = new int[16];
    jq.b(t4, t2, prod13);
    zz.b(prod13, t4);
    zz.a(t4, 32, t4);
    int[] prod14 = new int[16];
    jq.b(t4, x, prod14);
    zz.b(prod14, t4);
    zz.a(t4, 62, t4);
    int[] prod15 = new int[16];
    jq.c(t4, prod15);
    zz.b(prod15, t2);
    // The candidate in t4 is accepted only when the value derived from it in t2 equals the input
    // x.
    if (jq.a(x, t2)) {
      return new a00(t4);
    }
    return null;
  }

  @Override // java.lang.Object
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof a00)) {
      return false;
    }
    a00 o = (a00) other;
    return jq.a(this.b, o.b);
  }

  @Override
  public f8_2 f() {
    int[] z = new int[8];
    zz.c(this.b, z);
    return new a00(z);
  }

  @Override
  public boolean g() {
    // Tests bit 0 of the lowest word, which is whether the integer value is odd.
    return (this.b[0] & 1) == 1;
  }

  @Override
  public BigInteger h() {
    int[] w = this.b;
    byte[] x = new byte[32];
    // 7 - i << 2 parses as (7 - i) * 4, so word 0 lands at byte offset 28 and word 7 at offset 0,
    // giving a big-endian array. Zero words are skipped because the array starts zeroed.
    for (int i = 0; i < 8; i++) {
      int w1 = w[i];
      if (w1 != 0) {
        qt.a(w1, x, 7 - i << 2);
      }
    }
    // Signum 1 keeps the result non-negative even when the top byte has its high bit set.
    return new BigInteger(1, x);
  }

  @Override // java.lang.Object
  public int hashCode() {
    int wordsHash;
    int result = c.hashCode();
    int[] w = this.b;
    if (w == null) {
      wordsHash = 0;
    } else {
      // Folds the words from index 7 down to 0 as hash = hash * 257 ^ word, starting from 9, then
      // XORs in the modulus hash. A null array contributes 0.
      int index = 8;
      int hash = 9;
      while (true) {
        index--;
        if (index < 0) {
          break;
        }
        hash = (hash * 257) ^ w[index];
      }
      wordsHash = hash;
    }
    return result ^ wordsHash;
  }

  @Override
  public f8_2 b(f8_2 other) {
    int[] z = new int[8];
    zz.b(this.b, ((a00) other).b, z);
    return new a00(z);
  }

  @Override
  public f8_2 a() {
    int[] z = new int[8];
    qn_2.a(zz.a, this.b, z);
    return new a00(z);
  }

  public a00() {
    this.b = jq.a();
  }

  public a00(int[] x) {
    // Stores the array without copying, so later writes to it change this element.
    this.b = x;
  }
}
