/*
 * A list of GameBulletCard whose overrides all just call ArrayList, so it behaves as a plain
 * ArrayList.
 */
package com.data.response

import java.util.ArrayList

/**
 * Extending the concrete generic type keeps GameBulletCard in the superclass signature, so Gson
 * can deserialize into it without a TypeToken.
 */
class GameBulletCardListResponse : ArrayList<GameBulletCard>() {
    override fun contains(element: GameBulletCard): Boolean {
        return super.contains(element)
    }

    override fun removeAt(index: Int): GameBulletCard {
        return super.removeAt(index)
    }

    override fun remove(element: GameBulletCard): Boolean {
        return super.remove(element)
    }

    override fun indexOf(element: GameBulletCard): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GameBulletCard): Int {
        return super.lastIndexOf(element)
    }

    override val size: Int
        get() = super.size
}
