/*
 * Shows a new-player gift offer: a list of recharge tiers plus a discounted buy-everything option,
 * filled from the NewPlayerGiftRechargeBean passed in. Tapping a tier's buy label or the buy-all
 * image opens a bottom RechargeDialog through showRechargeDialog. That call needs the dialog's
 * context to be a FragmentActivity. The dialog registers with the default EventBus in onCreate and
 * unregisters in onStop, and any RefreshDataEvent posted in between closes it.
 */
package app.newplayer;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.PreferenceUtils;
import com.example.bean.NewPlayerGiftRechargeBean;
import com.example.event.RefreshDataEvent;
import com.gz.common.R;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.HaoHuaPayDialog.SpacingItemDecoration;
import com.gz.common.ui.dialog.RechargeDialog;
import com.views.StrokeTextView;

import base.dialog.BaseLoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewPlayerGiftDialog extends BaseLoadingDialog {

    public TextView tipView, originalPriceView, buyView;
    public ImageView hotIcon;
    public StrokeTextView hotText, hotTipText;

    public RecyclerView rechargeRecycler;  //充值列表
    public NewPlayerGiftAdapter giftAdapter;//控制数据列表


    /**
     * Used for resources and for the FragmentActivity cast when the payment sheet opens.
     */
    public Context context;
    public NewPlayerGiftRechargeBean giftBean;


    public NewPlayerGiftDialog(@NonNull Context context, NewPlayerGiftRechargeBean bean) {
        //调用Dialog的构造器
        super(context, R.style.LoadingDialogTranslucentWithColor);
        this.context = context;
        this.giftBean = bean;
    }


    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_newplayergift;
    }

    @Override
    public void initView() {
        // Writes 0 under this preference key every time the view is set up.
        PreferenceUtils.putInt("show_newplayergiftdialog", 0);
        tipView = findViewById(R.id.tv_tip);
        originalPriceView = findViewById(R.id.tv_buy_ori);
        buyView = findViewById(R.id.tv_buy);
        hotIcon = findViewById(R.id.iv_hot);
        hotText = findViewById(R.id.tv_hot);
        hotTipText = findViewById(R.id.tv_hottip);
        rechargeRecycler = findViewById(R.id.rlv);


        rechargeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shows the bean's own list, so the positions it reports later index that same
        // list.
        giftAdapter = new NewPlayerGiftAdapter(rechargeRecycler, giftBean.getRechargeList());
        rechargeRecycler.setAdapter(giftAdapter);
        rechargeRecycler.addItemDecoration(new SpacingItemDecoration(context.getResources().getDimensionPixelSize(R.dimen.dp_3)));

        // The adapter reports the row position, which onRechargeItemClick casts back to int.
        giftAdapter.setOnOtherClickListener((v, position) -> onRechargeItemClick(v, position));

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // Buy-all passes the first tier because showRechargeDialog still reads its list type, so
        // the list must not be empty.
        findViewById(R.id.iv_buy).setOnClickListener(v -> showRechargeDialog(giftBean.getRechargeList().get(0), true));


        // This plain tip text is replaced below by the HTML version with the highlighted discount.
        tipView.setText("一键购买" + giftBean.getAll_discount() + "折");
        buyView.setText("￥" + giftBean.getAll_discount_money() + " 一键全买");
        originalPriceView.setText("原价￥" + giftBean.getAll_list_money());
        originalPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        //tip  一键购买  折扣
        hotText.setText(giftBean.getAll_discount() + "折");
        // The font tag colors only the discount part of the tip.
        Spanned mtipStr = Html.fromHtml("一键购买<font color=#FFF600>" + giftBean.getAll_discount() + "折</font>");
        tipView.setText(mtipStr);


        //折扣未消失时显示购买相关view，否则隐藏
        if (giftBean.getDiscount_disappear() == 0) {

            hotIcon.setVisibility(View.VISIBLE);
            hotText.setVisibility(View.VISIBLE);
            hotTipText.setVisibility(View.VISIBLE);
            findViewById(R.id.iv_buy).setVisibility(View.VISIBLE);
            buyView.setVisibility(View.VISIBLE);
            originalPriceView.setVisibility(View.VISIBLE);

        } else {

            hotIcon.setVisibility(View.GONE);
            hotText.setVisibility(View.GONE);
            hotTipText.setVisibility(View.GONE);

            findViewById(R.id.iv_buy).setVisibility(View.GONE);
            buyView.setVisibility(View.GONE);
            originalPriceView.setVisibility(View.GONE);

        }


    }

    public void showRechargeDialog(NewPlayerGiftRechargeBean.RechargeList item, boolean isAllBuy) {
        //支付
        RechargeDialog rechargeDialog = new RechargeDialog(isAllBuy ? "all" : item.getList_id(),
                isAllBuy ? giftBean.getAll_discount_money() : item.getList_money(),
                isAllBuy ? "一键全购" : item.getList_name(),
                "",
                item.getList_type());
        // This gives a full-width dialog with content height.
        rechargeDialog.setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCanceledOnTouchOutside(true)
                .show(((FragmentActivity) context).getSupportFragmentManager(), "支付");

    }


    public final void onRechargeItemClick(View view, Object item) {

        // item is the boxed row position from the adapter.
        showRechargeDialog(giftBean.getRechargeList().get((int) item), false);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onStop.
        EventBus.getDefault().register(this);
    }

    //收到刷新事件，关闭当前
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshDataEvent message) {
        // ThreadMode.MAIN delivers the event on the main thread, so dismiss runs on the UI thread.
        dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After stopping, later RefreshDataEvents no longer reach this dialog.
        EventBus.getDefault().unregister(this);
    }


}
