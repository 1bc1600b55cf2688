/*
 * Holds one ConfigSource for the process; init must run first, or getConfigUrl returns an empty
 * string.
 */
package com.example.http.retrofit

import app.source.ConfigSource

object HttpPlatformConfig {

    private var config: ConfigSource? = null

    @JvmStatic
    fun init(config: ConfigSource) {
        this.config = config
    }

    @JvmStatic
    fun getConfigUrl(): String {
        return config?.getUrl() ?: ""
    }
}
