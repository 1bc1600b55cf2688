// Stand-in for the Qiyu customer-service SDK's image-load callback (chat SDK, not on any registry);
// the app only passes it through.
package com.qiyukf.unicorn.api;

public interface ImageLoaderListener {
}
