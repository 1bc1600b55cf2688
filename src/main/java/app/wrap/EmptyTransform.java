package app.wrap;

import android.content.Context;

import h9.m_2;

import j9.v_2;

import java.security.MessageDigest;

public final class EmptyTransform implements m_2 {

	public static final m_2 INSTANCE = new EmptyTransform();

	public static EmptyTransform getInstance() {
		return (EmptyTransform) INSTANCE;
	}

	@Override
	public v_2 b(Context context, v_2 resource, int outWidth, int outHeight) {
		return resource;
	}

	/**
	 * Adds nothing to the digest.
	 */
	@Override
	public void a(MessageDigest messageDigest) {
	}
}
