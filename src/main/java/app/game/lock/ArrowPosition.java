package app.game.lock;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Where a bubble popup shows relative to its anchor: 0 below, 1 above, 2 left, 3 right.
 */
@IntDef({0, 1, 2, 3})
@Retention(RetentionPolicy.SOURCE)
public @interface ArrowPosition {
}
