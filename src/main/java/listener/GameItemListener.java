/*
 * Shows the shop as a dialog whose list is fetched again each time it starts; its subscription is
 * cleared when it stops. The outer CardAdapter reads the shared cards list and gives each row a
 * horizontal RewardAdapter over that card's rewards. Both adapters use one Holder that keeps a
 * view binding with its root view. A buy tap dismisses the dialog before the payment sheet is
 * shown in the host activity's fragment manager.
 */
package listener;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.data.response.GameBulletCard;
import com.example.bean.HaoHuaPayBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.R;
import com.gz.common.databinding.TtlAdapterChatCardBinding;
import com.gz.common.databinding.TtlAdapterChatcardShopBinding;
import com.gz.common.databinding.TtlDialogChatCardBinding;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.RechargeDialog;

import java.util.ArrayList;
import java.util.List;

import util.ActivityUtils;

import app.session.UserSession;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The bullet-card shop of the chat panel (a dialog, whatever its name says): the cards on sale
 * (getBulletCardList), each with what it gives and its price; buying one closes the shop and opens
 * the payment sheet for it.
 */
public class GameItemListener extends Dialog {

    private final TtlDialogChatCardBinding binding;
    /**
     * Backing list of CardAdapter. It is replaced as a whole only on a successful load, so a
     * failed load keeps the cards shown before.
     */
    private final List<GameBulletCard> cards = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public GameItemListener(Context context) {
        super(context, R.style.Dialog_No_Border_Touch_OutSide);
        binding = TtlDialogChatCardBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.rlv.setLayoutManager(new LinearLayoutManager(context));
        // Set once and reads cards directly, so later loads only need a data-set change notice.
        binding.rlv.setAdapter(new CardAdapter());
    }

    @Override
    protected void onStart() {
        // Runs every time the dialog is shown, so each opening fetches the list again with the
        // user id in the request body.
        super.onStart();
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        // Results arrive on the main thread, where the list may be changed and the RecyclerView
        // notified.
        disposables.add(ApiUtil.getTtlApi().getGameBulletCardList(body.toJson())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        cards.clear();
                        cards.addAll(response.getData());
                        binding.rlv.getAdapter().notifyDataSetChanged();
                    }
                }, error -> {
                }));
    }

    @Override
    protected void onStop() {
        // Clearing here drops a reply that arrives after the dialog closes, so it cannot touch the
        // hidden list.
        disposables.clear();
        super.onStop();
    }

    private void buy(GameBulletCard card) {
        // The shop closes first. The payment sheet then opens at the bottom with the card's id,
        // price, name, label and type as strings, in a host found from this dialog's context as a
        // FragmentActivity.
        dismiss();
        new RechargeDialog(String.valueOf(card.getGadgetsId()), String.valueOf(card.getListMoney()),
                card.getGadgetsName(), card.getGadgetsLabel(), String.valueOf(card.getListType()))
                .setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                .show(ActivityUtils.findFragmentActivity(getContext()).getSupportFragmentManager(), "支付");
    }

    /**
     * Generic over the binding type, so card rows and reward items share one holder class.
     */
    private static class Holder<VB> extends RecyclerView.ViewHolder {
        final VB binding;

        Holder(VB binding, View root) {
            super(root);
            this.binding = binding;
        }
    }

    /** One row a card: its picture, what it gives and the buy button with the price. */
    private class CardAdapter extends RecyclerView.Adapter<Holder<TtlAdapterChatCardBinding>> {
        @Override
        public Holder<TtlAdapterChatCardBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            TtlAdapterChatCardBinding row = TtlAdapterChatCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The inner list's horizontal layout manager is set once per created row; binding only
            // swaps its adapter.
            row.rcl.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            return new Holder<>(row, row.getRoot());
        }

        @Override
        public void onBindViewHolder(Holder<TtlAdapterChatCardBinding> holder, int position) {
            GameBulletCard card = cards.get(position);
            Glide.with(holder.binding.bg).load(card.getGadgetsImg()).into(holder.binding.bg);
            // The price gets 元 appended, so 6 shows as "6元".
            holder.binding.tvBuy.setText(card.getListMoney() + "元");
            holder.binding.rcl.setAdapter(new RewardAdapter(card.getReward_data()));
            // Captures the card of this bind, so a recycled row buys the card it currently shows.
            holder.binding.ivBuy.setOnClickListener(v -> buy(card));
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    }

    /** What a card gives: each item's icon and count. */
    private static class RewardAdapter extends RecyclerView.Adapter<Holder<TtlAdapterChatcardShopBinding>> {
        private final List<HaoHuaPayBean.WeekProgress.RewardData> rewards;

        RewardAdapter(List<HaoHuaPayBean.WeekProgress.RewardData> rewards) {
            this.rewards = rewards;
        }

        @Override
        public Holder<TtlAdapterChatcardShopBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            TtlAdapterChatcardShopBinding item = TtlAdapterChatcardShopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new Holder<>(item, item.getRoot());
        }

        @Override
        public void onBindViewHolder(Holder<TtlAdapterChatcardShopBinding> holder, int position) {
            HaoHuaPayBean.WeekProgress.RewardData reward = rewards.get(position);
            Glide.with(holder.binding.ivIcon).load(reward.getItem_icon()).into(holder.binding.ivIcon);
            // Counts get an x prefix, so 5 shows as "x5".
            holder.binding.tvNum.setText("x" + reward.getItem_num());
        }

        @Override
        public int getItemCount() {
            return rewards.size();
        }
    }
}
