/*
 * Draws one row of a lazy list of PropsLockingCard1 items from its scope, index, composer and
 * change flags, and either skips the row or draws it through PropsItem. A row counts as selected
 * when its index equals lockCount. Tapping it runs a remembered handler that writes the item and
 * index into the shared selectedCard and lockCount states and then calls onSelect.
 */
package com

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.example.bean.PropsLockingCard1

class ItemContentRenderer(
    val items: List<PropsLockingCard1>,
    val onSelect: (PropsLockingCard1) -> Unit,
    val lockCount: MutableIntState,
    val selectedCard: MutableState<PropsLockingCard1?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // When neither 0x6 bit is set, the composer is asked whether itemScope changed: 0x4 marks
        // changed and 0x2 unchanged. Flags the caller already set are kept as they are.
        val changed = if ((changed and 0x6) == 0) {
            changed or if (composer.changed(itemScope)) 0x4 else 0x2
        } else {
            changed
        }
        // The same check runs for index in the 0x30 bits; for example, flags 0x2 with an equal
        // index become 0x12.
        val changed1 = if ((changed and 0x30) == 0) {
            changed or if (composer.changed(index)) 0x20 else 0x10
        } else {
            changed
        }
        // The row may be skipped only when the masked flags equal 0x92. The composer makes the
        // final decision and gets the lowest bit passed along.
        if (composer.shouldExecute((changed1 and 0x93) != 0x92, changed1 and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    changed1,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            val item = items[index]
            composer.startReplaceGroup(717383373)
            // lockCount stores the selected row's index, so at most one index matches it.
            val isSelected = index == lockCount.intValue
            // The click handler is remembered and rebuilt only when the item, index or callback changes
            val invalid = composer.changedInstance(item) or
                    (((changed1 and 0x70) xor 0x30) > 32 && composer.changed(index) || (changed1 and 0x30) == 32) or
                    composer.changed(onSelect)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, so the first composition always builds
            // the handler.
            if (invalid || onClick == Composer.Empty) {
                // Selection state is written before onSelect runs, so the callback runs after the
                // new selection is in place.
                val click = {
                    selectedCard.value = item
                    lockCount.intValue = index
                    onSelect(item)
                }
                composer.updateRememberedValue(click)
                onClick = click
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = Modifier
                .clickable(onClick = onClick as () -> Unit)
            PropsItem(
                isSelect = isSelected,
                data = item,
                modifier = modifier,
                composer = composer,
                i = 0,
                i1 = 0
            )
            // Closes the replace group opened before the item was drawn; the start and end calls
            // must stay paired.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped row keeps what it showed before.
            composer.skipToGroupEnd()
        }
    }
}
