/*
 * Empty final implementation of the buy-card dialog's listener interface.
 */
package uh;

import com.ui.recharge.card.BuyCardDialog;

public final class CardRechargeListener implements BuyCardDialog.BuyCardListener {
}
