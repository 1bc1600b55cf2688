/*
 * Shows the user's personal center: a header with avatar, name, level, ID, balances and a sex
 * toggle, above a four-column grid of entry tiles. refresh() posts the session user id to the
 * personal endpoint. On success it copies profile fields onto the shared current user, sets the
 * sex state, filters and marks the returned entries, and passes the sorted tiles to the base list
 * fragment through setSuccessData. Tapping a tile branches on its icon_id to open a dialog, an
 * activity or a route. The header is driven by observers on the shared user LiveData and on the
 * activity-scoped DressUpViewModel's message, loading and sex state.
 */
package com.ui.person.dressup

import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.common.utils.DensityUtils
import com.common.utils.EmptyUtils
import com.example.bean.PersonalBean
import com.example.http.retrofit.ApiUtil
import com.example.http.retrofit.HttpBody
import com.example.http.retrofit.MyRetrofitCallback
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingListFragment
import com.gz.common.ui.dialog.PhoneVerification2Dialog
import com.gz.common.ui.dialog.QsnSetDialog
import com.gz.common.ui.dialog.RealNameDialog
import com.gz.common.ui.utils.AppGlobals
import com.gz.common.ui.utils.CustomerServiceLauncher
import com.gz.common.ui.utils.HiringInvitationRouter
import com.gz.goldcoin.ui.experience.ExperienceLevelActivity
import com.sybelix.SharedApp
import com.sybelix.viewmodel.SharedViewModel
import com.ui.person.SettingDialogFragment
import com.ui.person.UserInfoRedactDialog
import com.ui.qaa.QaaActivity
import com.ui.recommend.FriendRecommendCodeActivity
import com.ui.recharge.exchange.dialog.DeliveryAddressDialog
import com.yc.home.R
import com.yc.home.databinding.FragmentDressupPersonalBinding
import com.yc.home.databinding.ItemPersonalBinding
import app.event.ConsumableMessage
import app.route.AppRouter
import app.session.UserSession

/**
 * Plugs PersonalCenterData tiles into BaseBindingListFragment; the base class calls refresh,
 * loadMore, initAdapter and setAdapter.
 */
