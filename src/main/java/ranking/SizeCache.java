/*
 * LruCache that sizes each String-to-ResultData entry with LruCache's default sizeOf, which
 * returns 1, so maxSize caps the number of entries.
 */
package ranking;

import android.util.LruCache;

import app.event.ResultData;

public final class SizeCache extends LruCache {
    public SizeCache(final int maxSize) {
        super(maxSize);
    }

    public int computeSize(final String key, final ResultData value) {
        return super.sizeOf(key, value);
    }

    @Override
    public int sizeOf(Object key, Object value) {
        return computeSize((String) key, (ResultData) value);
    }
}
