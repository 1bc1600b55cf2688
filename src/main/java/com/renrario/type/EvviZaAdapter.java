/*
 * Binds a RecyclerView list of EvviZa items to one of twelve row layouts, six plain and six
 * highlight, each registered in the constructor under an ElviTixCodes view-type code. For every
 * row, resolveItemViewType picks the code from the item's getMachineList() and the adapter's
 * tabType. It uses the no-highlight rule when machineListStyle is MachineStyle and the full rule
 * otherwise. Each binder fills in name, price, VIP badge and images, plus either fixed avatar
 * slots or a nested AvatarAdapter built from getPlayingUserInfo(). Plain binders mark the row with
 * the tag_role_set_in_bind tag so onViewAttachedToWindow skips one avatar refresh right after a
 * bind, onViewDetachedFromWindow clears the mark, and highlight avatars report taps through
 * clickListener.
 */
package com.renrario.type;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import avatar.AssociatedAvatarHelper;
import avatar.RoleAvatarHelper;
import app.image.ImageRequests;
import model.ListStyle;
import app.elvitix.ElviTixCodes;
import app.elvitix.TabEvviZaType;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.common.utils.DensityUtils;
import com.data.domain.EvviZa;
import com.data.domain.GameUserInfo;
import com.data.response.EvviZaData;
import com.data.response.HappyTimeJPInfo;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.OnMultiItemBindingAdapterListener;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.renrario.portal.AvatarAdapter;
import com.yc.game.machine.R;
import com.yc.game.machine.databinding.ItemCardAssociatedMachineStyle2Binding;
import com.yc.game.machine.databinding.ItemCardMachineStyle1Binding;
import com.yc.game.machine.databinding.ItemCardMachineStyle2Binding;
import com.yc.game.machine.databinding.ItemGameAssociatedMachineStyle5Binding;
import com.yc.game.machine.databinding.ItemEvviZaHoodleStyle1Binding;
import com.yc.game.machine.databinding.ItemEvviZaStyle1Binding;
import com.yc.game.machine.databinding.ItemEvviZaStyle4Binding;
import com.yc.game.machine.databinding.ItemEvviZaStyle6Binding;
import com.yc.game.machine.databinding.ItemEvviZaStyle8Binding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 游戏机器列表适配器，支持机器型号/卡片两种显示风格以及普通/高光两种布局。
 */
public class EvviZaAdapter extends BaseMultiItemAdapter<EvviZa> {

    /**
     * Read by resolveItemViewType and resolveMachineStyle on every view-type lookup together with
     * the item's machine list. A change only reaches rows whose type is looked up again, so it has
     * to be set before the data is shown, or the list refreshed afterwards.
     */
    public TabEvviZaType tabType;
    /**
     * Decides which ElviTixCodes rule resolveItemViewType applies. Only MachineStyle takes the
     * no-highlight rule, so CardStyle, any other value and a null field all resolve through
     * resolveTabCode and can produce highlight codes.
     */
    public ListStyle machineListStyle;

    /**
     * Receives taps on a player avatar inside the highlight layouts. The plain layouts in this
     * adapter attach no click handler, so they never reach this callback.
     */
    public interface OnMachineClickListener {
        /**
         * 机器点击回调
         * @param position 在列表中的位置
         * @param machineId 点击的机器ID
         */
        void onMachineSelected(int position, String machineId);
    }

    /**
     * Invoked directly from every highlight avatar click handler without a null check, so it has
     * to be assigned before a user can tap an avatar in a highlight row.
     */
    public OnMachineClickListener clickListener;

    /** 设置点击回调，选中指定机器时触发。 */
    public void setClickListener(OnMachineClickListener listener) {
        this.clickListener = listener;
    }

    /** 设置当前使用的机器列表布局类型（机器型号 / 卡片）。 */
    public void setMachineListStyle(ListStyle machineListStyle) {
        // Only stores the value; rows already laid out keep the view type resolved earlier until
        // the adapter looks their types up again, for example after a data change notification.
        this.machineListStyle = machineListStyle;
    }

    /** 设置当前列表所属的 Tab 游戏机类型，用于布局类型解析。 */
    public void setTabEvviZaType(TabEvviZaType type) {
        // Like setMachineListStyle, this stores the value without refreshing the list, and both
        // resolve methods read it on their next call.
        this.tabType = type;
    }