class DressUpPersonalCenterFragment :
    BaseBindingListFragment<FragmentDressupPersonalBinding, PersonalCenterData, ItemPersonalBinding>() {
    /**
     * Application-wide view model from SharedApp; it holds the current user that the request
     * callback writes to and the header observer reads from.
     */
    private val sharedViewModel: SharedViewModel by lazy {
        (requireActivity().getApplication() as SharedApp).appViewModel
    }
    /**
     * Scoped to the host activity, not this fragment, so this DressUpViewModel instance and its
     * loading, message and sex state are shared with anything else in that activity that asks for
     * it.
     */
    private val viewModel: DressUpViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * 获取初始化个人中心数据
     */
    private fun getPersonalCenterDataList(it:List<PersonalBean.PersonalIndex>): List<PersonalCenterData> {
        // Each known icon_id becomes one tile with a fixed label, icon and sort weight; entries
        // with a null or unlisted icon_id are dropped, and a repeated id gives a repeated tile.
        val temp = ArrayList<PersonalCenterData>()
        it.forEach { index ->
            index.icon_id?.let { id ->
                when (id) {
                    "1" -> temp.add(PersonalCenterData("手机认证", R.drawable.icon_phone_authentication, index, 6))
                    "2" -> temp.add(PersonalCenterData("加成券", R.drawable.icon_bonus_coupon, index, 5))
                    "7" -> temp.add(PersonalCenterData("实名认证", R.drawable.icon_real_name_authentication, index, 4))
                    "9" -> temp.add(PersonalCenterData("联系客服", R.drawable.icon_contact_customer_service, index, 0))
                    "11" -> temp.add(PersonalCenterData("青少年保护", R.drawable.icon_teenager_protection, index, 7))
                    "6" -> temp.add(PersonalCenterData("记录查询", R.drawable.icon_record_query, index, 1))
                    "12" -> temp.add(PersonalCenterData("收货地址", R.drawable.icon_delivery_address, index, 10))
                    "10" -> temp.add(PersonalCenterData("系统设置", R.drawable.icon_system_settings, index, 9))
                    "3" -> temp.add(PersonalCenterData("邀请好友", R.drawable.icon_invite_friends, index, 3))
                    "5" -> temp.add(PersonalCenterData("礼品兑换", R.drawable.icon_gift_exchange, index, 2))
                    else -> {}
                }
            }
        }
        // The feedback tile is always appended with a null PersonalIndex and weight 8, so even an
        // empty input yields one tile; the click handler sends a null index to the question page.
        temp.add(PersonalCenterData("问题反馈", R.drawable.icon_feedback, null, 8))

        // Orders tiles by weight. Example: input ids 1, 9 and 12 give weights 6, 0 and 10, plus
        // feedback at 8, so the grid reads 9, 1, feedback, 12.
        if (temp.size > 1)temp.sortBy { obj: PersonalCenterData -> obj.sort }

        // Returns a new list typed as read-only, so callers do not hold the working ArrayList.
        return temp.toList()
    }

    /**
     * 获取个人中心信息
     */
    private fun getUserPersonal() {
        // The request body carries only the session user id.
        val body = HttpBody.getBody()
        body.add("user_id", UserSession.getInstance().userId)
        ApiUtil.getTtlApi()
            .getUserPersonal(body.toJson())
            .enqueue(object : MyRetrofitCallback<PersonalBean>() {
                // Hides the shared loading state before any data is applied.
                override fun onSuccess(model: PersonalBean, message: String) {
                    viewModel.hideLoading()
                    val userMap = model.userMap
                    // Writes the server's profile fields onto the shared current user object in
                    // place, so later reads of that object, such as the checks in the click
                    // handler, see the new values.
                    val info = sharedViewModel.getCurrentUser()
                    info.user_integral = userMap.user_integral
                    info.user_cost = userMap.user_cost
                    info.member_level_logo = userMap.member_level_logo
                    info.user_is_hide_vip = userMap.user_is_hide_vip
                    info.user_is_hide = userMap.user_is_hide
                    info.user_sex = userMap.user_sex
                    info.member_level_name = userMap.member_level_name
                    info.setRenameCardCount(userMap.rename_card_count)

                    //设置性别选中状态
                    viewModel.setSexState("2" != info.user_sex)

                    // 跳过 icon_id 为 "8" 和 "0" 的入口
                    val list = ArrayList<PersonalBean.PersonalIndex>()
                    for (index in model.myIndexIcon) {
                        if ("8" == index.icon_id || "0" == index.icon_id) continue
                        // Marks the phone entry verified when user_phone is non-empty; the flag is
                        // only set here, never cleared.
                        if ("1" == index.icon_id) {
                            if (!EmptyUtils.isEmpty(model.userMap.user_phone)) {
                                index.is_authentication = "1"
                            }
                        }else if("7" == index.icon_id){
                            // The real-name entry counts as verified only when is_real_name is
                            // exactly "1".
                            if (model.userMap.is_real_name == "1"){
                                index.is_authentication = "1"
                            }
                        }
                        list.add(index)
                    }
                    // Converts the filtered entries to sorted tiles and hands them to the base
                    // fragment's success path.
                    setSuccessData(getPersonalCenterDataList(list))
                }

                // Any failure goes to the base fragment's failure state with the server message.
                override fun onFailure(msg: String, data: String) {
                    setFailure(msg)
                }
            })
    }

    /**
     * The real-name dialog's listener calls this too, so the tiles pick up a changed verification
     * state; each call sends a fresh request.
     */
    override fun refresh() {
        getUserPersonal()
    }

    /**
     * Left empty because the whole tile list comes from one request; initView registers load-more
     * with false.
     */
    override fun loadMore(page: Int) {
    }

    override fun initAdapter(): BaseQuickAdapter<PersonalCenterData, *> {
        val adapter = PersonalAdapter(ArrayList())
        // Looks the tile up by adapter position and branches on its PersonalIndex; a position with
        // no item is ignored.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item == null) return@setOnItemClickListener
            val currentUser = sharedViewModel.getCurrentUser()
            val personalIndex = item.personalIndex
            // Only the feedback tile has no index, so this branch opens the question page by
            // route.
            if (personalIndex == null) {
                AppRouter.navigateToPath("/home/Qaa")
                return@setOnItemClickListener
            }
            when (personalIndex.icon_id) {
                "1" -> {
                    // Phone tile: with no phone on the shared user it opens the verification
                    // dialog, otherwise it only shows a toast; nothing happens when there is no
                    // current user.
                    currentUser?.let {
                        if (EmptyUtils.isEmpty(it.user_phone)) {
                            PhoneVerification2Dialog.newInstance(true)
                                .show(requireActivity().supportFragmentManager, "新用户手机验证礼包")
                        } else {
                            showToast("已认证")
                        }
                    }
                }

                "0" -> {
                    ExperienceLevelActivity.startActivity(activity)
                }
                "11" -> {
                    QsnSetDialog.showSingleInstance(
                        AppGlobals.getQsnLock(), requireActivity().supportFragmentManager
                    )
                }

                "9" -> {
                    CustomerServiceLauncher.openCustomerService(requireActivity())
                }

                "8" -> {
                    QaaActivity.startActivity(activity)
                }

                "7" -> {
                    currentUser?.let {
                        // Users who are already verified get a toast and no dialog.
                        if (it.is_real_name=="1"){
                            showToast("已认证")
                            return@let
                        }
                        val realNameDialog = RealNameDialog(requireActivity(), "实名认证", "确定")
                        realNameDialog.show()
                        // Once the dialog reports back, refresh reloads the data so the tile shows
                        // the new real-name state.
                        realNameDialog.setListener { refresh() }
                    }
                }

                "2" -> {
                    AppRouter.navigateToPath("/home/card_voucher")
                }

                "12" -> {
                    val dialog = DeliveryAddressDialog.newInstance()
                    dialog.show(requireActivity().supportFragmentManager, "实物地址填写")
                }
                "10" -> {
                    val dialog = SettingDialogFragment()
                    dialog.show(requireActivity().supportFragmentManager, "系统设置")
                }

                "3" -> {
                    HiringInvitationRouter.openHiringEntry()
                }

                "4" -> {
                    // Entries 4 and 5 use the same route and differ only in the type extra.
                    AppRouter.buildPostcard("/home/friend_recommend_code")
                        .withInt("type", FriendRecommendCodeActivity.TYPE_FRIEND_RECOMMEND)
                        .navigation()
                }

                "5" -> {
                    AppRouter.buildPostcard("/home/friend_recommend_code")
                        .withInt("type", FriendRecommendCodeActivity.TYPE_GIFT_EXCHANGE)
                        .navigation()
                }

                "6" -> {
                    AppRouter.navigateToPath("/home/game_record")
                }

            }
        }

        return adapter
    }

    override fun initData() {
        // The isConsumed check keeps a message that was already taken from showing again when
        // LiveData re-delivers its last value to a new observer.
        viewModel.singleMessage.observe(this) {
            if (it == null || !it.isConsumed) {
                showToast((it as ConsumableMessage).take())
            }
        }
        // Mirrors the view model's loading flag onto the fragment's loading UI; null counts as not
        // loading.
        viewModel.loading.observe(this) {
            if (it == true) {
                showLoading()
            } else {
                dissmissLoading()
            }
        }
        // true selects the boy view and false the girl view, so exactly one of the two is
        // selected. The request callback passes false only when user_sex is "2".
        viewModel.getSexState().observe(this) {
            val isBoy = it!!
            this.binding.commonSex.boy.setSelected(isBoy)
            this.binding.commonSex.girl.setSelected(!isBoy)
        }
        // Redraws the whole header each time the shared user changes; a null user leaves the
        // header as it is.
        sharedViewModel.getCurrentUserLiveData().observe(this) {
            if (it == null) return@observe
            // The avatar shows the default drawable until the image loads, and the level logo is
            // drawn as a frame on a separate view.
            Glide.with(this.requireActivity()).load(it.user_img)
                .placeholder(R.drawable.default_avatar)
                .into(this.binding.avatar)
            Glide.with(this.requireActivity()).load(it.member_level_logo)
                .into(this.binding.avatarBorder)
            this.binding.userName.text = it.user_nickname
            this.binding.vip.text = it.member_level_name
            this.binding.tvUserId.setText("ID:%s".format(it.user_code))
            // The ID text and the copy icon both copy the user code; their listeners are set again
            // on each emission, so they capture the latest user.
            this.binding.tvUserId.setOnClickListener { view ->
                viewModel.copyUserCode(it, this.requireActivity())
            }
            this.binding.ivCopy.setOnClickListener { view ->
                viewModel.copyUserCode(it, this.requireActivity())
            }
            this.binding.commonCoin.coin.text = it.user_cost
            this.binding.commonLottery.lottery.text = it.ticketCost
            this.binding.commonDiamond.diamond.text = it.user_cost_diamond
        }

    }

    override fun initListener() {
        super.initListener()
        this.binding.avatar.setOnClickListener {
            val dialogUploadAvatar = DialogUploadAvatar()
            dialogUploadAvatar.show(childFragmentManager, "选择头像")
        }
        this.binding.userRedact.setOnClickListener {
            val userInfoRedactDialog = UserInfoRedactDialog()
            userInfoRedactDialog.show(this.requireActivity().supportFragmentManager, "修改昵称")
        }

        // All three balances open the same recharge route; the labelName extra picks the tab.
        this.binding.commonCoin.root.setOnClickListener {
            AppRouter.buildPostcard("/home/recharge")
                .withString("labelName", "金币")
                .navigation()
        }
        this.binding.commonLottery.root.setOnClickListener {
            AppRouter.buildPostcard("/home/recharge")
                .withString("labelName", "积分")
                .navigation()
        }
        this.binding.commonDiamond.root.setOnClickListener {
            AppRouter.buildPostcard("/home/recharge")
                .withString("labelName", "钻石")
                .navigation()
        }

        // The toggle sets local state first so the UI changes at once, then sends the change to
        // the server.
        this.binding.commonSex.boy.setOnClickListener {
            viewModel.setSexState(true)
            viewModel.updateUserSex(true)
        }
        this.binding.commonSex.girl.setOnClickListener {
            viewModel.setSexState(false)
            viewModel.updateUserSex(false)
        }
    }

    /**
     * The refresh layout and retry view are registered before super.initView runs.
     */
    override fun initView() {
        setOnRefreshListener(this.binding.mRefreshLayout)
        setOnLoadMoreListener(this.binding.mRefreshLayout, false)
        setOnRetryClickListener(this.binding.multipleStatusView)
        super.initView()
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<PersonalCenterData, *>) {
        // Four tiles per row; the divider decoration gets 10dp as its first argument and 0 as its
        // second.
        this.binding.mRecyclerView.layoutManager = QuickGridLayoutManager(requireActivity(), 4)
        this.binding.mRecyclerView.adapter = mAdapter
        this.binding.mRecyclerView.addItemDecoration(
            RecyclerDividerDecoration(
                DensityUtils.dpToPx(
                    10
                ), 0
            )
        )
    }

    companion object {
    }
}
