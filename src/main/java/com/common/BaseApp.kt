/*
 * Declares an open Application subclass with no members of its own, so that app-level application
 * classes can extend it.
 */
package com.common

import android.app.Application

open class BaseApp : Application()
