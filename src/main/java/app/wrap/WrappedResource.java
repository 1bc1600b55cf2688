package app.wrap;

import da.k_2;

import j9.v_2;

public abstract class WrappedResource implements v_2 {

	public final Object value;

	public WrappedResource(Object value) {
		this.value = k_2.e(value);
	}

	@Override
	public Class c() {
		return value.getClass();
	}

	@Override
	public final Object get() {
		return value;
	}

	/**
	 * Always 1, whatever the wrapped value.
	 */
	@Override
	public final int a() {
		return 1;
	}

	/**
	 * Releases nothing; the value stays referenced.
	 */
	@Override
	public void recycle() {
	}
}
