/*
 * Declares an empty interface; implementing it adds a type but no methods or constants.
 */
package com.gz.common.ui.tools.installSdk;

public interface Marker {
}
