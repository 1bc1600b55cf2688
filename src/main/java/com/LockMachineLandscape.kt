/*
 * Builds the landscape lock-machine picker from the current GameProps. It offers up to three
 * outlined choices: the free lock, the timed lock and, only if the user holds any, the lock props.
 * Each choice reports the lock type plus the matching card through onSelect. The caller stores the
 * result in lockType, and this screen outlines the matching choice on its next recomposition. The
 * chosen minutes and the chosen card index are kept here with remember. Their first options are
 * preselected, but nothing is reported until a tap.
 */
package com

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.props.LockType
import com.bumptech.glide.Glide
import com.example.bean.GameProps
import com.example.bean.PropsLockingCard0
import com.example.bean.PropsLockingCard1
import kotlin.math.roundToLong

/**
 * Outline colours for chosen, unchosen and disabled items.
 */
private val SELECTED = Color(0xFFFFC24B)
private val UNSELECTED = Color(0x66FFFFFF)
private val DISABLED = Color(0x33FFFFFF)
private val TEXT = TextStyle(color = Color.White, fontSize = 12.sp)

/** Lock minutes offered for a timed (freedom) lock, as in the portrait lock dialog. */
private val TIME_OPTIONS = listOf(3, 10, 30, 60)

/**
 * Lock-machine choices of the landscape dialog: the free VIP lock (gadgets2, while free uses
 * remain), a timed lock paid in diamonds (gadgets1, 3/10/30/60 minutes) and the user's lock props.
 * Each choice is reported through onSelect(type, props card, freedom card, minutes); the current
 * lockType is outlined.
 */
@Composable
fun LockMachineLandscape(
    gameProps: State<GameProps?>,
    modifier: Modifier = Modifier,
    lockType: State<LockType?>,
    onSelect: (LockType, PropsLockingCard1?, PropsLockingCard0?, Int?) -> Unit,
) {
    // Draws nothing until the props have arrived.
    val props = gameProps.value ?: return
    // The timed lock starts at 3 minutes.
    val selectedMinutes = remember { mutableIntStateOf(TIME_OPTIONS[0]) }
    Column(modifier = modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val free = props.gadgets2
        // For example, with sendTimes 3 and usedTimes 3 nothing is left. The choice is then drawn
        // with the disabled outline and ignores taps.
        val freeLeft = free.sendTimes - free.usedTimes > 0
        Choice(selected = lockType.value == LockType.FREE_LOCK, enabled = freeLeft,
            onClick = { onSelect(LockType.FREE_LOCK, free, null, null) }) {
            BasicText("${free.gadgetsName} ${free.gadgetsTimes}分钟", style = TEXT)
            // Shows one less than vipLimit; for example, vipLimit 4 reads as VIP3.
            BasicText("VIP${free.vipLimit - 1}特权福利，每日${free.sendTimes}次", style = TEXT)
            BasicText("${free.usedTimes}/${free.sendTimes}", style = TEXT)
        }

        val freedom = props.gadgets1
        // Tapping the box reports the minutes chosen last. Tapping a minute chip stores that
        // choice and reports it at once.
        Choice(selected = lockType.value == LockType.FREEDOM_LOCK, enabled = true,
            onClick = { onSelect(LockType.FREEDOM_LOCK, null, freedom, selectedMinutes.intValue) }) {
            BasicText(freedom.gadgetsName, style = TEXT)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                TIME_OPTIONS.forEach { minutes ->
                    Box(
                        modifier = Modifier
                            .border(1.dp, if (minutes == selectedMinutes.intValue) SELECTED else UNSELECTED)
                            .clickable {
                                selectedMinutes.intValue = minutes
                                onSelect(LockType.FREEDOM_LOCK, null, freedom, minutes)
                            }
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        BasicText("${minutes}分钟", style = TEXT)
                    }
                }
            }
            // Recomputed on each minute change. For example, diamondNum 30 over gadgetsTimes 10
            // gives 9 for 3 minutes and 180 for 60 minutes.
            BasicText("消耗钻石：${freedomDiamonds(freedom, selectedMinutes.intValue)}", style = TEXT)
        }

        val cards = props.userGadgetsList
        if (cards.isNotEmpty()) {
            // Starts at the first card. This state exists only while the list is non-empty.
            val selectedIndex = remember { mutableIntStateOf(0) }
            Choice(selected = lockType.value == LockType.PROPS_LOCK, enabled = true,
                onClick = { onSelect(LockType.PROPS_LOCK, cards.getOrNull(selectedIndex.intValue), null, null) }) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    itemsIndexed(cards) { index, card ->
                        PropsItem(
                            isSelect = index == selectedIndex.intValue,
                            data = card,
                            modifier = Modifier.clickable {
                                selectedIndex.intValue = index
                                onSelect(LockType.PROPS_LOCK, card, null, null)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Diamonds for a timed lock: the card's price scaled from its base duration to the chosen
 * minutes, rounded; the flat price when the base duration is not positive.
 */
fun freedomDiamonds(card: PropsLockingCard0, minutes: Int): Long =
    if (card.gadgetsTimes > 0) (minutes.toDouble() * card.diamondNum / card.gadgetsTimes).roundToLong()
    else card.diamondNum

@Composable
private fun Choice(
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // A disabled choice always gets the dim outline, even when it is the selected one. Its
    // clickable is turned off, so it ignores taps.
    Column(
        modifier = Modifier
            .border(2.dp, if (!enabled) DISABLED else if (selected) SELECTED else UNSELECTED)
            .background(Color(0x99000000))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        content()
    }
}

/**
 * One lock prop: its picture, name and how many are left; outlined when selected.
 */
@Composable
fun PropsItem(isSelect: Boolean, data: PropsLockingCard1, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .border(2.dp, if (isSelect) SELECTED else UNSELECTED)
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The ImageView is created once. Glide loads the card's picture into it each time the
        // update block runs.
        AndroidView(
            factory = { ImageView(it) },
            modifier = Modifier.size(48.dp),
            update = { Glide.with(it).load(data.gadgetsImg).into(it) },
        )
        BasicText(data.gadgetsName, style = TEXT)
        // The "x" count line appears only when leftCount is not null.
        data.leftCount?.let { BasicText("x$it", style = TEXT) }
    }
}
