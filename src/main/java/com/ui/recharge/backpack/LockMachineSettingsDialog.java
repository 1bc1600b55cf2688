/*
 * Shows a dialog where the user picks one of three ways to lock a machine: the card from
 * getGadgets2, a timed lock paid in diamonds, or a prop from the backpack list. The
 * activity-scoped GamePropsViewModel loads the props for the machine. Its LiveData drives
 * freeLock, freedomLock and propsLock. The fragment-scoped LockSelectViewModel keeps the chosen
 * lock type, cards, minutes and selected gadget. The buttons only change that selection. The use
 * button has LockSelectViewModel build the request and sends it through useProps. On a non-null
 * response it may notify the host activity, then closes and opens the lock-in-progress dialog.
 */
package com.ui.recharge.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.common.utils.ToastUtils;
import com.dialog.ContentDialog;
import com.example.bean.GameProps;
import com.example.bean.PropsLockingCard0;
import com.example.bean.PropsLockingCard1;
import com.example.http.retrofit.HttpBody;
import com.gz.common.ui.binding.BaseDialogStyleFragment;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.home.R;
import com.yc.home.databinding.DialogLockMachineSettingsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.event.ConsumableMessage;
import app.props.GamePropsViewModel;
import app.props.LockSelectViewModel;
import app.props.LockType;
import app.route.AppRouter;
import app.session.UserSession;

import callback.ActivityCallback;

/**
 * Opened by route path, and reads an optional "machineId" string argument in initData.
 */
@Route(path = "/home/df_lock_machine_settings")
public class LockMachineSettingsDialog extends BaseDialogStyleFragment<DialogLockMachineSettingsBinding> {

    /**
     * Scoped to the activity, so the loaded props, the machine id and the message stream are
     * shared with other fragments of that activity; it also performs the useProps call.
     */
    private GamePropsViewModel backpackViewModel;
    private SharedViewModel sharedViewModel;
    /**
     * Scoped to this fragment; it keeps the current lock type and everything buildRequest needs.
     */
    private LockSelectViewModel viewModel;
    /**
     * Assigned in getContentView and used in initView, so it is null until the frame layout has
     * been inflated.
     */
    private ImageView titleSjsz;

    @Override
    public View getContentView(View contentView) {
        // Wraps the binding's content view inside a frame layout that supplies the close button
        // and the help icon.
        View root = inflate(R.layout.base_lock_machine_dialog_style);
        ImageView imgClose = root.findViewById(R.id.close);
        titleSjsz = root.findViewById(R.id.titleSjsz);
        FrameLayout frameLayout = root.findViewById(R.id.style);
        imgClose.setVisibility(isShowClose() ? View.VISIBLE : View.GONE);
        imgClose.setOnClickListener(getCloseListener());
        frameLayout.addView(contentView);
        return root;
    }

    /**
     * Created once per fragment instance and reused; each data update replaces its contents
     * through submitList.
     */
    private final LockMachinePropsAdapter lockMachinePropsAdapter = new LockMachinePropsAdapter(new ArrayList<>());

    @Override
    public void initData() {
        sharedViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        backpackViewModel = new ViewModelProvider(requireActivity()).get(GamePropsViewModel.class);
        viewModel = new ViewModelProvider(this).get(LockSelectViewModel.class);
        // Both view models get the same machine id so the loaded props and the built request
        // target the same machine; without arguments neither is set.
        Bundle args = getArguments();
        if (args != null) {
            String machineId = args.getString("machineId");
            viewModel.setMachineId(machineId);
            backpackViewModel.setMachineId(machineId);
        }
        // Only starts the load; the result arrives through the getUserDiamondData observer below.
        backpackViewModel.loadGameProps(0);
        // Every emission rebuilds all three sections in this order, so a FREEDOM_LOCK fallback set
        // inside freeLock is in place before the other sections render.
        backpackViewModel.getUserDiamondData().observe(this, gameProps -> {
            //免费锁机
            freeLock(gameProps.getGadgets2());
            //限时锁机
            freedomLock(gameProps.getGadgets1());
            //道具锁机
            propsLock(gameProps.getUserGadgetsList());
        });

        // For the three lock types shown, exactly one indicator is marked selected.
        viewModel.getLockTypeData().observe(this, it -> {
            getBinding().propsSelected.setSelected(it == LockType.PROPS_LOCK);//道具选中
            getBinding().freedomTitleSelected.setSelected(it == LockType.FREEDOM_LOCK);//限时选中
            getBinding().freeLockSelected.setSelected(it == LockType.FREE_LOCK);//免费选中
        });

        backpackViewModel.getSingleMessage().observe(this,event->{
            ConsumableMessage stringConsumableMessage = event;
            // Checking isConsumed before take keeps a redelivered message from showing the same
            // toast twice.
            if(!stringConsumableMessage.isConsumed()){
                ToastUtils.showLong(requireActivity(),stringConsumableMessage.take());
            }
        });
    }

