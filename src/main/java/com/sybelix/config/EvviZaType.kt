/*
 * Maps integer codes to game machine kinds with Chinese display names, and tells whether a code,
 * given as an Int or as numeric text, is in the single-machine group.
 */
package com.sybelix.config

/**
 * 游戏机台类型定义
 */
enum class EvviZaType(
    val type: Int,
    val typeName: String
) {
    PUSHING_MACHINE(0, "推推乐"),
    JP_WHEEL(1, "JP转盘"),
    ARCADE_HALL(2, "街机厅"),
    DEVIL_CITY(3, "魔鬼城"),
    AMUSEMENT_MACHINE(4, "游艺机"),
    CLAW_MACHINE(5, "娃娃机"),
    HOODLE_MACHINE(6, "弹珠"),
    XIAOXIAOLE_MACHINE(7, "消消乐");

    companion object {
        /**
         * Built once from values(); each code is distinct, so no entry is lost to a key clash.
         */
        private val map = values().associateBy(EvviZaType::type)
        
        @JvmStatic
        fun fromValue(value: Int): EvviZaType? = map[value]
        
        /**
         * 判断是否为单机台
         */
        @JvmStatic
        fun isSingle(value: Int): Boolean {
            // Only codes 0, 1 and 5 return true; an unknown code maps to null and so returns
            // false.
            return fromValue(value) == PUSHING_MACHINE
                    || fromValue(value) == JP_WHEEL
                    || fromValue(value) == CLAW_MACHINE
        }
        
        @JvmStatic
        fun isSingle(value: String): Boolean {
            // Text that toInt cannot parse, such as "abc" or " 1", returns false instead of
            // throwing.
            return try {
                isSingle(value.toInt())
            } catch (e: NumberFormatException) {
                false
            }
        }
    }
}
