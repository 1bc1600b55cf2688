/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.gz.common.ui.tools.installSdk;

public abstract class BaseModel {
}
