/*
 * Binds a list of EvviZa entries into a RecyclerView with several item layouts. resolveItemType
 * picks each item's layout code by passing the item's machine list and the current tabType to
 * ElviTixCodes.resolveTabCodeNoHighlight. Six codes are registered. Each one fills the name,
 * price, VIP badge, tag banner and background image in much the same way and differs mainly in how
 * the nested avatar list is spaced and laid out. The pair code also shows jackpot figures from the
 * first machine. Tapping an avatar goes to machineClickListener when one is set; otherwise the
 * user's machine id is stored as the last search text and a jump event is posted on the event bus.
 */
package com.renrario.portal;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.EventBusHelper;
import app.image.ImageRequests;
import app.elvitix.ElviTixCodes;
import app.elvitix.TabEvviZaType;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.common.utils.DensityUtils;
import com.data.domain.EvviZa;
import com.data.domain.GameUserInfo;
import com.data.response.EvviZaData;
import com.data.response.HappyTimeJPInfo;
import com.example.event.HttpEvent;
import app.game.cache.SpaceItemDecoration;
import com.gz.common.ui.binding.OnMultiItemBindingAdapterListener;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.yc.game.machine.databinding.ItemCardAssociatedMachineStyle2Binding;
import com.yc.game.machine.databinding.ItemPortalMachineHoodleStyle1Binding;
import com.yc.game.machine.databinding.ItemPortalMachineStyle1Binding;
import com.yc.game.machine.databinding.ItemPortalMachineStyle2Binding;

import java.util.List;
import java.util.Locale;

/**
 * Every item layout is registered in the constructor, so the adapter can map view types to binding
 * listeners before any row is created.
 */
public class PortalAdapter extends BaseMultiItemAdapter<EvviZa> {
    /**
     * The list is handed straight to the base adapter, which then owns it as the adapter's data.
     */
    public PortalAdapter(List<EvviZa> data) {
        super(data);

        // 绑定type类型和相应的OnMultiItemBindingAdapterListener
        addItemType(ElviTixCodes.CODE_PUSH_PLAIN, new OnMultiItemBindingAdapterListener<EvviZa, ItemPortalMachineStyle1Binding>() {
            // Binds the push-style card. Holders are recycled, so every view whose state depends
            // on the item is set in both branches below, not only when it is shown.
            @Override
            public void onBind(VBViewHolder<ItemPortalMachineStyle1Binding> holder, int position, EvviZa evviZa) {
                // A null item returns early, which leaves the recycled views showing whatever they
                // last held.
                if (evviZa == null) return;
                holder.getBinding().cancelCollection.setVisibility(evviZa.isCollect() ? View.VISIBLE : View.GONE);
                holder.getBinding().name.setText(evviZa.getName());
                // The max price is formatted with %d in the device locale, with no grouping flag;
                // for example, 1200 is shown as "1200".
                holder.getBinding().coins.setText(String.format(Locale.getDefault(), "%d", evviZa.getMaxPrice()));

                // The banner is loaded only when the tag is non-null. The else branch hides it so
                // a reused row does not keep the previous item's banner.
                if (evviZa.getFirstUserUseTag() != null) {
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(), evviZa.getFirstUserUseTag())
                            .into(holder.getBinding().ivHengfu);
                } else {
                    holder.getBinding().ivHengfu.setVisibility(View.GONE);
                }

                // The badge appears only for a max VIP above zero; for example, 3 renders as
                // "VIP3". Zero or a negative value hides it.
                if (evviZa.getMaxVip() > 0) {
                    holder.getBinding().level.setVisibility(View.VISIBLE);
                    holder.getBinding().level.setText(String.format("VIP%s", evviZa.getMaxVip()));
                } else {
                    holder.getBinding().level.setVisibility(View.GONE);
                }

                // The background image is loaded on every bind, so a recycled card always gets a
                // load request for this item's image.
                ImageRequests.loadCached(getContext(), evviZa.getDetailImg())
                        .into(holder.getBinding().machineBg);

                // Existing decorations are stripped first because the same nested RecyclerView is
                // rebound many times. Without this, each bind would add another
                // SpaceItemDecoration and the spacing would keep growing.
                while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                    holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                }

                // This layout passes 5dp, converted to pixels, as the first decoration value and 0
                // as the second.
                holder.getBinding().avatarRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(5), 0));

