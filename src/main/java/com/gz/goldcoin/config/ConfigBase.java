/*
 * Declares an empty abstract base type with no members.
 */
package com.gz.goldcoin.config;

public abstract class  ConfigBase {
}
