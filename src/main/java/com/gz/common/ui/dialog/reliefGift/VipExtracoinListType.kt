/*
 * Subclassing TypeToken keeps the generic List element type for Gson at runtime.
 */
package com.gz.common.ui.dialog.reliefGift

import com.data.response.VipExtracoin
import com.google.gson.reflect.TypeToken

class VipExtracoinListType : TypeToken<List<VipExtracoin>>()