                // A new horizontal LinearLayoutManager is set on each bind, replacing whatever the
                // previous item used.
                holder.getBinding().avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                        RecyclerView.HORIZONTAL, false));
                // A fresh AvatarAdapter is built for each bind over this item's playing users, so
                // the click lambda captures this evviZa rather than an earlier one.
                AvatarAdapter adapter = new AvatarAdapter(evviZa.getPlayingUserInfo());
                holder.getBinding().avatarRecyclerView.setAdapter(adapter);
                // position1 is the index inside the avatar list, not the outer card position.
                adapter.setOnItemClickListener((clickedAdapter, v, position1) -> {
                    GameUserInfo user = adapter.getItem(position1);
                    // If the inner adapter returns no user for the tapped index, nothing happens.
                    if (user == null) return;

                    // A registered listener takes over the tap and the global jump path is
                    // skipped. The field is read at tap time, so setting the listener later still
                    // affects rows already bound.
                    if (machineClickListener != null) {
                        machineClickListener.onMachineClick(evviZa, user.getMachineId());
                        return;
                    }

                    // 跳转至该设备
                    AppGlobals.setLastSearchText(user.getMachineId());
                    // The machine id is stored before the event is posted, so it is already in
                    // place by the time any subscriber receives the event.
                    EventBusHelper.post(new HttpEvent(MessageType.MqttService_JumpMachine.getId()));
                });
            }
        });

        // Small cards use the Style2 binding and share the bind steps of the push card, differing
        // only in avatar spacing.
        addItemType(ElviTixCodes.CODE_SMALL_PLAIN, new OnMultiItemBindingAdapterListener<EvviZa, ItemPortalMachineStyle2Binding>() {
            @Override
            public void onBind(VBViewHolder<ItemPortalMachineStyle2Binding> holder, int position, EvviZa evviZa) {
                // A null item again leaves the reused views untouched.
                if (evviZa == null) return;
                holder.getBinding().cancelCollection.setVisibility(evviZa.isCollect() ? View.VISIBLE : View.GONE);
                holder.getBinding().name.setText(evviZa.getName());
                holder.getBinding().coins.setText(String.format(Locale.getDefault(), "%d", evviZa.getMaxPrice()));

                if (evviZa.getFirstUserUseTag() != null) {
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(), evviZa.getFirstUserUseTag())
                            .into(holder.getBinding().ivHengfu);
                } else {
                    holder.getBinding().ivHengfu.setVisibility(View.GONE);
                }

                if (evviZa.getMaxVip() > 0) {
                    holder.getBinding().level.setVisibility(View.VISIBLE);
                    holder.getBinding().level.setText(String.format("VIP%s", evviZa.getMaxVip()));
                } else {
                    holder.getBinding().level.setVisibility(View.GONE);
                }

                ImageRequests.loadCached(getContext(), evviZa.getDetailImg())
                        .into(holder.getBinding().machineBg);

                while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                    holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                }

                // Small cards space avatars with 30dp as the first decoration value.
                holder.getBinding().avatarRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(30), 0));

                holder.getBinding().avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                        RecyclerView.HORIZONTAL, false));
                AvatarAdapter adapter = new AvatarAdapter(evviZa.getPlayingUserInfo());
                holder.getBinding().avatarRecyclerView.setAdapter(adapter);
                // The tap handling is the same as for push cards: the listener if set, otherwise
                // the stored search text and a posted jump event.
                adapter.setOnItemClickListener((clickedAdapter, v, position1) -> {
                    GameUserInfo user = adapter.getItem(position1);
                    if (user == null) return;

                    if (machineClickListener != null) {
                        machineClickListener.onMachineClick(evviZa, user.getMachineId());
                        return;
                    }

                    // 跳转至该设备
                    AppGlobals.setLastSearchText(user.getMachineId());
                    EventBusHelper.post(new HttpEvent(MessageType.MqttService_JumpMachine.getId()));
                });
            }
        });

        // Mid cards reuse the Style2 binding; only the avatar spacing differs from the small card.
        addItemType(ElviTixCodes.CODE_MID_PLAIN, new OnMultiItemBindingAdapterListener<EvviZa, ItemPortalMachineStyle2Binding>() {
            @Override
            public void onBind(VBViewHolder<ItemPortalMachineStyle2Binding> holder, int position, EvviZa evviZa) {
                // The null guard keeps the earlier bind's content for a null item.
                if (evviZa == null) return;
                holder.getBinding().cancelCollection.setVisibility(evviZa.isCollect() ? View.VISIBLE : View.GONE);
                holder.getBinding().name.setText(evviZa.getName());
                holder.getBinding().coins.setText(String.format(Locale.getDefault(), "%d", evviZa.getMaxPrice()));

                if (evviZa.getFirstUserUseTag() != null) {
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(), evviZa.getFirstUserUseTag())
                            .into(holder.getBinding().ivHengfu);
                } else {
                    holder.getBinding().ivHengfu.setVisibility(View.GONE);
                }

                if (evviZa.getMaxVip() > 0) {
                    holder.getBinding().level.setVisibility(View.VISIBLE);
                    holder.getBinding().level.setText(String.format("VIP%s", evviZa.getMaxVip()));
                } else {
                    holder.getBinding().level.setVisibility(View.GONE);
                }

                ImageRequests.loadCached(getContext(), evviZa.getDetailImg())
                        .into(holder.getBinding().machineBg);

                while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                    holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                }

                // Mid cards use 10dp as the first decoration value.
                holder.getBinding().avatarRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(10), 0));

                holder.getBinding().avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                        RecyclerView.HORIZONTAL, false));
                AvatarAdapter adapter = new AvatarAdapter(evviZa.getPlayingUserInfo());
                holder.getBinding().avatarRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((clickedAdapter, v, position1) -> {
                    GameUserInfo user = adapter.getItem(position1);
                    if (user == null) return;

                    if (machineClickListener != null) {
                        machineClickListener.onMachineClick(evviZa, user.getMachineId());
                        return;
                    }

                    // 跳转至该设备
                    AppGlobals.setLastSearchText(user.getMachineId());
                    EventBusHelper.post(new HttpEvent(MessageType.MqttService_JumpMachine.getId()));
                });
            }
        });

        // Large cards show the avatars in a grid instead of a single horizontal row.
        addItemType(ElviTixCodes.CODE_LARGE_PLAIN, new OnMultiItemBindingAdapterListener<EvviZa, ItemPortalMachineStyle2Binding>() {
            @Override
            public void onBind(VBViewHolder<ItemPortalMachineStyle2Binding> holder, int position, EvviZa evviZa) {
                // A null item skips the whole bind.
                if (evviZa == null) return;
                holder.getBinding().cancelCollection.setVisibility(evviZa.isCollect() ? View.VISIBLE : View.GONE);
                holder.getBinding().name.setText(evviZa.getName());
                holder.getBinding().coins.setText(String.format(Locale.getDefault(), "%d", evviZa.getMaxPrice()));

                if (evviZa.getFirstUserUseTag() != null) {
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(), evviZa.getFirstUserUseTag())
                            .into(holder.getBinding().ivHengfu);
                } else {
                    holder.getBinding().ivHengfu.setVisibility(View.GONE);
                }

                if (evviZa.getMaxVip() > 0) {
                    holder.getBinding().level.setVisibility(View.VISIBLE);
                    holder.getBinding().level.setText(String.format("VIP%s", evviZa.getMaxVip()));
                } else {
                    holder.getBinding().level.setVisibility(View.GONE);
                }

                ImageRequests.loadCached(getContext(), evviZa.getDetailImg())
                        .into(holder.getBinding().machineBg);

                while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                    holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                }

                // Unlike the other layouts, this decoration uses the three-argument constructor,
                // with 30dp converted to pixels in the middle position and zeros on either side.
                holder.getBinding().avatarRecyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dpToPx(30), 0));

                // The four-column grid wraps users into rows; for example, six playing users fill
                // one full row of four and a second row of two.
                holder.getBinding().avatarRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                AvatarAdapter adapter = new AvatarAdapter(evviZa.getPlayingUserInfo());
                holder.getBinding().avatarRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((clickedAdapter, v, position1) -> {
                    GameUserInfo user = adapter.getItem(position1);
                    if (user == null) return;

                    if (machineClickListener != null) {
                        machineClickListener.onMachineClick(evviZa, user.getMachineId());
                        return;
                    }

                    // 跳转至该设备
                    AppGlobals.setLastSearchText(user.getMachineId());
                    EventBusHelper.post(new HttpEvent(MessageType.MqttService_JumpMachine.getId()));
                });
            }
        });

        // Hoodle cards have their own binding but bind the same fields as push cards.
        addItemType(ElviTixCodes.CODE_HOODLE_PLAIN, new OnMultiItemBindingAdapterListener<EvviZa, ItemPortalMachineHoodleStyle1Binding>() {
            @Override
            public void onBind(VBViewHolder<ItemPortalMachineHoodleStyle1Binding> holder, int position, EvviZa evviZa) {
                // The null guard matches the other layouts.
                if (evviZa == null) return;
                holder.getBinding().cancelCollection.setVisibility(evviZa.isCollect() ? View.VISIBLE : View.GONE);
                holder.getBinding().name.setText(evviZa.getName());
                holder.getBinding().coins.setText(String.format(Locale.getDefault(), "%d", evviZa.getMaxPrice()));

                if (evviZa.getFirstUserUseTag() != null) {
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(), evviZa.getFirstUserUseTag())
                            .into(holder.getBinding().ivHengfu);
                } else {
                    holder.getBinding().ivHengfu.setVisibility(View.GONE);
                }

                if (evviZa.getMaxVip() > 0) {
                    holder.getBinding().level.setVisibility(View.VISIBLE);
                    holder.getBinding().level.setText(String.format("VIP%s", evviZa.getMaxVip()));
                } else {
                    holder.getBinding().level.setVisibility(View.GONE);
                }

                ImageRequests.loadCached(getContext(), evviZa.getDetailImg())
                        .into(holder.getBinding().machineBg);

                while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                    holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                }

                // Hoodle cards use the same 5dp first decoration value as push cards.
                holder.getBinding().avatarRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(5), 0));

                holder.getBinding().avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                        RecyclerView.HORIZONTAL, false));
                AvatarAdapter adapter = new AvatarAdapter(evviZa.getPlayingUserInfo());
                holder.getBinding().avatarRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((clickedAdapter, v, position1) -> {
                    GameUserInfo user = adapter.getItem(position1);
                    if (user == null) return;

                    if (machineClickListener != null) {
                        machineClickListener.onMachineClick(evviZa, user.getMachineId());
                        return;
                    }

                    // 跳转至该设备
                    AppGlobals.setLastSearchText(user.getMachineId());
                    EventBusHelper.post(new HttpEvent(MessageType.MqttService_JumpMachine.getId()));
                });
            }
        });

        // Pair cards use the associated-machine binding and additionally show jackpot values.
        addItemType(ElviTixCodes.CODE_PAIR_PLAIN,
                new OnMultiItemBindingAdapterListener<EvviZa, ItemCardAssociatedMachineStyle2Binding>() {
                    @Override
                    public void onBind(VBViewHolder<ItemCardAssociatedMachineStyle2Binding> holder,
                                       int position, EvviZa evviZa) {
                        // A null item leaves every view, including the jackpot fields, as last
                        // bound.
                        if (evviZa == null) return;
                        holder.getBinding().cancelCollection.setVisibility(evviZa.isCollect() ? View.VISIBLE : View.GONE);
                        // The title comes from the linkage name here, not from getName as in the
                        // other layouts.
                        holder.getBinding().name.setText(evviZa.getLinkageName());
                        holder.getBinding().coins.setText(String.format(Locale.getDefault(), "%d", evviZa.getMaxPrice()));

                        // The scale type is set on each bind before the image loads, so the
                        // background is stretched to fill the view whatever its aspect ratio.
                        holder.getBinding().machineBg.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageRequests.loadCached(getContext(), evviZa.getDetailImg())
                                .into(holder.getBinding().machineBg);

                        if (evviZa.getFirstUserUseTag() != null) {
                            holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                            ImageRequests.loadCached(getContext(), evviZa.getFirstUserUseTag())
                                    .into(holder.getBinding().ivHengfu);
                        } else {
                            holder.getBinding().ivHengfu.setVisibility(View.GONE);
                        }

                        if (evviZa.getMaxVip() > 0) {
                            holder.getBinding().level.setVisibility(View.VISIBLE);
                            holder.getBinding().level.setText(String.format("VIP%s", evviZa.getMaxVip()));
                        } else {
                            holder.getBinding().level.setVisibility(View.GONE);
                        }

                        // The jackpot block runs only when the machine list has entries; with an
                        // empty list the jackpot views are left unchanged.
                        if (!evviZa.getMachineList().isEmpty()) {
                            // Only the first machine in the list supplies the jackpot figures.
                            EvviZaData data = evviZa.getMachineList().get(0);

                            // The detail may be null. The branch below then writes "0" into all
                            // four fields instead of leaving old values.
                            HappyTimeJPInfo jpInfo = data.getJpDetail();
                            if (jpInfo != null) {
                                holder.getBinding().tvJp1.setText(String.valueOf(jpInfo.getJp1()));
                                holder.getBinding().tvJp2.setText(String.valueOf(jpInfo.getJp2()));
                                holder.getBinding().tvJp3.setText(String.valueOf(jpInfo.getJp3()));
                                holder.getBinding().tvJpAll.setText(String.valueOf(jpInfo.getJpAll()));
                            } else {
                                holder.getBinding().tvJp1.setText("0");
                                holder.getBinding().tvJp2.setText("0");
                                holder.getBinding().tvJp3.setText("0");
                                holder.getBinding().tvJpAll.setText("0");
                            }

                            // All twelve jackpot views share one visibility value, which decides
                            // whether the whole panel shows.
                            int visibility = View.VISIBLE;
                            // The panel is hidden when there is no detail or when all four values
                            // are zero. For example, jp1=0, jp2=0, jp3=5 and jpAll=0 keeps it
                            // visible because jp3 is non-zero.
                            if (jpInfo == null || (
                                    jpInfo.getJpAll() == 0 &&
                                            jpInfo.getJp1() == 0 &&
                                            jpInfo.getJp2() == 0 &&
                                            jpInfo.getJp3() == 0)) {
                                // INVISIBLE rather than GONE keeps the panel's space in the
                                // layout, so the card does not shift when there are no jackpots.
                                visibility = View.INVISIBLE;
                            }
                            // Backgrounds, labels and values are all switched together, so the
                            // panel never shows partly.
                            holder.getBinding().jpBg1.setVisibility(visibility);
                            holder.getBinding().jpBg2.setVisibility(visibility);
                            holder.getBinding().jpBg3.setVisibility(visibility);
                            holder.getBinding().jpBgAll.setVisibility(visibility);
                            holder.getBinding().textJp1.setVisibility(visibility);
                            holder.getBinding().textJp2.setVisibility(visibility);
                            holder.getBinding().textJp3.setVisibility(visibility);
                            holder.getBinding().textJpAll.setVisibility(visibility);
                            holder.getBinding().tvJp1.setVisibility(visibility);
                            holder.getBinding().tvJp2.setVisibility(visibility);
                            holder.getBinding().tvJp3.setVisibility(visibility);
                            holder.getBinding().tvJpAll.setVisibility(visibility);
                        }

                        while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                            holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                        }

                        // Pair cards use 12dp as the first decoration value, in a horizontal row.
                        holder.getBinding().avatarRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(12), 0));

                        holder.getBinding().avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                                RecyclerView.HORIZONTAL, false));
                        AvatarAdapter adapter = new AvatarAdapter(evviZa.getPlayingUserInfo());
                        holder.getBinding().avatarRecyclerView.setAdapter(adapter);
                        // The tap handling is the same as for the other layouts; the lambda closes
                        // over this pair item.
                        adapter.setOnItemClickListener((clickedAdapter, v, position1) -> {
                            GameUserInfo user = adapter.getItem(position1);
                            if (user == null) return;

                            if (machineClickListener != null) {
                                machineClickListener.onMachineClick(evviZa, user.getMachineId());
                                return;
                            }

                            // 跳转至该设备
                            AppGlobals.setLastSearchText(user.getMachineId());
                            EventBusHelper.post(new HttpEvent(MessageType.MqttService_JumpMachine.getId()));
                        });
                    }
                });

        // 设置多类型布局的key值
        onItemViewType(this::resolveItemType);
    }

    /**
     * Returns the code that selects which registered listener binds the item. It reads tabType at
     * call time, so changing the tab changes which layout later binds use. The position must be
     * within the list.
     */
    public final int resolveItemType(int position, List<? extends EvviZa> list) {
        return ElviTixCodes.resolveTabCodeNoHighlight(list.get(position).getMachineList(), tabType);
    }

    /**
     * Read only in resolveItemType. A null value is passed on as is to the code resolver.
     */
    public TabEvviZaType tabType;
    /**
     * Shared by the tap lambdas of all six layouts; when null, taps fall back to the stored search
     * text and the posted event.
     */
    public OnMachineClickListener machineClickListener;

    /**
     * Receives the outer card's item together with the machine id of the tapped avatar's user.
     */
    public interface OnMachineClickListener {
        void onMachineClick(EvviZa game, String machineId);
    }

    /**
     * May be called at any time; rows already bound pick up the new listener on their next tap.
     */
    public void setMachineClickListener(OnMachineClickListener machineClickListener) {
        this.machineClickListener = machineClickListener;
    }

    /**
     * Set this before items are laid out or rebound, since the view type of each item is computed
     * from it.
     */
    public void setTabEvviZaType(TabEvviZaType tabType) {
        this.tabType = tabType;
    }

}
