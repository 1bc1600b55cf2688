package com.example.http.retrofit

import config.ConfigSource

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
