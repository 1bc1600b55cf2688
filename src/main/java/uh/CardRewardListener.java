/*
 * Empty final implementation of the renew-card dialog's listener interface.
 */
package uh;

import com.ui.recharge.card.RenewCardDialog;

public final class CardRewardListener implements RenewCardDialog.RenewCardListener {
}
