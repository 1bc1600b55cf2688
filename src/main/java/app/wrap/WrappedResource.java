/*
 * Adapts any non-null object to Glide's Resource interface. get returns the stored value, and the
 * resource class is that value's runtime class. Every wrapper reports a size of 1, and recycle
 * frees nothing.
 */
package app.wrap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public abstract class WrappedResource implements Resource {

	public final Object value;

	public WrappedResource(Object value) {
		// Glide's checkNotNull throws on null, so value is never null.
		this.value = Preconditions.checkNotNull(value);
	}

	@Override
	public Class getResourceClass() {
		return value.getClass();
	}

	@Override
	public final Object get() {
		return value;
	}

	@Override
	public final int getSize() {
		// Fixed at 1, so memory accounting counts each wrapper as one unit, whatever it holds.
		return 1;
	}

	@Override
	public void recycle() {
	}
}