    @Override
    public void initView() {
        initAdapter();
        initClick();
        // Does nothing until the first props load has produced a value.
        titleSjsz.setOnClickListener(v -> {
            LiveData<GameProps> userDiamondData = backpackViewModel.getUserDiamondData();
            if (userDiamondData != null) {
                GameProps gameProps = userDiamondData.getValue();
                if (gameProps != null) {
                    ContentDialog.newInstance("说明", gameProps.getDescription())
                            .show(requireActivity().getSupportFragmentManager(), "说明");
                }
            }
        });
    }

    /**
     * Fills the first section and may force the lock type to FREEDOM_LOCK when that option cannot
     * be used.
     */
    private void freeLock(PropsLockingCard1 propsCard) {
        viewModel.setPropsCard(propsCard);
        long clubLimit = propsCard.getSendTimes();
        long vipLimit = propsCard.getVipLimit();
        String name = propsCard.getGadgetsName();
        long gadgetsTimes = propsCard.getGadgetsTimes();
        String gadgetsImg = propsCard.getGadgetsImg();

        UserInfo currentUser = sharedViewModel.getCurrentUser();
        if (currentUser != null) {
            String memberLevelId = currentUser.getMember_level_id();
            try {
                Integer.parseInt(memberLevelId);
            } catch (NumberFormatException ignore) {

            }
        }

        Integer vipLock = propsCard.getVipLock();//  vip锁机是否需要支付
        // needPay is true only when vipLock is exactly 0; a null or any other value leaves it
        // false and moves the selection to the timed lock.
        viewModel.setNeedPay(vipLock != null && vipLock == 0);
        if (!viewModel.isNeedPay()) {
            viewModel.setLockType(LockType.FREEDOM_LOCK);
        }

        // Shows used over granted uses, for example "1/3".
        getBinding().freeUsePropsNum.setText(String.format(Locale.getDefault(), "%d/%d", propsCard.getUsedTimes(), propsCard.getSendTimes()));
        // Remaining uses are sendTimes minus usedTimes; with 3 granted and 3 used the result is 0,
        // so the option is disabled and the selection falls back to FREEDOM_LOCK.
        boolean hasEnough = propsCard.getSendTimes() - propsCard.getUsedTimes() > 0; //道具数量足够
        getBinding().freeLockSelected.setEnabled(hasEnough);//免费锁机是否可用
        getBinding().free.setEnabled(hasEnough);//免费锁机是否可用
        if (!hasEnough) {
            viewModel.setLockType(LockType.FREEDOM_LOCK);
        }
        //免费锁机配置信息
        getBinding().freeTitle.setText(String.format(Locale.getDefault(), "%s %s分钟",
                name, gadgetsTimes));
        // The VIP level shown is vipLimit minus one, so a vipLimit of 4 displays "VIP3"; the daily
        // count comes from sendTimes.
        getBinding().freeContent.setText(String.format(Locale.getDefault(), "VIP%s特权福利，每日%d次", vipLimit - 1
                , clubLimit));

        Glide.with(requireActivity())
                .load(gadgetsImg)
                .into(getBinding().freeUseProps);

        // When needPay is false, the lock overlay is shown and the selection indicator is hidden,
        // matching the free click handler that ignores taps in that state.
        getBinding().lock.setVisibility(viewModel.isNeedPay() ? View.GONE : View.VISIBLE);
        getBinding().freeLockSelected.setVisibility(viewModel.isNeedPay() ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the timed-lock picker on every emission, installing a fresh adapter and layout
     * manager each time.
     */
    private void freedomLock(PropsLockingCard0 freedomCard) {

        viewModel.setFreedomCard(freedomCard);
        long gadgetsTimes = freedomCard.getGadgetsTimes();
        long diamondNum = freedomCard.getDiamondNum();
        
        // 创建时间选项数据
        List<String> timeOptions = Arrays.asList("3", "10", "30", "60");
        // The adapter wraps the fixed list of minute options; the list is not copied.
        TimeOptionAdapter timeOptionAdapter = new TimeOptionAdapter(timeOptions);
        
        getBinding().rclFreedom.setAdapter(timeOptionAdapter);
        getBinding().rclFreedom.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        
        timeOptionAdapter.setOnTimeSelectedListener(position -> {
            if (position >= 0 && position < timeOptions.size()) {
                String selectedTime = timeOptions.get(position);
                int minutes = Integer.parseInt(selectedTime);
                
                // 计算消耗钻石
                long diamondNumXf = 0;
                if (gadgetsTimes > 0) {
                    // Cost scales linearly with the base card. If diamondNum is 30 for
                    // gadgetsTimes 10, then picking 3 minutes gives round(3*30/10)=9 and picking
                    // 60 gives 180. A gadgetsTimes of zero or less charges diamondNum unchanged.
                    diamondNumXf = Math.round((double) minutes * diamondNum / gadgetsTimes);
                } else {
                    diamondNumXf = diamondNum;
                }
                
                // The chosen minutes are stored for buildRequest; only the cost is shown on
                // screen.
                viewModel.setTimes(minutes);
                
                // 更新UI
                getBinding().lockTimeContent.setText("消耗钻石：");
                getBinding().lockTime.setText(String.format(Locale.getDefault(), "%d", diamondNumXf));
            }
        });
        
        // 初始化第一个选项
        if (!timeOptions.isEmpty()) {
            // Because the listener is already set, this call stores 3 minutes in the view model
            // and fills the cost text before any tap.
            timeOptionAdapter.selectPosition(0);
        }
    }

    /**
     * 锁机时间选项适配器
     */
    public static class TimeOptionAdapter extends RecyclerView.Adapter<TimeOptionAdapter.TimeViewHolder> {

        public final List<String> timeOptions;
        /**
         * -1 means nothing is highlighted, so onBindViewHolder draws every row with the normal
         * background.
         */
        public int selectedPosition = -1; // 默认没有选中项
        public OnTimeSelectedListener listener;

        public interface OnTimeSelectedListener {
            void onSelected(int position);
        }

        public TimeOptionAdapter(List<String> timeOptions) {
            this.timeOptions = timeOptions;
        }

        @Override
        public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_lockmachine_time, parent, false);

            TimeViewHolder holder = new TimeViewHolder(view);

            // The listener is attached once per holder and reads the position at click time,
            // because recycled holders move between positions. Refreshing both the old and the new
            // row keeps a single highlighted item.
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    int old = selectedPosition;
                    selectedPosition = pos;

                    if (old >= 0) notifyItemChanged(old);
                    notifyItemChanged(selectedPosition);

                    if (listener != null) {
                        listener.onSelected(selectedPosition);
                    }
                }
            });

            return holder;
        }

        @Override
        public void onBindViewHolder(TimeViewHolder holder, int position) {
            String timeText = timeOptions.get(position);
            holder.title.setText(timeText);

            // The highlighted drawable is chosen only for the row that matches selectedPosition.
            if (position == selectedPosition) {
                holder.background.setImageResource(R.drawable.lockmachine_dt_tblb_xz);
            } else {
                holder.background.setImageResource(R.drawable.lockmachine_dt_tblb);
            }
        }

        @Override
        public int getItemCount() {
            return timeOptions.size();
        }

        public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
            this.listener = listener;
        }

        /**
         * Does the same as a tap. Out-of-range positions are ignored, and choosing the current
         * position again still notifies the listener.
         */
        public void selectPosition(int pos) {
            if (pos >= 0 && pos < timeOptions.size()) {
                int old = selectedPosition;
                selectedPosition = pos;
                if (old >= 0) notifyItemChanged(old);
                notifyItemChanged(selectedPosition);
                if (listener != null) {
                    listener.onSelected(selectedPosition);
                }
            }
        }

        public static class TimeViewHolder extends RecyclerView.ViewHolder {
            public ImageView background;
            public TextView title;

            public TimeViewHolder(View itemView) {
                super(itemView);
                background = itemView.findViewById(R.id.bg);
                title = itemView.findViewById(R.id.title);
            }
        }
    }

    /**
     * A null or empty list hides the props section. Otherwise the list is submitted and the
     * adapter's current selection becomes the view model's default gadget.
     */
    private void propsLock(List<PropsLockingCard1> propsCards) {
        if (propsCards == null || propsCards.isEmpty()) {
            getBinding().props.setVisibility(View.GONE);
            return;
        }
        getBinding().props.setVisibility(View.VISIBLE);
        lockMachinePropsAdapter.submitList(propsCards);
        viewModel.setSelectedGadget(lockMachinePropsAdapter.getSelectedItem());
    }

    private void initAdapter() {
        getBinding().propsRecyclerView.setAdapter(lockMachinePropsAdapter);
        getBinding().propsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        // A tap updates the adapter's highlight first, then reads the selection back into the view
        // model so both agree.
        lockMachinePropsAdapter.setOnItemClickListener((adapter, view, position) -> {
            lockMachinePropsAdapter.selected(position);
            viewModel.setSelectedGadget(lockMachinePropsAdapter.getSelectedItem());
        });
    }

    private void initClick() {
        // Switching to this option is allowed only while needPay is true; otherwise the tap has no
        // effect.
        getBinding().free.setOnClickListener(v -> {
            if (viewModel.isNeedPay()) {
                viewModel.setLockType(LockType.FREE_LOCK);
            }
        });

        getBinding().freedom.setOnClickListener(v -> {
            //限时锁机
            viewModel.setLockType(LockType.FREEDOM_LOCK);
        });

        getBinding().props.setOnClickListener(v -> {
            //道具锁机
            viewModel.setLockType(LockType.PROPS_LOCK);
        });

        getBinding().use.setOnClickListener(v -> {
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            HttpBody httpBody = viewModel.buildRequest(userInfo.getUser_id());
            // A null body means buildRequest could not build a request for the current selection,
            // so nothing is sent.
            if (httpBody == null) {
                return;
            }
            // The callback returns false on every path.
            backpackViewModel.useProps(httpBody.toJson(), useGamePropsBean -> {
                if (useGamePropsBean == null) {
                    return false;
                }
                // The response can arrive after the dialog is detached, and requireContext or
                // requireActivity would then throw, so it returns early.
                if (!isAdded()) {
                    return false;
                }

                // The host is told to start payment when getNeedPay is true, or to leave the
                // machine when isOff is true; in either case the dialog still closes and opens the
                // lock screen.
                if (requireContext() instanceof ActivityCallback||requireActivity() instanceof ActivityCallback) {

                    if (Boolean.TRUE.equals(useGamePropsBean.getNeedPay())) {
                        //需要支付，调起支付
                        ((ActivityCallback)requireActivity()).onAction("needPay:0");
                    } else {
                        //不需要支付
                        if (useGamePropsBean.isOff()) {
                            //需要下机
                            ((ActivityCallback)requireActivity()).onAction("onDownMachine");
                        }
                    }
                }
                dismiss();
                // The response's gadget minutes become seconds, so 10 minutes is passed as 600;
                // the 60L factor keeps the product a long.
                int lockMinutes = useGamePropsBean.getGadgetsTimes();
                Bundle bundle = new Bundle();
                bundle.putLong("seconds", lockMinutes * 60L);
                // The lock type recorded is whatever is selected when the response arrives.
                bundle.putInt("smallGadgetsType", viewModel.getLockType().getType());
                bundle.putString("machineId", viewModel.getMachineId());
                AppRouter.showDialogFragment("/home/df_lock_machine", bundle, requireActivity().getSupportFragmentManager(), "锁机中");
                return false;
            });
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Both dimensions are set to WRAP_CONTENT before the dialog is shown.
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }
}