    /**
     * Registers one binder per view-type code, each paired with the binding class named in its
     * listener. onViewAttachedToWindow casts holders by that same pairing, so a binding changed
     * here must also be changed in the matching branch there. The highlight codes for four, six
     * and eight seats share ItemCardMachineStyle2Binding, while the one-seat and hoodle highlight
     * codes share ItemCardMachineStyle1Binding.
     */
    public EvviZaAdapter(@NonNull List<EvviZa> data) {
        super(data);

        /************************** 普通样式 ********************************/

        // 普通样式 - 1 排位
        addItemType(ElviTixCodes.CODE_PUSH_PLAIN, new OnMultiItemBindingAdapterListener<EvviZa, ItemEvviZaStyle1Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemEvviZaStyle1Binding> holder, int position, @Nullable EvviZa item) {
                // Logged before the null check, so rows whose item is null still show up in the
                // debug log with item=null.
                Log.d("EvviZaAdapter", "onBind: STYLE_R_1 position="+position+", item="+item);
                // A null item gets no binding at all and the holder keeps whatever its views last
                // showed.
                if(item == null) return;
                // Animation on the background view is switched off on every bind, whichever branch
                // of isBj() follows.
                holder.getBinding().evviZaBg.setAnimate(false);
                // Visibility is set in both directions because holders are recycled; a row first
                // bound for a collected item would otherwise keep cancelCollection visible for the
                // next, uncollected one.
                holder.getBinding().cancelCollection.setVisibility(item.isCollect() ? View.VISIBLE : View.GONE);
                holder.getBinding().marqueeText.setText(item.getName());


                // A max VIP of 0 or below hides the whole badge root with GONE. Otherwise the
                // number is formatted in the default locale, so getMaxVip() 3 gives "VIP3".
                if(item.getMaxVip() <= 0){
                    holder.getBinding().machineVip.getRoot().setVisibility(View.GONE);
                }else{
                    holder.getBinding().machineVip.getRoot().setVisibility(View.VISIBLE);
                    holder.getBinding().machineVip.vip.setText( String.format(Locale.getDefault(),"VIP%d",item.getMaxVip()));
                }

                // The price is written as a bare integer in the default locale, for example
                // getMaxPrice() 500 gives "500"; this binder changes no coin icon.
                holder.getBinding().machineCoins.coins.setText( String.format(Locale.getDefault(),"%d",item.getMaxPrice()));

                ImageRequests.loadCached(getContext(),item.getDetailImg()).into(holder.getBinding().gameImage);


                // The one-seat layout hands bindRoles a list holding only role1, together with the
                // item's playing users and its idle-position flag. onViewAttachedToWindow builds
                // the same one-element list for CODE_PUSH_PLAIN.
                List roleViews = new ArrayList<>();
                roleViews.add(holder.getBinding().role1);
                RoleAvatarHelper.bindRoles(getContext(), roleViews, item.getPlayingUserInfo(), true, item.getShowOnlyIdlePositions());

                // isBj() swaps charterFlight against evviZaBg and evviZaBgWord. INVISIBLE rather
                // than GONE keeps all three views' space, so the card does not change size between
                // the two cases.
                if (item.isBj()) {
                    holder.getBinding().charterFlight.setVisibility(View.VISIBLE);
                    holder.getBinding().evviZaBg.setVisibility(View.INVISIBLE);
                    holder.getBinding().evviZaBgWord.setVisibility(View.INVISIBLE);
                } else {
                    holder.getBinding().evviZaBg.setVisibility(View.VISIBLE);
                    holder.getBinding().evviZaBgWord.setVisibility(View.VISIBLE);
                    holder.getBinding().charterFlight.setVisibility(View.INVISIBLE);
                }

                // Set after bindRoles, so this is the last visibility applied to role1's position
                // view during this bind.
                holder.getBinding().role1.position.setVisibility(View.INVISIBLE);
                // Marks the row as freshly bound; the next onViewAttachedToWindow sees true,
                // resets it to false and skips redoing bindRoles on views this method just filled.
                holder.itemView.setTag(R.id.tag_role_set_in_bind, true);

                // A non-null getFirstUserUseTag() is loaded as an image into ivHengfu. A null one
                // hides the banner with INVISIBLE, keeping its space, unlike the highlight cards,
                // which use GONE.
                if(item.getFirstUserUseTag() != null){
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(),item.getFirstUserUseTag()).into(holder.getBinding().ivHengfu);
                }else{
                    holder.getBinding().ivHengfu.setVisibility(View.INVISIBLE);
                }
            }
        });

        // 普通样式 - 4 排位
        addItemType(ElviTixCodes.CODE_SMALL_PLAIN, new OnMultiItemBindingAdapterListener<EvviZa, ItemEvviZaStyle4Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemEvviZaStyle4Binding> holder, int position, @Nullable EvviZa item) {
                // As in the one-seat binder, a null item leaves the holder untouched.
                if(item == null) return;
                holder.getBinding().evviZaBg.setAnimate(false);
                // Both visibilities are assigned explicitly so a recycled holder drops the
                // previous item's collection state.
                holder.getBinding().cancelCollection.setVisibility(item.isCollect() ? View.VISIBLE : View.GONE);
                holder.getBinding().marqueeText.setText(item.getName());

                // Same VIP rule as the other plain rows: 0 or less hides the badge; getMaxVip() 5
                // shows "VIP5".
                if(item.getMaxVip() <= 0){
                    holder.getBinding().machineVip.getRoot().setVisibility(View.GONE);
                }else{
                    holder.getBinding().machineVip.getRoot().setVisibility(View.VISIBLE);
                    holder.getBinding().machineVip.vip.setText( String.format(Locale.getDefault(),"VIP%d",item.getMaxVip()));
                }

                holder.getBinding().machineCoins.coins.setText( String.format(Locale.getDefault(),"%d",item.getMaxPrice()));
                ImageRequests.loadCached(getContext(),item.getDetailImg()).into(holder.getBinding().gameImage);

                // The playing users are passed as-is to bindRoles, which matches them against the
                // four slots listed below.
                List<GameUserInfo> userInfos  = item.getPlayingUserInfo();
                // Four slots in role order. The CODE_SMALL_PLAIN branch of onViewAttachedToWindow
                // rebuilds this list with the same views in the same order, so the two have to
                // change together.
                List roleViews = new ArrayList<>();
                roleViews.add(holder.getBinding().role1);
                roleViews.add(holder.getBinding().role2);
                roleViews.add(holder.getBinding().role3);
                roleViews.add(holder.getBinding().role4);

                RoleAvatarHelper.bindRoles(getContext(), roleViews, userInfos, true, item.getShowOnlyIdlePositions());

                // Same isBj() swap as the one-seat layout, using INVISIBLE so the layout keeps its
                // size.
                if (item.isBj()) {
                    holder.getBinding().charterFlight.setVisibility(View.VISIBLE);
                    holder.getBinding().evviZaBg.setVisibility(View.INVISIBLE);
                    holder.getBinding().evviZaBgWord.setVisibility(View.INVISIBLE);
                } else {
                    holder.getBinding().evviZaBg.setVisibility(View.VISIBLE);
                    holder.getBinding().evviZaBgWord.setVisibility(View.VISIBLE);
                    holder.getBinding().charterFlight.setVisibility(View.INVISIBLE);
                }

                // Unlike the one-seat and hoodle rows, no slot's position view is hidden here
                // before the row is marked as bound.
                holder.itemView.setTag(R.id.tag_role_set_in_bind, true);
                // A null banner tag hides ivHengfu with INVISIBLE; a non-null one is loaded
                // through the cached image request.
                if(item.getFirstUserUseTag() != null){
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(),item.getFirstUserUseTag()).into(holder.getBinding().ivHengfu);
                }else{
                    holder.getBinding().ivHengfu.setVisibility(View.INVISIBLE);
                }

            }
        });

        // 普通样式 - 6 排位
        addItemType(ElviTixCodes.CODE_MID_PLAIN, new OnMultiItemBindingAdapterListener<EvviZa, ItemEvviZaStyle6Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemEvviZaStyle6Binding> holder, int position, @Nullable EvviZa item) {

                // Null items are skipped, as in every binder in this adapter.
                if(item == null) return;
                holder.getBinding().evviZaBg.setAnimate(false);
                holder.getBinding().cancelCollection.setVisibility(item.isCollect() ? View.VISIBLE : View.GONE);
                holder.getBinding().marqueeText.setText(item.getName());

                // Getting getMaxVip() of 0 or below hides machineVip; a positive value such as 2
                // shows "VIP2".
                if(item.getMaxVip() <= 0){
                    holder.getBinding().machineVip.getRoot().setVisibility(View.GONE);
                }else{
                    holder.getBinding().machineVip.getRoot().setVisibility(View.VISIBLE);
                    holder.getBinding().machineVip.vip.setText( String.format(Locale.getDefault(),"VIP%d",item.getMaxVip()));
                }


                // Price formatted with %d in the default locale.
                holder.getBinding().machineCoins.coins.setText( String.format(Locale.getDefault(),"%d",item.getMaxPrice()));

                ImageRequests.loadCached(getContext(),item.getDetailImg()).into(holder.getBinding().gameImage);


                List<GameUserInfo> userInfos = item.getPlayingUserInfo();
                // Six slots, role1 through role6. The CODE_MID_PLAIN branch of
                // onViewAttachedToWindow has to list the same views in the same order to refill
                // them consistently.
                List avatars = new ArrayList<>();
                avatars.add(holder.getBinding().role1);
                avatars.add(holder.getBinding().role2);
                avatars.add(holder.getBinding().role3);
                avatars.add(holder.getBinding().role4);
                avatars.add(holder.getBinding().role5);
                avatars.add(holder.getBinding().role6);

                RoleAvatarHelper.bindRoles(getContext(), avatars, userInfos, true, item.getShowOnlyIdlePositions());

                // The isBj() branch mirrors the other plain layouts: charterFlight visible and
                // both background views INVISIBLE, or the reverse.
                if (item.isBj()) {
                    holder.getBinding().charterFlight.setVisibility(View.VISIBLE);
                    holder.getBinding().evviZaBg.setVisibility(View.INVISIBLE);
                    holder.getBinding().evviZaBgWord.setVisibility(View.INVISIBLE);
                } else {
                    holder.getBinding().evviZaBg.setVisibility(View.VISIBLE);
                    holder.getBinding().evviZaBgWord.setVisibility(View.VISIBLE);
                    holder.getBinding().charterFlight.setVisibility(View.INVISIBLE);
                }

                // Marks the row so the attach right after this bind does not rerun bindRoles on
                // the six slots.
                holder.itemView.setTag(R.id.tag_role_set_in_bind, true);
                if(item.getFirstUserUseTag() != null){
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(),item.getFirstUserUseTag()).into(holder.getBinding().ivHengfu);
                }else{
                    holder.getBinding().ivHengfu.setVisibility(View.INVISIBLE);
                }
            }
        });

        // 普通样式 - 8 排位
        addItemType(ElviTixCodes.CODE_LARGE_PLAIN, new OnMultiItemBindingAdapterListener<EvviZa, ItemEvviZaStyle8Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemEvviZaStyle8Binding> holder, int position, @Nullable EvviZa item) {
                // A null item leaves the eight-seat holder as it was.
                if(item == null) return;
                holder.getBinding().evviZaBg.setAnimate(false);
                holder.getBinding().cancelCollection.setVisibility(item.isCollect() ? View.VISIBLE : View.GONE);
                holder.getBinding().marqueeText.setText(item.getName());

                if(item.getMaxVip() <= 0){
                    holder.getBinding().machineVip.getRoot().setVisibility(View.GONE);
                }else{
                    holder.getBinding().machineVip.getRoot().setVisibility(View.VISIBLE);
                    holder.getBinding().machineVip.vip.setText( String.format(Locale.getDefault(),"VIP%d",item.getMaxVip()));
                }


                // Price shown as a plain default-locale integer.
                holder.getBinding().machineCoins.coins.setText( String.format(Locale.getDefault(),"%d",item.getMaxPrice()));

                // The same detail image is requested into both gameImage and gameImage2, so the
                // two views always show one picture.
                ImageRequests.loadCached(getContext(),item.getDetailImg()).into(holder.getBinding().gameImage);
                ImageRequests.loadCached(getContext(),item.getDetailImg()).into(holder.getBinding().gameImage2);

                List<GameUserInfo> userInfos = item.getPlayingUserInfo();
                // Eight slots, role1 through role8. The CODE_LARGE_PLAIN branch of
                // onViewAttachedToWindow rebuilds this exact list.
                List avatars =   new ArrayList<>();
                avatars.add(holder.getBinding().role1);
                avatars.add(holder.getBinding().role2);
                avatars.add( holder.getBinding().role3);
                avatars.add( holder.getBinding().role4);
                avatars.add( holder.getBinding().role5);
                avatars.add( holder.getBinding().role6);
                avatars.add( holder.getBinding().role7);
                avatars.add( holder.getBinding().role8);
                RoleAvatarHelper.bindRoles(getContext(), avatars, userInfos, true, item.getShowOnlyIdlePositions());

                // The charterFlight and background swap is the same as in the smaller plain
                // layouts.
                if (item.isBj()) {
                    holder.getBinding().charterFlight.setVisibility(View.VISIBLE);
                    holder.getBinding().evviZaBg.setVisibility(View.INVISIBLE);
                    holder.getBinding().evviZaBgWord.setVisibility(View.INVISIBLE);
                } else {
                    holder.getBinding().evviZaBg.setVisibility(View.VISIBLE);
                    holder.getBinding().evviZaBgWord.setVisibility(View.VISIBLE);
                    holder.getBinding().charterFlight.setVisibility(View.INVISIBLE);
                }

                // Marks the row as just bound for onViewAttachedToWindow.
                holder.itemView.setTag(R.id.tag_role_set_in_bind, true);

                if(item.getFirstUserUseTag() != null){
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(),item.getFirstUserUseTag()).into(holder.getBinding().ivHengfu);
                }else{
                    holder.getBinding().ivHengfu.setVisibility(View.INVISIBLE);
                }

            }
        });

        // 普通样式 - 弹珠
        addItemType(ElviTixCodes.CODE_HOODLE_PLAIN, new OnMultiItemBindingAdapterListener<EvviZa, ItemEvviZaHoodleStyle1Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemEvviZaHoodleStyle1Binding> holder, int position, @Nullable EvviZa item) {
                // The log line is emitted before the null check, so null items are logged too.
                Log.d("EvviZaAdapter", "onBind: STYLE_R_1 position="+position+", item="+item);
                if(item == null) return;
                holder.getBinding().evviZaBg.setAnimate(false);
                holder.getBinding().cancelCollection.setVisibility(item.isCollect() ? View.VISIBLE : View.GONE);
                holder.getBinding().marqueeText.setText(item.getName());

                if(item.getMaxVip() <= 0){
                    holder.getBinding().machineVip.getRoot().setVisibility(View.GONE);
                }else{
                    holder.getBinding().machineVip.getRoot().setVisibility(View.VISIBLE);
                    holder.getBinding().machineVip.vip.setText( String.format(Locale.getDefault(),"VIP%d",item.getMaxVip()));
                }


                // The coin icon is replaced with the hoodle icon on every bind. This binding is
                // registered only for CODE_HOODLE_PLAIN, so no other row type shares these views.
                holder.getBinding().machineCoins.icon.setImageResource(R.drawable.icon_common_hoodle);
                holder.getBinding().machineCoins.coins.setText( String.format(Locale.getDefault(),"%d",item.getMaxPrice()));

                ImageRequests.loadCached(getContext(),item.getDetailImg()).into(holder.getBinding().gameImage);


                // A single slot, as in the one-seat plain layout; the CODE_HOODLE_PLAIN branch of
                // onViewAttachedToWindow passes the same one-element list.
                List roleViews = new ArrayList<>();
                roleViews.add(holder.getBinding().role1);
                RoleAvatarHelper.bindRoles(getContext(), roleViews, item.getPlayingUserInfo(), true, item.getShowOnlyIdlePositions());

                // This binder toggles only charterFlight and evviZaBg; it touches no evviZaBgWord
                // view and no banner.
                if (item.isBj()) {
                    holder.getBinding().charterFlight.setVisibility(View.VISIBLE);
                    holder.getBinding().evviZaBg.setVisibility(View.INVISIBLE);
                } else {
                    holder.getBinding().evviZaBg.setVisibility(View.VISIBLE);
                    holder.getBinding().charterFlight.setVisibility(View.INVISIBLE);
                }

                // Hidden after bindRoles so it is the last visibility applied to role1's position
                // view in this bind.
                holder.getBinding().role1.position.setVisibility(View.INVISIBLE);
                holder.itemView.setTag(R.id.tag_role_set_in_bind, true);
            }
        });

        // 普通样式 - 联动机器
        addItemType(ElviTixCodes.CODE_PAIR_PLAIN, new OnMultiItemBindingAdapterListener<EvviZa, ItemGameAssociatedMachineStyle5Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemGameAssociatedMachineStyle5Binding> holder, int position, @Nullable EvviZa item) {
                // Logged before the null check, like the other single-slot binders.
                Log.d("EvviZaAdapter", "onBind: STYLE_R_1 position="+position+", item="+item);
                if(item == null) return;
                holder.getBinding().cancelCollection.setVisibility(item.isCollect() ? View.VISIBLE : View.GONE);
                // The title comes from getLinkageName() rather than getName(), unlike every other
                // plain layout.
                holder.getBinding().marqueeText.setText(item.getLinkageName());

                // Only the first entry of getMachineList() supplies the jackpot figures. A null
                // getJpDetail() writes "0" into all four fields, and an empty list leaves the
                // jackpot texts unchanged.
                if(!item.getMachineList().isEmpty()) {
                    // The cast requires the entries of getMachineList() to be EvviZaData.
                    HappyTimeJPInfo jpInfo = item.getMachineList().get(0).getJpDetail();
                    if(jpInfo != null) {
                        holder.getBinding().jp1.setText(String.valueOf(jpInfo.getJp1()));
                        holder.getBinding().jp2.setText(String.valueOf(jpInfo.getJp2()));
                        holder.getBinding().jp3.setText(String.valueOf(jpInfo.getJp3()));
                        holder.getBinding().all.setText(String.valueOf(jpInfo.getJpAll()));
                    }else{
                        holder.getBinding().jp1.setText("0");
                        holder.getBinding().jp2.setText("0");
                        holder.getBinding().jp3.setText("0");
                        holder.getBinding().all.setText("0");
                    }

                }

                // The VIP group is hidden for 0 or less. A positive value is written with a
                // lower-case prefix, so getMaxVip() 2 gives "v2".
                if(item.getMaxVip() <= 0){
                    holder.getBinding().vipGroup.setVisibility(View.GONE);
                }else{
                    holder.getBinding().vipGroup.setVisibility(View.VISIBLE);
                    holder.getBinding().vip.setText( String.format(Locale.getDefault(),"v%d",item.getMaxVip()));
                }

                // Five machine slots, machine1 through machine5, are handed to
                // AssociatedAvatarHelper with the machine list, the playing users and the
                // idle-position flag. The CODE_PAIR_PLAIN branch of onViewAttachedToWindow repeats
                // this call with the same list.
                List machineViews = new ArrayList<>();
                machineViews.add(holder.getBinding().machine1);
                machineViews.add(holder.getBinding().machine2);
                machineViews.add(holder.getBinding().machine3);
                machineViews.add(holder.getBinding().machine4);
                machineViews.add(holder.getBinding().machine5);

                AssociatedAvatarHelper.bindMachines(getContext(),machineViews,item.getMachineList(),item.getPlayingUserInfo(),false,item.getShowOnlyIdlePositions());

                // Set last, after the slots are filled, so the next attach skips rebinding them.
                holder.itemView.setTag(R.id.tag_role_set_in_bind, true);

            }
        });

        /*********************************************************************/



        /************************** 高光样式 ********************************/

        // 高光样式 - 1 排位
        addItemType(ElviTixCodes.CODE_PUSH_HIGHLIGHT, new OnMultiItemBindingAdapterListener<EvviZa, ItemCardMachineStyle1Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemCardMachineStyle1Binding> holder, int position, @Nullable EvviZa machine) {
                // Null items are skipped; the card keeps its previous content.
                if(machine == null) return;

                // The collection marker is set both ways so recycled cards do not keep an old
                // state.
                holder.getBinding().cancelCollection.setVisibility(machine.isCollect() ? View.VISIBLE : View.GONE);

                holder.getBinding().name.setText(machine.getName());

                holder.getBinding().coins.setText(String.format(Locale.getDefault(),"%d",machine.getMaxPrice()));

                // Here a null banner tag uses GONE, so the banner takes no space in the card,
                // unlike the plain rows' INVISIBLE.
                if(machine.getFirstUserUseTag() != null){
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(),machine.getFirstUserUseTag()).into(holder.getBinding().ivHengfu);
                }else{
                    holder.getBinding().ivHengfu.setVisibility(View.GONE);
                }

                // A max VIP of 0 or below hides level. Otherwise it is formatted with %s, so
                // getMaxVip() 3 gives "VIP3".
                if(machine.getMaxVip() <= 0){
                    holder.getBinding().level.setVisibility(View.GONE);
                }else{
                    holder.getBinding().level.setVisibility(View.VISIBLE);
                    holder.getBinding().level.setText( String.format("VIP%s",machine.getMaxVip()));
                }

                // For this one-seat card the isBj() background is loaded as an image into bg
                // through ImageRequests, whereas the multi-seat cards set a background resource on
                // bg.
                if(machine.isBj()){
                    ImageRequests.loadResId(getContext(),R.drawable.icon_card_item_style_1_bg_charter_flight).into(holder.getBinding().bg);
                }else{
                    ImageRequests.loadResId(getContext(),R.drawable.icon_card_item_style_1_bg).into(holder.getBinding().bg);
                }

                ImageRequests.loadCached(getContext(),machine.getDetailImg()).into(holder.getBinding().machineBg);

                // Recycled holders keep the decorations added on earlier binds. Without clearing
                // them, each rebind would stack another RecyclerDividerDecoration and the avatar
                // spacing would keep growing.
                while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                    holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                }

                // A 5 dp gap, converted to pixels, between avatars in a horizontal, non-reversed
                // row; a new layout manager is created on each bind.
                holder.getBinding().avatarRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(5), 0));
                holder.getBinding().avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                // A new AvatarAdapter is built on each bind from this item's playing users and
                // idle-position flag, and setAdapter below replaces whatever the recycled holder
                // held.
                AvatarAdapter avatarAdapter = new AvatarAdapter(machine.getPlayingUserInfo(),machine.getShowOnlyIdlePositions());

                holder.getBinding().avatarRecyclerView.setAdapter(avatarAdapter);

                // The handler captures the outer position from this bind and reports it with the
                // tapped user's machine id. A null entry at the tapped index produces no callback.
                avatarAdapter.setOnItemClickListener((adapterx,view,positionx)->{

                    GameUserInfo userInfo = avatarAdapter.getItem(positionx);

                    if(userInfo == null) return;

                    clickListener.onMachineSelected(position,userInfo.getMachineId());

                });
            }

        });

        // 高光样式 - 4 排位
        addItemType(ElviTixCodes.CODE_SMALL_HIGHLIGHT, new OnMultiItemBindingAdapterListener<EvviZa, ItemCardMachineStyle2Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemCardMachineStyle2Binding> holder, int position, @Nullable EvviZa machine) {
                // A null machine leaves the four-seat card unbound.
                if(machine == null) return;

                holder.getBinding().cancelCollection.setVisibility(machine.isCollect() ? View.VISIBLE : View.GONE);

                holder.getBinding().name.setText(machine.getName());

                holder.getBinding().coins.setText(String.format(Locale.getDefault(),"%d",machine.getMaxPrice()));

                // The detail image goes into machineBg, while bg receives the frame drawable
                // chosen by isBj() further down.
                ImageRequests.loadCached(getContext(),machine.getDetailImg()).into(holder.getBinding().machineBg);

                // A null banner tag collapses ivHengfu with GONE; a non-null one is loaded through
                // the cached request.
                if(machine.getFirstUserUseTag() != null){
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(),machine.getFirstUserUseTag()).into(holder.getBinding().ivHengfu);
                }else{
                    holder.getBinding().ivHengfu.setVisibility(View.GONE);
                }

                // Same VIP rule as the one-seat card: 0 or below hides level, and 4 shows "VIP4".
                if(machine.getMaxVip() <= 0){
                    holder.getBinding().level.setVisibility(View.GONE);
                }else{
                    holder.getBinding().level.setVisibility(View.VISIBLE);
                    holder.getBinding().level.setText( String.format("VIP%s",machine.getMaxVip()));
                }

                if(machine.isBj()){
                    // The frame is applied with setBackgroundResource, and both branches assign it
                    // so a recycled card never keeps the other frame.
                    holder.getBinding().bg.setBackgroundResource(R.drawable.icon_card_item_style_2_bg_charter_flight);
                }else{
                    holder.getBinding().bg.setBackgroundResource(R.drawable.icon_card_item_style_2_bg);
                }

                // Stale decorations are cleared before one is added, so the spacing stays at a
                // single divider per bind.
                while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                    holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                }


                // 30 dp between avatars for the four-seat card, against 10 dp for six seats, 12 dp
                // for the linked card and 5 dp for the one-seat and hoodle cards.
                holder.getBinding().avatarRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(30), 0));
                holder.getBinding().avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

                // A fresh AvatarAdapter per bind carries this machine's playing users.
                AvatarAdapter avatarAdapter = new AvatarAdapter(machine.getPlayingUserInfo(),machine.getShowOnlyIdlePositions());

                holder.getBinding().avatarRecyclerView.setAdapter(avatarAdapter);


                // The outer position captured at bind time is passed to clickListener with the
                // tapped user's machine id.
                avatarAdapter.setOnItemClickListener((adapterx,view,positionx)->{

                    GameUserInfo userInfo = avatarAdapter.getItem(positionx);

                    if(userInfo == null) return;

                    clickListener.onMachineSelected(position,userInfo.getMachineId());

                });


            }

        });

        // 高光样式 - 6 排位
        addItemType(ElviTixCodes.CODE_MID_HIGHLIGHT, new OnMultiItemBindingAdapterListener<EvviZa, ItemCardMachineStyle2Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemCardMachineStyle2Binding> holder, int position, @Nullable EvviZa machine) {
                // A null machine leaves the six-seat card as it was.
                if(machine == null) return;

                holder.getBinding().cancelCollection.setVisibility(machine.isCollect() ? View.VISIBLE : View.GONE);

                holder.getBinding().name.setText(machine.getName());

                holder.getBinding().coins.setText(String.format(Locale.getDefault(),"%d",machine.getMaxPrice()));

                ImageRequests.loadCached(getContext(),machine.getDetailImg()).into(holder.getBinding().machineBg);



                if(machine.getFirstUserUseTag() != null){
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(),machine.getFirstUserUseTag()).into(holder.getBinding().ivHengfu);
                }else{
                    holder.getBinding().ivHengfu.setVisibility(View.GONE);
                }

                // 0 or below hides the VIP label; a positive value such as 6 reads "VIP6".
                if(machine.getMaxVip() <= 0){
                    holder.getBinding().level.setVisibility(View.GONE);
                }else{
                    holder.getBinding().level.setVisibility(View.VISIBLE);
                    holder.getBinding().level.setText( String.format("VIP%s",machine.getMaxVip()));
                }

                // Both branches set the frame so a recycled holder switches cleanly between the
                // two drawables.
                if(machine.isBj()){
                    holder.getBinding().bg.setBackgroundResource(R.drawable.icon_card_item_style_2_bg_charter_flight);
                }else{
                    holder.getBinding().bg.setBackgroundResource(R.drawable.icon_card_item_style_2_bg);
                }

                // Removes every decoration left by earlier binds before adding this card's own.
                while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                    holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                }

                // 10 dp spacing in a horizontal row of avatars for the six-seat card.
                holder.getBinding().avatarRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(10), 0));
                holder.getBinding().avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

                AvatarAdapter avatarAdapter = new AvatarAdapter(machine.getPlayingUserInfo(),machine.getShowOnlyIdlePositions());

                holder.getBinding().avatarRecyclerView.setAdapter(avatarAdapter);


                // Reports the bound row position and the machine id of the tapped user; null
                // entries are ignored.
                avatarAdapter.setOnItemClickListener((adapterx,view,positionx)->{

                    GameUserInfo userInfo = avatarAdapter.getItem(positionx);

                    if(userInfo == null) return;

                    clickListener.onMachineSelected(position,userInfo.getMachineId());

                });
            }

        });

        // 高光样式 - 8 排位
        addItemType(ElviTixCodes.CODE_LARGE_HIGHLIGHT, new OnMultiItemBindingAdapterListener<EvviZa, ItemCardMachineStyle2Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemCardMachineStyle2Binding> holder, int position, @Nullable EvviZa machine) {
                // A null machine leaves the eight-seat card unbound.
                if(machine == null) return;

                holder.getBinding().cancelCollection.setVisibility(machine.isCollect() ? View.VISIBLE : View.GONE);

                holder.getBinding().name.setText(machine.getName());

                holder.getBinding().coins.setText(String.format(Locale.getDefault(),"%d",machine.getMaxPrice()));

                ImageRequests.loadCached(getContext(),machine.getDetailImg()).into(holder.getBinding().machineBg);



                if(machine.getFirstUserUseTag() != null){
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(),machine.getFirstUserUseTag()).into(holder.getBinding().ivHengfu);
                }else{
                    holder.getBinding().ivHengfu.setVisibility(View.GONE);
                }

                // 0 or below hides level; a positive value such as 8 reads "VIP8".
                if(machine.getMaxVip() <= 0){
                    holder.getBinding().level.setVisibility(View.GONE);
                }else{
                    holder.getBinding().level.setVisibility(View.VISIBLE);
                    holder.getBinding().level.setText( String.format("VIP%s",machine.getMaxVip()));
                }

                if(machine.isBj()){
                    holder.getBinding().bg.setBackgroundResource(R.drawable.icon_card_item_style_2_bg_charter_flight);
                }else{
                    holder.getBinding().bg.setBackgroundResource(R.drawable.icon_card_item_style_2_bg);
                }

                // The decoration is cleared first, as in the other cards, so grid spacing does not
                // accumulate over rebinds.
                while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                    holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                }

                // This card lays avatars out in a four-column grid, so eight entries fill two rows
                // of four. Its decoration takes three arguments instead of the two used by the
                // horizontal cards.
                holder.getBinding().avatarRecyclerView.addItemDecoration(new RecyclerDividerDecoration( 0,DensityUtils.dpToPx(30), 0));
                holder.getBinding().avatarRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));

                AvatarAdapter avatarAdapter = new AvatarAdapter(machine.getPlayingUserInfo(),machine.getShowOnlyIdlePositions());

                holder.getBinding().avatarRecyclerView.setAdapter(avatarAdapter);


                // The same click forwarding as the other highlight cards: the row's bind-time
                // position plus the tapped user's machine id.
                avatarAdapter.setOnItemClickListener((adapterx,view,positionx)->{

                    GameUserInfo userInfo = avatarAdapter.getItem(positionx);

                    if(userInfo == null) return;

                    clickListener.onMachineSelected(position,userInfo.getMachineId());

                });
            }

        });

        // 高光样式 - 弹珠
        addItemType(ElviTixCodes.CODE_HOODLE_HIGHLIGHT, new OnMultiItemBindingAdapterListener<EvviZa, ItemCardMachineStyle1Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemCardMachineStyle1Binding> holder, int position, @Nullable EvviZa machine) {
                // A null machine leaves the hoodle card as it was.
                if(machine == null) return;

                holder.getBinding().cancelCollection.setVisibility(machine.isCollect() ? View.VISIBLE : View.GONE);

                holder.getBinding().name.setText(machine.getName());

                holder.getBinding().coins.setText(String.format(Locale.getDefault(),"%d",machine.getMaxPrice()));

                // This binding is shared with CODE_PUSH_HIGHLIGHT, which never resets iconCoin.
                // RecyclerView pools holders by view type, so a holder given the hoodle icon here
                // is only ever bound again as a hoodle row.
                holder.getBinding().iconCoin.setImageResource(R.drawable.icon_common_hoodle);

                if(machine.getFirstUserUseTag() != null){
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(),machine.getFirstUserUseTag()).into(holder.getBinding().ivHengfu);
                }else{
                    holder.getBinding().ivHengfu.setVisibility(View.GONE);
                }

                // 0 or below hides level; otherwise getMaxVip() 1 shows "VIP1".
                if(machine.getMaxVip() <= 0){
                    holder.getBinding().level.setVisibility(View.GONE);
                }else{
                    holder.getBinding().level.setVisibility(View.VISIBLE);
                    holder.getBinding().level.setText( String.format("VIP%s",machine.getMaxVip()));
                }

                // Like the one-seat highlight card, the frame is loaded as an image into bg
                // instead of set as a background resource.
                if(machine.isBj()){
                    ImageRequests.loadResId(getContext(),R.drawable.icon_card_item_style_1_bg_charter_flight).into(holder.getBinding().bg);
                }else{
                    ImageRequests.loadResId(getContext(),R.drawable.icon_card_item_style_1_bg).into(holder.getBinding().bg);
                }

                ImageRequests.loadCached(getContext(),machine.getDetailImg()).into(holder.getBinding().machineBg);

                // Clears earlier decorations before adding the 5 dp divider below.
                while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                    holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                }

                holder.getBinding().avatarRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(5), 0));
                holder.getBinding().avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                AvatarAdapter avatarAdapter = new AvatarAdapter(machine.getPlayingUserInfo(),machine.getShowOnlyIdlePositions());

                holder.getBinding().avatarRecyclerView.setAdapter(avatarAdapter);

                // Avatar taps report the row position captured at bind time and the tapped user's
                // machine id.
                avatarAdapter.setOnItemClickListener((adapterx,view,positionx)->{

                    GameUserInfo userInfo = avatarAdapter.getItem(positionx);

                    if(userInfo == null) return;

                    clickListener.onMachineSelected(position,userInfo.getMachineId());

                });
            }

        });

        // 高光样式 - 联动机器
        addItemType(ElviTixCodes.CODE_PAIR_HIGHLIGHT, new OnMultiItemBindingAdapterListener<EvviZa, ItemCardAssociatedMachineStyle2Binding>() {
            @Override
            public void onBind(@NonNull VBViewHolder<ItemCardAssociatedMachineStyle2Binding> holder, int position, @Nullable EvviZa machine) {
                // A null machine leaves the linked card unbound.
                if(machine == null) return;

                holder.getBinding().cancelCollection.setVisibility(machine.isCollect() ? View.VISIBLE : View.GONE);

                // The name shown is getLinkageName(), as in the plain linked layout.
                holder.getBinding().name.setText(machine.getLinkageName());

                holder.getBinding().coins.setText(String.format(Locale.getDefault(),"%d",machine.getMaxPrice()));

                // FIT_XY stretches the detail image to fill machineBg without keeping its aspect
                // ratio; it is set on every bind before the image request.
                holder.getBinding().machineBg.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageRequests.loadCached(getContext(),machine.getDetailImg()).into(holder.getBinding().machineBg);

                if(!machine.getMachineList().isEmpty()) {
                    // The cast requires the entries of getMachineList() to be EvviZaData.
                    // Only the first machine's jackpot is shown.
                    HappyTimeJPInfo jpInfo = machine.getMachineList().get(0).getJpDetail();
                    if(jpInfo != null) {
                        holder.getBinding().tvJp1.setText(String.valueOf(jpInfo.getJp1()));
                        holder.getBinding().tvJp2.setText(String.valueOf(jpInfo.getJp2()));
                        holder.getBinding().tvJp3.setText(String.valueOf(jpInfo.getJp3()));
                        holder.getBinding().tvJpAll.setText(String.valueOf(jpInfo.getJpAll()));
                    }else{
                        holder.getBinding().tvJp1.setText("0");
                        holder.getBinding().tvJp2.setText("0");
                        holder.getBinding().tvJp3.setText("0");
                        holder.getBinding().tvJpAll.setText("0");
                    }

                    // 奖池全为 0 时隐藏奖池区域
                    int visibility = View.INVISIBLE;
                    // Any non-zero figure makes the area visible. For example jp1 0, jp2 0, jp3 5
                    // and jpAll 0 gives VISIBLE, while a null jpInfo keeps INVISIBLE even though
                    // the texts read "0".
                    if(jpInfo != null){
                        if(jpInfo.getJpAll() != 0 || jpInfo.getJp1() != 0 || jpInfo.getJp2() != 0 || jpInfo.getJp3() != 0){
                            visibility = View.VISIBLE;
                        }
                    }

                    // All twelve jackpot views share one value, so backgrounds, labels and numbers
                    // always appear or hide together. INVISIBLE keeps their space in the layout.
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



                // A null banner tag uses GONE here, as in the other highlight cards.
                if(machine.getFirstUserUseTag() != null){
                    holder.getBinding().ivHengfu.setVisibility(View.VISIBLE);
                    ImageRequests.loadCached(getContext(),machine.getFirstUserUseTag()).into(holder.getBinding().ivHengfu);
                }else{
                    holder.getBinding().ivHengfu.setVisibility(View.GONE);
                }



                // 0 or below hides level; a positive value such as 2 shows "VIP2".
                if(machine.getMaxVip() <= 0){
                    holder.getBinding().level.setVisibility(View.GONE);
                }else{
                    holder.getBinding().level.setVisibility(View.VISIBLE);
                    holder.getBinding().level.setText( String.format("VIP%s",machine.getMaxVip()));
                }

                // Both branches set the frame, so the drawable always matches this machine's
                // isBj().
                if(machine.isBj()){
                    holder.getBinding().bg.setBackgroundResource(R.drawable.icon_card_item_style_2_bg_charter_flight);
                }else{
                    holder.getBinding().bg.setBackgroundResource(R.drawable.icon_card_item_style_2_bg);
                }

                // Earlier decorations are removed before the 12 dp divider is added.
                while (holder.getBinding().avatarRecyclerView.getItemDecorationCount() > 0) {
                    holder.getBinding().avatarRecyclerView.removeItemDecorationAt(0);
                }

                // 12 dp spacing in a horizontal avatar row for the linked card.
                holder.getBinding().avatarRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(12), 0));
                holder.getBinding().avatarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                AvatarAdapter avatarAdapter = new AvatarAdapter(machine.getPlayingUserInfo(),machine.getShowOnlyIdlePositions());

                holder.getBinding().avatarRecyclerView.setAdapter(avatarAdapter);

                // Taps forward the bind-time row position with the tapped user's machine id; null
                // entries are ignored.
                avatarAdapter.setOnItemClickListener((adapterx,view,positionx)->{

                    GameUserInfo userInfo = avatarAdapter.getItem(positionx);

                    if(userInfo == null) return;

                    clickListener.onMachineSelected(position,userInfo.getMachineId());

                });
            }

        });



        /*********************************************************************/


        onItemViewType((position, machines) -> resolveMachineStyle(position,machines));
        // Row types come from resolveItemViewType, which reads machineListStyle and tabType.
        // onViewAttachedToWindow compares the resulting type against the ElviTixCodes constants to
        // pick its cast.
        onItemViewType((position,machines)->resolveItemViewType(position,machines));



    }

    /**
     * 按不含高光的规则解析布局类型
     * @param position 位置
     * @param machines 当前列表
     * @return 对应的布局类型
     */
    private int resolveMachineStyle(int position, List<? extends EvviZa> machines) {
        // Always applies the no-highlight rule, whatever machineListStyle holds, and indexes
        // machines directly, so position has to be within the list or get throws.
        return ElviTixCodes.resolveTabCodeNoHighlight(machines.get(position).getMachineList(),tabType);
    }

    /**
     * Refills the avatar slots of plain rows when a view returns to the window without a new
     * onBind. The tag_role_set_in_bind mark set by every plain binder turns the first attach after
     * a bind into a no-op and is reset to false here, so later attaches do rebind. Highlight rows
     * never set the mark and match no branch below, so for them only super runs.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // super runs first so the base adapter's attach handling happens even when the early
        // return below is taken.
        super.onViewAttachedToWindow(holder);
        // 刚在 onBind 中设置过角色时跳过一次，避免重复设置
        Object testTag = holder.itemView.getTag(R.id.tag_role_set_in_bind);
        // Only an explicit true is consumed here; a missing tag or false falls through to the
        // rebind. In this adapter the tag is only ever stored as a boolean, which the unboxing
        // cast relies on.
        if(testTag != null && (boolean) testTag){
            holder.itemView.setTag(R.id.tag_role_set_in_bind, false);
            return;
        }
        // With NO_POSITION the holder is not tied to an adapter position, for example while its
        // item is being removed, so there is nothing to look up.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // If no item is found at the position, nothing is refreshed.
            EvviZa item = getItem(position);
            if (item == null) return;
            // The holder's view type decides which binding the unchecked cast assumes. Each
            // branch's binding matches the one registered for that code in the constructor, so a
            // change to either has to be mirrored in the other.
            int type = holder.getItemViewType();
            if (type == ElviTixCodes.CODE_PUSH_PLAIN) {
                if (holder instanceof VBViewHolder) {
                    VBViewHolder<ItemEvviZaStyle1Binding> bindingHolder = (VBViewHolder<ItemEvviZaStyle1Binding>) holder;
                    // Same single slot as the CODE_PUSH_PLAIN binder, refilled from the current
                    // item's playing users.
                    List roleViews = new ArrayList<>();
                    roleViews.add(bindingHolder.getBinding().role1);
                    RoleAvatarHelper.bindRoles(getContext(), roleViews, item.getPlayingUserInfo(), true, item.getShowOnlyIdlePositions());

                }
            } else if (type == ElviTixCodes.CODE_SMALL_PLAIN) {
                if (holder instanceof VBViewHolder) {
                    VBViewHolder<ItemEvviZaStyle4Binding> bindingHolder = (VBViewHolder<ItemEvviZaStyle4Binding>) holder;
                    // Four slots listed in the same order as the CODE_SMALL_PLAIN binder.
                    List roleViews = new ArrayList<>();
                    roleViews.add(bindingHolder.getBinding().role1);
                    roleViews.add(bindingHolder.getBinding().role2);
                    roleViews.add(bindingHolder.getBinding().role3);
                    roleViews.add(bindingHolder.getBinding().role4);
                    RoleAvatarHelper.bindRoles(getContext(), roleViews, item.getPlayingUserInfo(), true, item.getShowOnlyIdlePositions());
                }
            } else if (type == ElviTixCodes.CODE_MID_PLAIN) {
                if (holder instanceof VBViewHolder) {
                    VBViewHolder<ItemEvviZaStyle6Binding> bindingHolder = (VBViewHolder<ItemEvviZaStyle6Binding>) holder;
                    // Six slots matching the CODE_MID_PLAIN binder's order.
                    List roleViews = new ArrayList<>();
                    roleViews.add(bindingHolder.getBinding().role1);
                    roleViews.add(bindingHolder.getBinding().role2);
                    roleViews.add(bindingHolder.getBinding().role3);
                    roleViews.add(bindingHolder.getBinding().role4);
                    roleViews.add(bindingHolder.getBinding().role5);
                    roleViews.add(bindingHolder.getBinding().role6);
                    RoleAvatarHelper.bindRoles(getContext(), roleViews, item.getPlayingUserInfo(), true, item.getShowOnlyIdlePositions());
                }
            } else if (type == ElviTixCodes.CODE_LARGE_PLAIN) {
                if (holder instanceof VBViewHolder) {
                    VBViewHolder<ItemEvviZaStyle8Binding> bindingHolder = (VBViewHolder<ItemEvviZaStyle8Binding>) holder;
                    // Eight slots matching the CODE_LARGE_PLAIN binder's order.
                    List roleViews = new ArrayList<>();
                    roleViews.add(bindingHolder.getBinding().role1);
                    roleViews.add(bindingHolder.getBinding().role2);
                    roleViews.add(bindingHolder.getBinding().role3);
                    roleViews.add(bindingHolder.getBinding().role4);
                    roleViews.add(bindingHolder.getBinding().role5);
                    roleViews.add(bindingHolder.getBinding().role6);
                    roleViews.add(bindingHolder.getBinding().role7);
                    roleViews.add(bindingHolder.getBinding().role8);
                    RoleAvatarHelper.bindRoles(getContext(), roleViews, item.getPlayingUserInfo(), true, item.getShowOnlyIdlePositions());
                }
            } else if (type == ElviTixCodes.CODE_HOODLE_PLAIN) {
                if (holder instanceof VBViewHolder) {
                    VBViewHolder<ItemEvviZaHoodleStyle1Binding> bindingHolder = (VBViewHolder<ItemEvviZaHoodleStyle1Binding>) holder;
                    // Single slot, as in the CODE_HOODLE_PLAIN binder.
                    List roleViews = new ArrayList<>();
                    roleViews.add(bindingHolder.getBinding().role1);
                    RoleAvatarHelper.bindRoles(getContext(), roleViews, item.getPlayingUserInfo(), true, item.getShowOnlyIdlePositions());
                }
            } else if (type == ElviTixCodes.CODE_PAIR_PLAIN) {
                if (holder instanceof VBViewHolder) {
                    VBViewHolder<ItemGameAssociatedMachineStyle5Binding> bindingHolder = (VBViewHolder<ItemGameAssociatedMachineStyle5Binding>) holder;
                    // The five machine views and the AssociatedAvatarHelper arguments repeat the
                    // CODE_PAIR_PLAIN binder's call exactly, including its false flag.
                    List machineViews = new ArrayList<>();
                    machineViews.add(bindingHolder.getBinding().machine1);
                    machineViews.add(bindingHolder.getBinding().machine2);
                    machineViews.add(bindingHolder.getBinding().machine3);
                    machineViews.add(bindingHolder.getBinding().machine4);
                    machineViews.add(bindingHolder.getBinding().machine5);
                    AssociatedAvatarHelper.bindMachines(getContext(), machineViews, item.getMachineList(), item.getPlayingUserInfo(), false, item.getShowOnlyIdlePositions());
                }
            }
        }
    }

    /**
     * Clearing the mark on detach means a view that returns without another onBind is refilled by
     * onViewAttachedToWindow. If it is rebound instead, its binder sets the mark back to true and
     * the attach after it is skipped.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.setTag(R.id.tag_role_set_in_bind, false);
    }

    /**
     * 获取布局的 type
     * @param position 位置
     * @param machines 当前列表数据
     */
    public final int resolveItemViewType(int position,@NonNull List<? extends EvviZa> machines) {
        // An empty list or an out-of-range position falls back to CODE_PUSH_PLAIN instead of
        // throwing; for example position 5 in a list of 3, or position -1, both yield
        // CODE_PUSH_PLAIN.
        if(machines.isEmpty() || machines.size() <= position || position < 0 ){
            return ElviTixCodes.CODE_PUSH_PLAIN;
        }
        EvviZa machine = machines.get(position);
        // MachineStyle maps through the no-highlight rule, so plain layouts are the only possible
        // result. CardStyle, any other value and null all take resolveTabCode with the same
        // machine list and tabType.
        if(machineListStyle == ListStyle.MachineStyle){
            return ElviTixCodes.resolveTabCodeNoHighlight(machine.getMachineList(),tabType);
        }else if(machineListStyle == ListStyle.CardStyle){
            return ElviTixCodes.resolveTabCode(machine.getMachineList(),tabType);
        }else{
            return ElviTixCodes.resolveTabCode(machine.getMachineList(),tabType);
        }

    }

}
