package com.sybelix

/**
 * 游戏音乐音效状态
 */
data class MusicEffectState @JvmOverloads constructor(val isBgm: Boolean = false, val isSoundEffect: Boolean = false)
