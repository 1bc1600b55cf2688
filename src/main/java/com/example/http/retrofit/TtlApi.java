/*
 * Declares the Retrofit service for the app's backend, where each method maps one relative path,
 * mostly a ".do" name, to a typed HTTP request, and Retrofit generates the implementation from
 * this interface. Most methods send all their arguments as one mapStr query value, which Retrofit
 * URL-encodes. A few send named query values instead, and one sends a POST body and one a
 * multipart image part. A method returns either a single-use Call, run by the caller with execute
 * or enqueue, or an RxJava 3 Observable, which needs an RxJava 3 call adapter on the Retrofit
 * instance. Structured replies are converted into JsonResult around a bean by the instance's
 * converter, while methods typed ResponseBody or a bare bean skip that wrapper.
 */
package com.example.http.retrofit;

import com.data.response.AppointInfoResponse;
import com.data.response.BusinessGetResponse;
import com.data.response.ChannelAppInfoResponse;
import com.data.response.CircuseeResponse;
import com.data.response.CostumeAnnounceResponse;
import com.data.response.CostumeAvatarFrameResponse;
import com.data.response.CostumeAvatarResponse;
import com.data.response.CostumeChatResponse;
import com.data.response.CostumeModelResponse;
import com.data.response.DiamondRecordResponse;
import com.data.response.DollAiSettleResponse;
import com.data.response.ExchangeMallResponse;
import com.data.response.ExchangeRechargeResponse;
import com.data.response.ExchangeRecordResponse;
import com.data.response.ExchangeTicket;
import com.data.response.FreeReliefGifResponse;
import com.data.response.GadgetsPayItem;
import com.data.response.GameBulletCardListResponse;
import com.data.response.GameBulletListResponse;
import com.data.response.EvviZaResponse;
import com.data.response.GameRoomChitchatListResponse;
import com.data.response.GameWorldTeamUpResponse;
import com.data.response.HomepageIsTanReliefGifResponse;
import com.data.response.HoodleRecordResponse;
import com.data.response.JpPhotoCooldown;
import com.data.response.JpPhotoRecordListResponse;
import com.data.response.JpPhotoRule;
import com.data.response.JpRankLikeResponse;
import com.data.response.JpRankListResponse;
import com.data.response.LotteryRecordResponse;
import com.data.response.LuckyPacketConfigResponse;
import com.data.response.LuckyPacketDetailResponse;
import com.data.response.LuckyPacketGrabResponse;
import com.data.response.LuckyPacketListResponse;
import com.data.response.LuckyPacketMyResponse;
import com.data.response.LuckyPacketSendResponse;
import com.data.response.MachineDrpSetResponse;
import com.data.response.MarbleRecordResponse;
import com.data.response.MemberCenterV3Response;
import com.data.response.NewCqgResponse;
import com.data.response.NewPlayCardReminderResponse;
import com.data.response.NewPlayCardResponse;
import com.data.response.RechargeRecordResponse;
import com.data.response.ReliefGiftListResponse;
import com.data.response.RenameUserInfoUpdateResult;
import com.data.response.RepairResponse;
import com.data.response.RewardListResponse;
import com.data.response.SearchDetailResponse;
import com.data.response.SearchMachineResponse;
import com.data.response.SevenDayCarnivalResponse;
import com.data.response.SevenDayReward;
import com.data.response.SlyzResponse;
import com.data.response.SlyzStartResponse;
import com.data.response.TriggerReliefGifResponse;
import com.data.response.UserAddressResponse;
import com.data.response.UserCurrency;
import com.data.response.VipUpgradeGiftResponse;
import com.data.response.WelfareGameResponse;
import com.data.response.WelfareGetResponse;
import com.data.response.WelfareTaskResponse;
import com.example.bean.ActivityCenter;
import com.example.bean.CardRechargeBean;
import com.example.bean.CardVoucherBean;
import com.example.bean.CheckHeadTokenModelBean;
import com.example.bean.CheckUserBean;
import com.example.bean.CouponBean;
import com.example.bean.CunQianGuanBean;
import com.example.bean.CunQianGuanBeanRule;
import com.example.bean.CunQianGuanRecordBean;
import com.example.bean.EmailDetailBean;
import com.example.bean.EmptyBean;
import com.example.bean.ExperienceLevelBean;
import com.example.bean.FindQuanZiBean;
import com.example.bean.GameDescriptionBean;
import com.example.bean.EvviZaBean;
import com.example.bean.GameProps;
import com.example.bean.GameRecordBean;
import com.example.bean.GameStoreProps;
import com.example.bean.GetCunQianGuanBean;
import com.example.bean.HaoHuaPayBean;
import com.example.bean.HaoYunJiaBeiBean;
import com.example.bean.HaoYunJiaBeiRollBean;
import com.example.bean.HappyTimeBean;
import com.example.bean.HiringInfoBean;
import com.example.bean.HiringRewardBean;
import com.example.bean.HomeHelpBean;
import com.example.bean.HomeTaskBean;
import com.example.bean.IdCardBean;
import com.example.bean.IntegralDetailData;
import com.example.bean.IntegralExchangeBean;
import com.example.bean.IntegralRankBean;
import com.example.bean.JackpotBean;
import com.example.bean.JpWheelBean;
import com.example.bean.JpWheelRollBean;
import com.example.bean.JpWheelTenRollBean;
import com.example.bean.LuckyTreeBean;
import com.example.bean.NewHomeTaskBean;
import com.example.bean.NewPlayerGiftRechargeBean;
import com.example.bean.NewPlayerSignBean;
import com.example.bean.NoviceWelfareBean;
import com.example.bean.OnlineServiceBean;
import com.example.bean.PersonalBean;
import com.example.bean.PiggyBankBean;
import com.example.bean.QaqBean;
import com.example.bean.QaqGroupBean;
import com.example.bean.QuanZiBean;
import com.example.bean.QuanZiForbidBean;
import com.example.bean.QuanZiLikeBean;
import com.example.bean.QuanZiReportBean;
import com.example.bean.QuanZiTitleBean;
import com.example.bean.RealNameBean;
import com.example.bean.RecentMachine;
import com.example.bean.RechargeBean;
import com.example.bean.RewardBean;
import com.example.bean.SerchMachineBean;
import com.example.bean.ShareModelBean;
import com.example.bean.SignInBean;
import com.example.bean.StopGadgetsBean;
import com.example.bean.SupplyPromotionBean;
import com.example.bean.SupplyPromotionTaskBean;
import com.example.bean.SupplyTaskReward;
import com.example.bean.TeenagerModeBean;
import com.example.bean.TiXingBean;
import com.example.bean.TicketCenterBean;
import com.example.bean.UploadImgBean;
import com.example.bean.UseGamePropsBean;
import com.example.bean.VersionBean;
import com.example.bean.WWJRecord;
import com.example.bean.XuHangGiftBean;
import com.example.bean.XuHangGiftBoxBean;
import com.example.bean.ZhiKanKongXianBean;
import com.example.http.bean.AboutUsBean;
import com.example.http.bean.BaoJiGifBean;
import com.example.http.bean.EveryDayGifBean;
import com.example.http.bean.FuYouPayBean;
import com.example.http.bean.KqPayBean;
import com.example.http.bean.MemberCenterBean;
import com.example.http.bean.MemberCenterV2Bean;
import com.example.http.bean.MyCodeBean;
import com.example.http.bean.WechatBean;
import com.example.http.bean.WechatMiniPayBean;
import com.example.http.bean.YbPayBean;
import com.example.http.bean.YinShengPayBean;
import com.example.http.bean.banner.IndexBannerData;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.HomeEmailData;
import com.sybelix.bean.IndexBean;
import com.sybelix.bean.MachineCoinIntervalData;
import com.sybelix.bean.UserInfo;

import java.util.List;

import retrofit2.Call;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Some paths are declared more than once with different return types or call styles, for example
 * doll_findMachineById, machine_searchMachineList, machine_getSearchDetail,
 * userIndex_getUserCardVoucher and community_likePost. Only the declared decoding differs, so a
 * change to one of those server payloads can affect every declaration that shares its path. Paths
 * carry no leading slash, so Retrofit resolves them against the base URL of the Retrofit instance.
 */
public interface TtlApi {

    /**
     * 获取首页轮播图
     */
    @GET("index_getCarousel.do")
    public Call<JsonResult<List<IndexBannerData>>> getHomeBanner();

    /**
     * 获取首页数据
     */
    @GET("index_getIndex.do")
    public Call<JsonResult<IndexBean>> getIndexData(@Query("mapStr") String mapStr);

    /**
     * 获取新手签到列表
     */
    @GET("getFirstUser_signinList.do")
    public Call<JsonResult<NewPlayerSignBean>> getPlayerSign(@Query("mapStr") String mapStr);

    /**
     * 获取某任务宝箱列表
     */
    @GET("task_getTaskList.do")
    public Call<JsonResult<HomeTaskBean>> getTaskList(@Query("mapStr") String mapStr);

    /**
     * 领取任务奖励
     */
    @GET("task_addTask.do")
    public Call<JsonResult<Object>> receiveTaskReward(@Query("mapStr") String mapStr);

    /**
     * 获取每周奖池
     */
    @GET("task_getWeeklyJackpot.do")
    public Call<JsonResult<JackpotBean>> getWeeklyJackpot();

    /**
     * 邮件列表
     */
    @GET("mail_getMailList.do")
    public Call<JsonResult<HomeEmailData>> getEmailList(@Query("mapStr") String mapStr);

    /**
     * 获取邮箱  删除已读邮件
     */
    @GET("mail_delMailBatch.do")
    public Call<JsonResult<EmptyBean>> delReadEmail(@Query("mapStr") String mapStr);

    /**
     * 邮件阅读详情
     */
    @GET("mail_updateMailDetails.do")
    public Call<JsonResult<EmailDetailBean.EmailDetailData>> getEmailDetails(@Query("mapStr") String mapStr);

    /**
     * 获取邮箱  领取邮箱奖励
     */
    @GET("mail_updateMailReceive.do")
    public Call<JsonResult<String>> getEmailCoin(@Query("mapStr") String mapStr);

    /**
     * 用户获取福利任务
     */
    @GET("task_getUtilNoviceWelfare.do")
    public Call<JsonResult<List<NoviceWelfareBean>>> getUtilNoviceWelfare(@Query("mapStr") String mapStr);

    /**
     * 用户福利领取任务
     */
    @GET("task_updateUtilNoviceWelfare.do")
    public Call<JsonResult<Object>> receiveNoviceWelfare(@Query("mapStr") String mapStr);

    /**
     * 用户获取充值任务
     */
    @GET("task_getUtilNoviceRecharge.do")
    public Call<JsonResult<List<NoviceWelfareBean>>> getUtilNoviceRecharge(@Query("mapStr") String mapStr);

    /**
     * 用户领取充值任务
     */
    @GET("task_updateUtilNoviceRecharge.do")
    public Call<JsonResult<Object>> receiveNoviceRecharge(@Query("mapStr") String mapStr);

    /**
     * 获取物品列表
     */
    @GET("get_gadgets_pay_list.do")
    Observable<JsonResult<List<GadgetsPayItem>>> getGadgetsPayList(@Query("mapStr") String mapStr);


    /**
     * 购买游戏道具
     */
    @GET("buy_game_gadgets.do")
    Observable<JsonResult<Object>> buyGameGadgets(@Query("mapStr") String mapStr);


    /**
     * 刷新 token
     */
    @GET("refresh_token.do ")
    public Call<JsonResult<CheckHeadTokenModelBean>> checkHeaderToken();

    /**
     * 获取用户信息
     */
    @GET("userIndex_getUserPersonal.do")
    public Call<JsonResult<PersonalBean>> getUserPersonal(@Query("mapStr") String mapStr);


    /**
     * 获取每日积分    /task_getDailyPoints.do
     */
    @GET("task_getDailyPoints.do")
    public Call<JsonResult<IntegralRankBean>> getDailyPoints(@Query("mapStr") String mapStr);

    /**
     * 领取宝箱奖励    /task_getTreasureV2.do
     */
    @GET("task_getTreasureV2.do")
    public Call<JsonResult<Object>> receiveBoxReward(@Query("mapStr") String mapStr);

    /**
     * 新兵任务奖励    /task_addTaskV2.do
     */
    @GET("task_addTaskV2.do")
    public Call<JsonResult<Object>> receiveNewTaskReward(@Query("mapStr") String mapStr);

    /**
     * 返佣领取奖励接口   /userIndex_updateShareMoney.do
     */
    @GET("userIndex_updateShareMoney.do")
    public Call< JsonResult<Object>> receivedReward(@Query("mapStr") String mapStr);

    /**
     * 修改个人信息
     */
    @GET("userIndex_updateUserPersonalInfo.do")
    public Call<JsonResult<Object>> updateUserPersonalInfo(@Query("mapStr") String mapStr);

    /**
     * 修改个人信息
     */
    @GET("userIndex_updateUserPersonalInfo.do")
    public Observable<JsonResult<RenameUserInfoUpdateResult>> updateUserPersonalInfoForRename(@Query("mapStr") String mapStr);

    /**
     * 修改用户设置
     */
    @GET("userIndex_updateUserSetUp.do")
    public Call<JsonResult<Object>> updateUserSetUp(@Query("mapStr") String mapStr);

    /**
     * 获取任务列表  /task_getTaskListV2.do
     */
    @GET("task_getTaskListV2.do")
    public Call<JsonResult<NewHomeTaskBean>> getNewTaskList(@Query("mapStr") String mapStr);

    /**
     * 经验中心  task_getExperienceCenter.do
     */
    @GET("task_getExperienceCenter.do")
    public Call<JsonResult<ExperienceLevelBean>> getExperienceLevel(@Query("mapStr") String mapStr);

    /**
     * 升级礼包     task_updateExperienceRewards.do
     */
    @GET("task_updateExperienceRewards.do")
    public Call<JsonResult<Object>> receiveExperienceRewards(@Query("mapStr") String mapStr);

    /**
     * 奖券兑换金币接口
     */
    @GET("userIndex_exchangeTicketToCoin.do")
    Observable<JsonResult<ExchangeTicket>> exchangeTicketToCoin(@Query("user_id") String user_id);

    /**
     * 新手签到  getFirstUser_signinList_V2.do
     */
    @GET("getFirstUser_signinList_V2.do")
    public Call<JsonResult<NewPlayerSignBean>> getNewPlayerSign(@Query("mapStr") String mapStr);


    /**
     * 领取签到礼包接口  /userIndex_updateFirstUser_signin_V2.do
     */
    @GET("userIndex_updateFirstUser_signin_V2.do")
    public Call<JsonResult<EmptyBean>> newPlayerSign(@Query("mapStr") String mapStr);

    /**
     * 领取签到礼包接口
     */
    @GET("userIndex_updateFirstUser_signin.do")
    public Call<JsonResult<EmptyBean>> playerSign(@Query("mapStr") String mapStr);

    /**
     * 绑定邀请码领取奖励
     */
    @GET("userIndex_bindInviteCode.do")
    public Call<JsonResult<Object>> newInviteReceivedReward(@Query("mapStr") String mapStr);


    /**
     * 搜索游戏列表
     */
    @GET("machine_searchMachineList.do")
    public Call<JsonResult<SerchMachineBean>> searchMachineList(@Query("mapStr") String mapStr);

    /**
     * 获取搜索详情
     */
    @GET("machine_getSearchDetail.do")
    public Call<JsonResult<SerchMachineBean>> getSearchDetail(@Query("mapStr") String mapStr);


    /**
     * 查询活动详情
     */
    @GET("query_promotion.do")
    public Call<JsonResult<LuckyTreeBean>> luckyTree(@Query("mapStr") String mapStr);

    /**
     * 获取活动列表
     */
    @GET("query_promotion_valid.do")
    public Call<JsonResult<ActivityBean>> activityList(@Query("mapStr") String mapStr);

    /**
     * 好运加倍转盘接口
     */
    @GET("luck_lottery_detail.do")
    public Call<JsonResult<HaoYunJiaBeiBean>> haoYunJiaBei(@Query("mapStr") String mapStr);

    /**
     * 好运加倍转盘接口
     */
    @GET("luck_lottery.do")
    public Call<JsonResult<HaoYunJiaBeiRollBean>> haoYunJiaBeiRoll(@Query("mapStr") String mapStr);

    /**
     * 累计奖池 转盘详情接口
     */
    @GET("jp_lottery_detail.do")
    public Call<JsonResult<JpWheelBean>> getJpWheelInfo(@Query("mapStr") String mapStr);

    /**
     * 累计奖池 单次转盘接口
     */
    @GET("jp_lottery.do")
    public Call<JsonResult<JpWheelRollBean>> jpWheelRoll(@Query("mapStr") String mapStr);


    /**
     * 累计奖池 多次转盘接口
     */
    @GET("jp_lottery_multi.do")
    public Call<JsonResult<JpWheelTenRollBean>> jpWheelTenRoll(@Query("mapStr") String mapStr);


    /**
     * 龙珠转盘接口
     */
    @GET("dragonBall_lottery_detail.do")
    public Call<JsonResult<HaoYunJiaBeiBean>> longZhuZhuanPan(@Query("mapStr") String mapStr);

    /**
     * 龙珠转盘接口
     */
    @GET("dragonBall_lottery.do")
    public Call<JsonResult<HaoYunJiaBeiRollBean>> longZhuZhuanPanRoll(@Query("mapStr") String mapStr);

    /**
     * 欢乐时光接口
     */
    @GET("happy_time_list.do")
    public Call<JsonResult<HappyTimeBean>> happyTime(@Query("mapStr") String mapStr);

    /**
     * 进入第三方游戏房间
     */
    @GET("userIndex_loginf4.do")
    public Call<ResponseBody> enterThirdRoom(@Query("mapStr") String mapStr);

    /**
     * h5游戏 前端登录接口
     */
    @GET("xxlUp.do")
    public Call<ResponseBody> h5GameXXlLogin(@Query("mapStr") String mapStr);

    /**
     * h5游戏 前端退出接口
     */
    @GET("xxlDown.do")
    public Call<ResponseBody> h5GameXXlOutLogin(@Query("mapStr") String mapStr);

    /**
     * h5游戏 前端操作接口
     */
    @GET("dollMoJieOperation_Tan.do")
    public Call<ResponseBody> mojieGameOperation(@Query("mapStr") String mapStr);

    /**
     * h5游戏 更新接口
     */
    @GET("doll_updateAbout.do")
    public Call<ResponseBody> mojieGameUpdate(@Query("mapStr") String mapStr);

    /**
     * h5游戏 游戏结束接口
     */
    @GET("doll_fastQuit.do")
    public Call<ResponseBody> exitThirdRoom(@Query("mapStr") String mapStr);

    /**
     * 装备装扮
     */
    @GET("costume_equip.do")
    public Observable<JsonResult<Object>> costumeEquip(@Query("mapStr") String mapStr);

    /**
     * 装备头像
     */
    @GET("costume_equip_avatar.do")
    public Observable<JsonResult<Object>> costumeEquipAvatar(@Query("mapStr") String mapStr);

    /**
     * 展示公告
     */
    @GET("costume_set_announce_show.do")
    public Observable<JsonResult<Object>> costumeSetAnnounceShow(@Query("mapStr") String mapStr);

    /**
     * 获取公告列表
     */
    @GET("costume_get_announce_list.do")
    public Observable<JsonResult<CostumeAnnounceResponse>> getCostumeAnnounceList(@Query("mapStr") String mapStr);

    /**
     * 获取头像框列表
     */
    @GET("costume_get_avatar_frame_list.do")
    public Observable<JsonResult<CostumeAvatarFrameResponse>> getCostumeAvatarFrameList(@Query("mapStr") String mapStr);

    /**
     * 头像列表
     */
    @GET("costume_get_avatar_list.do")
    public Observable<JsonResult<CostumeAvatarResponse>> getCostumeAvatarList(@Query("mapStr") String mapStr);

    /**
     * 模型列表
     */
    @GET("costume_get_model_list.do")
    public Observable<JsonResult<CostumeModelResponse>> getCostumeModelList(@Query("mapStr") String mapStr);

    /**
     * 装扮性别设置
     */
    @GET("costume_set_by_sex.do")
    public Call<JsonResult<Object>> updateUserSex(@Query("mapStr") String mapStr);

    /**
     * 用户游戏状态查询
     */
    @GET("login_checkUserGame.do")
    public Call<JsonResult<CheckUserBean>> checkUserIsInGame(@Query("mapStr") String mapStr);

    /**
     * 根据id找到对应游戏机信息并进入
     */
    @GET("doll_findMachineById.do")
    public Call<ResponseBody> findMachineById(@Query("mapStr") String mapStr);

    /**
     * 根据id找到对应游戏机信息并进入  mapStr
     */
    @GET("doll_findMachineById.do")
    public Observable<ResponseBody> findMachineById2(@Query("mapStr") String mapStr);

    /**
     * 更新娃娃机数据
     */
    @GET("doll_updateDollData.do")
    public Call<ResponseBody> gameRoomOrder(@Query("mapStr") String mapStr);

    /**
     * 添加评论留言
     */
    @GET("doll_addMsgFix.do")
    public Call<ResponseBody> addComment(@Query("mapStr") String mapStr);

    /**
     * 创建故障问题
     */
    @GET("doll_addMachineService.do")
    public Call<ResponseBody> fixMachine(@Query("mapStr") String mapStr);

    /**
     * 游戏开始 下发信息
     */
    @GET("doll_ZhuaWaWa.do")
    public Call<ResponseBody> dollMachineBigin(@Query("mapStr") String mapStr);

    /**
     * 游戏操作 下发信息，path 为接口路径
     */
    @GET("{path}")
    public Call<ResponseBody> gameOperation(@Path("path") String path, @Query("mapStr") String mapStr);

    /**
     * 游戏结束 提交数据
     */
    @GET("doll_AiSettlePre.do")
    public Call<JsonResult<DollAiSettleResponse>> dollAiSettlePre(@Query("mapStr") String mapStr);

    /**
     * 游戏结束 提交数据
     */
    @GET("doll_AiSettleConfirm.do")
    public Call<JsonResult<DollAiSettleResponse>> dollAiSettleConfirm(@Query("mapStr") String mapStr);

    /**
     * 推币机 停
     */
    @GET("doll_TuiBiJi.do")
    public Call<ResponseBody> swingStop(@Query("mapStr") String mapStr);

    /**
     * 推币机 下发
     */
    @GET("doll_TuiBiJi.do")
    public Call<ResponseBody> pushCoinGame(@Query("mapStr") String mapStr);

    /**
     * 豪华充值列表
     */
    @GET("luxuryConPurchase/luxuryConPurchase_getRechargeList.do")
    public Call<JsonResult<HaoHuaPayBean>> haoHuaPayList(@Query("mapStr") String mapStr);

    /**
     * 豪华充值限免接口
     */
    @GET("luxuryConPurchase/luxuryConPurchase_claimDailyFreeCoin.do")
    public Call<JsonResult<RewardListResponse>> getClaimFreeReward(@Query("mapStr") String mapStr);

    /**
     * 豪华充值周福利领取接口
     * luxuryConPurchase/luxuryConPurchase_claimWeekReward.do
     */
    @GET("luxuryConPurchase/luxuryConPurchase_claimWeekReward.do")
    public Call<JsonResult<RewardListResponse>> getClaimWeekReward(@Query("mapStr") String mapStr);

    /**
     * 新存钱罐 领取免费奖励
     */
    @GET("promotion/newpiggy/claim_free.do")
    public Observable<JsonResult<RewardListResponse>> getNewCqgFree(@Query("mapStr") String mapStr);

    /**
     * 新存钱罐 首页信息
     */
    @GET("promotion/newpiggy/homepage.do")
    public Observable<JsonResult<NewCqgResponse>> getNewCqgInfo(@Query("mapStr") String mapStr);

    /**
     * 获取机器列表
     */
    @GET("machine_getMachineList.do")
    public Observable<JsonResult<EvviZaResponse>>getMachineList(@Query("mapStr") String mapStr);

    /**
     * 获取子弹商店列表数据
     */
    @GET("gameBulletList/getBulletList.do")
    public Observable<JsonResult<GameBulletListResponse>> getBulletList(@Query("mapStr") String mapStr);

    /**
     * 获取用户子弹卡列表
     */
    @GET("gameBulletCard/getBulletCardList.do")
    public Observable<JsonResult<GameBulletCardListResponse>> getGameBulletCardList (@Query("mapStr") String mapStr);

    /**
     * 获取用户子弹卡余额
     */
    @GET("gameBulletCard/getBulletCardBalance.do")
    public Observable<JsonResult<Long>> getGameBulletCardBalance (@Query("mapStr") String mapStr);

    /**
     * 设备指纹匹配
     */
    @POST("terminalFingerprint/match.do")
    public Call<JsonResult<EmptyBean>> matchDevice(@Body RequestBody body);

    /**
     * 石乐志开游
     */
    @GET("promotion/slyz/start.do")
    public Observable<JsonResult<SlyzStartResponse>> slyzStart(@Query("mapStr") String mapStr);

    /**
     * 石乐志领取
     */
    @GET("promotion/slyz/claim.do")
    public Observable<JsonResult<RewardListResponse>> getSlyzPrize(@Query("mapStr") String mapStr);

    /**
     * 石乐志明细
     */
    @GET("promotion/slyz/detail.do")
    public Observable<JsonResult<SlyzResponse>> getSlyzInfo(@Query("mapStr") String mapStr);

    /**
     * 查询机器空闲提醒
     */
    @GET("query_machine_idle_reminder.do")
    public Call<JsonResult<TiXingBean>> queryMachineReminder(@Query("mapStr") String mapStr);

    /**
     * 设置机器空闲提醒
     */
    @GET("set_machine_idle_reminder.do")
    public Call<JsonResult<EmptyBean>> setMachineReminder(@Query("mapStr") String mapStr);

    /**
     * 取消机器空闲提醒
     */
    @GET("cancel_machine_idle_reminder.do")
    public Call<JsonResult<EmptyBean>> cancelMachineReminder(@Query("mapStr") String mapStr);

    /**
     * 收藏设备
     */
    @GET("collect_machine.do")
    public Call<JsonResult<EmptyBean>> collectMachine(@Query("mapStr") String mapStr);

    /**
     * 移出设备收藏
     */
    @GET("cancel_collect_machine.do")
    public Call<JsonResult<EmptyBean>> cancelCollectMachine(@Query("mapStr") String mapStr);

    /**
     * 获取收藏设备列表
     */
    @Deprecated
    @GET("machine_getCollectMachineList.do")
    public Call<JsonResult<EvviZaBean>> getCollectMachineList(@Query("mapStr") String mapStr);

    /**
     * 获取收藏设备列表
     */
    @GET("machine_getCollectMachineList.do")
    public Observable<JsonResult<EvviZaResponse>> getCollectMachineList2(@Query("mapStr") String mapStr);

    /**
     * 获取最近设备信息
     */
    @GET("machine_getRecentMachine.do")
    public Observable<JsonResult<RecentMachine>> getRecentMachine(@Query("mapStr") String mapStr);

    /**
     * 获取首冲信息
     */
    @GET("userIndex_getRechargeList.do")
    public Call<JsonResult<RechargeBean>> getRechargeList(@Query("mapStr") String mapStr);

    /**
     * 获取首冲大金双倍接口
     */
    @GET("userIndex_getRechargeList.do")
    public Call<JsonResult<BaoJiGifBean>> getRecharge_BaojiList(@Query("mapStr") String mapStr);

    /**
     * 获取钻石中心信息
     */
    @GET("diamond_getRechargeList.do")
    public Call<JsonResult<RechargeBean>> getDiamondRechargeList(@Query("mapStr") String mapStr);

    /**
     * 获取彩珠充值信息
     */
    @GET("marble_getRechargeList.do")
    public Call<JsonResult<RechargeBean>> getMarbleRechargeList(@Query("mapStr") String mapStr);

    /**
     * 投币间隔
     */
    @GET("machine_getMachineCoinInterval.do")
    public Observable<JsonResult<MachineCoinIntervalData>> getMachineCoinInterval(@Query("mapStr") String mapStr);

    /**
     * 奖券中心
     */
    @GET("userIndex_getTicketCenter.do")
    public Observable<JsonResult<TicketCenterBean>> getTicketCenter(@Query("user_id") String user_id);

    /**
     * 充值明细
     */
    @GET("userIndex_getUserRechargeDetail.do")
    public Observable<JsonResult<RechargeRecordResponse>> getUserRechargeDetail(@Query("user_id") String user_id);

    /**
     * 充值明细 - 隐藏订单
     */
    @GET("userIndex_hideUserRechargeDetail.do")
    public Observable<JsonResult<Object>> hideUserRechargeDetail(@Query("user_id") String user_id,@Query("recharge_id") String recharge_id);

    /**
     * 金币、积分信息
     */
    @GET("userIndex_getUserCurrency.do")
    public Observable<JsonResult<UserCurrency>> getUserCurrency(@Query("user_id") String user_id);

    /**
     * 彩珠记录明细
     */
    @GET("marble_getUserMarbleDetail.do")
    public Observable<JsonResult<HoodleRecordResponse>> getUserMarbleRecordDetail(@Query("mapStr") String mapStr);

    /**
     * 彩珠机彩珠中奖记录
     */
    @GET("machine_marbleWinRecord.do")
    public Observable<JsonResult<MarbleRecordResponse>> getMarbleRecord(@Query("mapStr") String mapStr);


    /**
     * 兑换充值规则明细
     */
    @GET("exchangeCard_getMallList.do")
    public Observable<JsonResult<ExchangeRechargeResponse>> getExchangeCardMallList(@Query("mapStr") String mapStr);

    /**
     * 兑换充值&&明细
     */
    @GET("exchangeCard_getUserExchangeLog.do")
    public Observable<JsonResult<ExchangeRecordResponse>> getExchangeRecordList(@Query("mapStr") String mapStr);

    /**
     * 钻石明细
     */
    @GET("diamond_getUserDiamondDetail.do")
    public Observable<JsonResult<DiamondRecordResponse>> getUserDiamondDetail(@Query("user_id") String userId, @Query("page") int page);

    /**
     * 奖券记录明细
     */
    @GET("userIndex_getUserTicketDetail.do")
    public Observable<JsonResult<LotteryRecordResponse>> getLotteryRecord(@Query("user_id") String userId,@Query("page") int page);

    /**
     * 获取用户地址
     */
    @GET("user_getUserAddress.do")
    public Observable<JsonResult<UserAddressResponse>> getUserAddress(@Query("mapStr") String mapStr);

    /**
     * 保存用户地址
     */
    @GET("user_saveUserAddress.do")
    public Observable<JsonResult<UserAddressResponse>> saveUserAddress(@Query("mapStr") String mapStr);

    /**
     * 查看哪些设备发生过故障未修复
     */
    @GET("selectUnderRepair.do")
    public Observable<JsonResult<RepairResponse>> selectUnderRepair(@Query("mapStr") String mapStr);

    /**
     * The user id goes as a plain user_id query value rather than inside mapStr. If userId is
     * null, Retrofit leaves the parameter out rather than sending an empty value. The reply
     * decodes into the same NewPlayCardResponse as getNewPlayCardStatus, so one handler can
     * process the card state after activating it and after querying it.
     */
    @GET("newPlayCard/activate.do")
    public Observable<JsonResult<NewPlayCardResponse>> activateNewPlayCard(@Query("user_id") String userId);

    /**
     * Returns a Call that can run only once. Executing or enqueuing the same instance a second
     * time throws IllegalStateException, so repeating the request needs clone() or a fresh call to
     * this method.
     */
    @GET("query_promotion_center.do")
    public Call<JsonResult<ActivityCenter>> activityCenterList(@Query("user_id") String userId);

    /**
     * The data is typed Object, so the converter produces whatever generic structure it uses for
     * untyped JSON, and callers have to inspect or cast it. The reply can be read back through
     * getSigninData, which decodes into SignInBean.
     */
    @GET("userIndex_updateUser_signin.do")
    public Call<JsonResult<Object>> addSigninData(@Query("mapStr") String mapStr);

    /**
     * The reply comes back as a raw ResponseBody with no conversion. The caller reads it and must
     * close it to release the connection; reading it with string() closes it as part of the read.
     */
    @GET("ali_pay.do")
    public Call<ResponseBody> alipay(@Query("mapStr") String mapStr);

    /**
     * Keyed only by channel_id. loginUpdateVersion also sends user_id but decodes into the same
     * VersionBean, so both can feed one upgrade check.
     */
    @GET("app_upgrade_check.do")
    public Call<JsonResult<VersionBean>> appUpgradeCheck(@Query("channel_id") String channelId);

    /**
     * The Observable is cold: the HTTP request starts when something subscribes, and each further
     * subscription sends a new request.
     */
    @GET("businessGet.do")
    public Observable<JsonResult<BusinessGetResponse>> businessGet(@Query("mapStr") String mapStr);

    /**
     * Decodes into UseGamePropsBean, the same type as useGameProps. The buy-only call
     * buyGameGadgets, by contrast, returns untyped Object.
     */
    @GET("buyAndUse_game_gadgets.do")
    public Observable<JsonResult<UseGamePropsBean>> buyAndUseGameProps(@Query("mapStr") String mapStr);

    /**
     * Shares the jp_photo_audit path prefix with submitJpPhoto, getJpPhotoRecord and
     * getJpPhotoRule. Only getJpPhotoRule of these is a Call; the other three are Observables.
     */
    @GET("jp_photo_audit_cooldown.do")
    public Observable<JsonResult<JpPhotoCooldown>> checkJpPhotoCooldown(@Query("mapStr") String mapStr);

    /**
     * Decodes into CheckUserBean, the same type as checkUserIsInGame, although the two use
     * different paths.
     */
    @GET("check_vip.do")
    public Call<JsonResult<CheckUserBean>> checkUserVip(@Query("mapStr") String mapStr);

    /**
     * One of four money_box paths, each with its own bean: query_money_box_total here,
     * get_money_box in getCunQianGuan, query_money_box_detail in qunQianGuanRecord and
     * money_box_instruction in qunQianGuanRule.
     */
    @GET("query_money_box_total.do")
    public Call<JsonResult<CunQianGuanBean>> cunQianGuan(@Query("mapStr") String mapStr);

    /**
     * Each community_ call takes only mapStr. fatie, deleteQuanZi and unLikeQuanZi decode into
     * EmptyBean, while the find, shield, like, report, list and circle calls each declare a bean
     * of their own.
     */
    @GET("community_delPost.do")
    public Call<JsonResult<EmptyBean>> deleteQuanZi(@Query("mapStr") String mapStr);

    /**
     * Declared as a Call, so Retrofit starts nothing by itself. The caller either blocks on
     * execute() or passes a callback to enqueue().
     */
    @GET("userIndex_deleteUser_info.do")
    public Call<JsonResult<Object>> deleteUser(@Query("mapStr") String mapStr);

    /**
     * Decodes into WWJRecord. The machine_ game log calls getGameRecord and getGameRecordLog
     * decode into GameRecordBean, so their results cannot be swapped with this one.
     */
    @GET("machine_dollCatchingRecord.do")
    public Call<JsonResult<WWJRecord>> dollCatchingRecord(@Query("mapStr") String mapStr);

    /**
     * Targets exchangeCard_exchangeItem and decodes into ExchangeMallResponse.
     * getExchangeCardMallList and getExchangeRecordList under the same prefix return their own
     * response types.
     */
    @GET("exchangeCard_exchangeItem.do")
    public Observable<JsonResult<ExchangeMallResponse>> exchangeMall(@Query("mapStr") String mapStr);

    /**
     * 发帖
     */
    @GET("community_addPost.do")
    public Call<JsonResult<EmptyBean>> fatie(@Query("mapStr") String mapStr);

    /**
     * Uses community_findPostByUser, which differs from getQuanZiList's community_findPost in path
     * and bean. Both take only mapStr, so any selection of user or page has to be encoded there.
     */
    @GET("community_findPostByUser.do")
    public Call<JsonResult<FindQuanZiBean>> findQuanZi(@Query("mapStr") String mapStr);

    /**
     * The Java name differs from the path community_shieldPost, so trace server behaviour by the
     * path. The reply decodes into QuanZiForbidBean.
     */
    @GET("community_shieldPost.do")
    public Call<JsonResult<QuanZiForbidBean>> forbidQuanZi(@Query("mapStr") String mapStr);

    /**
     * This payment call wraps its bean in JsonResult. hftxPay, kqPay, ybPay, wechatPay and the
     * three yinsheng calls are typed with a bare bean instead.
     */
    @GET("fuyou_payApp.do")
    public Call<JsonResult<FuYouPayBean>> fuYouPay(@Query("mapStr") String mapStr);

    /**
     * Takes no parameters. The request carries only the path plus whatever the underlying HTTP
     * client adds to every call.
     */
    @GET("userIndex_AboutUs.do")
    public Call<JsonResult<AboutUsBean>> getAboutUsList();

    /**
     * Shares userIndex_getUserCardVoucher with getUserCoupon. This declaration fills
     * CardVoucherBean and the other fills CouponBean from that one path's reply.
     */
    @GET("userIndex_getUserCardVoucher.do")
    public Call<JsonResult<CardVoucherBean>> getCardVoucherList(@Query("mapStr") String mapStr);

    /**
     * Keyed by channel_id and takes no user id argument, like appUpgradeCheck and getDefaultIcon.
     */
    @GET("getChannelAppId.do")
    public Observable<JsonResult<ChannelAppInfoResponse>> getChannelAppId(@Query("channel_id") String channelId);

    /**
     * Uses the path costume/getBubbleList.do, with a slash, while the other costume calls use
     * costume_ names. Both forms resolve against the same base URL.
     */
    @GET("costume/getBubbleList.do")
    public Observable<JsonResult<CostumeChatResponse>> getCostumeChatFrameList(@Query("mapStr") String mapStr);

    /**
     * Targets get_money_box and decodes into GetCunQianGuanBean, which is a different type from
     * the CunQianGuanBean returned by cunQianGuan.
     */
    @GET("get_money_box.do")
    public Call<JsonResult<GetCunQianGuanBean>> getCunQianGuan(@Query("mapStr") String mapStr);

    /**
     * Decodes into UserInfo, the same type the login calls return, but it needs only a channel id.
     */
    @GET("publicUtil_getDefaultIcon.do")
    public Call<JsonResult<UserInfo>> getDefaultIcon(@Query("channel_id") String channelId);

    /**
     * Sends mapStr to userIndex_getDailyGifts and decodes the data into EveryDayGifBean.
     */
    @GET("userIndex_getDailyGifts.do")
    public Call<JsonResult<EveryDayGifBean>> getEveryDayGift(@Query("mapStr") String mapStr);

    /**
     * One of four userrelief/ calls, each with its own response type: this one, getReliefGiftList,
     * homepageIsTan and triggerReliefGif.
     */
    @GET("userrelief/userrelief_getfree.do")
    public Observable<JsonResult<FreeReliefGifResponse>> getFreeReliefGif(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to machine_getUtilPlayInstructions; the data decodes into GameDescriptionBean.
     */
    @GET("machine_getUtilPlayInstructions.do")
    public Call<JsonResult<GameDescriptionBean>> getGameDescription(@Query("mapStr") String mapStr);

    /**
     * The path differs from getGameStoreProps only by the user_ prefix. The two decode into
     * GameProps and GameStoreProps respectively.
     */
    @GET("user_game_gadgets_List.do")
    public Observable<JsonResult<GameProps>> getGameProps(@Query("mapStr") String mapStr);

    /**
     * Shares GameRecordBean with getGameRecordLog; the only difference between the two calls is
     * the Class suffix on that call's path.
     */
    @GET("machine_getMachineGameLog.do")
    public Call<JsonResult<GameRecordBean>> getGameRecord(@Query("mapStr") String mapStr);

    /**
     * Returns the same GameRecordBean as getGameRecord, so one handler can process either reply.
     */
    @GET("machine_getMachineGameLogClass.do")
    public Call<JsonResult<GameRecordBean>> getGameRecordLog(@Query("mapStr") String mapStr);

    /**
     * Room chat and world chat lists both decode into GameRoomChitchatListResponse, so a single
     * parser handles both.
     */
    @GET("gameRoomChitchat/getGameRoomChitchatList.do")
    public Observable<JsonResult<GameRoomChitchatListResponse>> getGameRoomChitchatList(@Query("mapStr") String mapStr);

    /**
     * Decodes into GameStoreProps. Items come from here, while buyGameGadgets, useGameProps and
     * buyAndUseGameProps act on them.
     */
    @GET("game_gadgets_List.do")
    public Observable<JsonResult<GameStoreProps>> getGameStoreProps(@Query("mapStr") String mapStr);

    /**
     * Same response type as getGameRoomChitchatList, but served from the gameWorldChitchat/
     * prefix.
     */
    @GET("gameWorldChitchat/getGameWorldChitchatList.do")
    public Observable<JsonResult<GameRoomChitchatListResponse>> getGameWorldChitchatList(@Query("mapStr") String mapStr);

    /**
     * Reads the invite page data into HiringInfoBean. Claiming the invite reward goes through
     * getHiringReward, which uses a different path and bean.
     */
    @GET("userIndex_getInviteRewardPageData.do")
    public Observable<JsonResult<HiringInfoBean>> getHiringInfo(@Query("mapStr") String mapStr);

    /**
     * Decodes the claim result into HiringRewardBean. It takes only mapStr, so the caller has to
     * encode which reward to claim there.
     */
    @GET("userIndex_claimInviteReward.do")
    public Observable<JsonResult<HiringRewardBean>> getHiringReward(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to userIndex_getIntegralConversion; the data decodes into IntegralExchangeBean.
     */
    @GET("userIndex_getIntegralConversion.do")
    public Call<JsonResult<IntegralExchangeBean>> getIntegralExchange(@Query("mapStr") String mapStr);

    /**
     * Lists submissions as JpPhotoRecordListResponse. It is an Observable, so each subscription
     * fetches the list again.
     */
    @GET("jp_photo_audit_list.do")
    public Observable<JsonResult<JpPhotoRecordListResponse>> getJpPhotoRecord(@Query("mapStr") String mapStr);

    /**
     * The only jp_photo_audit call declared as a Call; it reads the detail into JpPhotoRule.
     */
    @GET("jp_photo_audit_detail.do")
    public Call<JsonResult<JpPhotoRule>> getJpPhotoRule(@Query("mapStr") String mapStr);

    /**
     * Paired with jpRankingLike, which uses a separate path and decodes into JpRankLikeResponse.
     */
    @GET("jp_ranking.do")
    public Observable<JsonResult<JpRankListResponse>> getJpRankList(@Query("mapStr") String mapStr);

    /**
     * The luckyPacket/ calls use named query values instead of mapStr. This one sends only
     * user_id; if that is null, the parameter is left out of the URL.
     */
    @GET("luckyPacket/config.do")
    public Observable<JsonResult<LuckyPacketConfigResponse>> getLuckyPacketConfig(@Query("user_id") String userId);

    /**
     * Both ids are appended in declaration order. For example, userId "u1" and packetId "p9" give
     * luckyPacket/detail.do?user_id=u1&packet_id=p9.
     */
    @GET("luckyPacket/detail.do")
    public Observable<JsonResult<LuckyPacketDetailResponse>> getLuckyPacketDetail(@Query("user_id") String userId,
            @Query("packet_id") String packetId);

    /**
     * page and pageSize are ints, so they are always sent and cannot be left out. For example,
     * page 2 with pageSize 20 appends user_id=…&page=2&page_size=20, with the numbers written as
     * decimal text.
     */
    @GET("luckyPacket/list.do")
    public Observable<JsonResult<LuckyPacketListResponse>> getLuckyPacketList(@Query("user_id") String userId,
            @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Takes the same three arguments as getLuckyPacketList but hits luckyPacket/my.do and decodes
     * into LuckyPacketMyResponse.
     */
    @GET("luckyPacket/my.do")
    public Observable<JsonResult<LuckyPacketMyResponse>> getLuckyPacketMy(@Query("user_id") String userId,
            @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Marked deprecated, so uses of it draw a compiler warning. getMemberCenterV2 and
     * getMemberCenterV3 call separate endpoints with their own beans.
     */
    @Deprecated
    @GET("userIndex_getMemberCenter.do")
    public Call<JsonResult<MemberCenterBean>> getMemberCenter(@Query("mapStr") String mapStr);

    /**
     * Takes no mapStr at all, unlike V1 and V3, so the request carries only what the HTTP client
     * adds.
     */
    @GET("userIndex_getMemberCenter_V2.do")
    public Observable<JsonResult<MemberCenterV2Bean>> getMemberCenterV2();

    /**
     * Uses userIndex_getMemberCenter_new and decodes into MemberCenterV3Response.
     */
    @GET("userIndex_getMemberCenter_new.do")
    public Observable<JsonResult<MemberCenterV3Response>> getMemberCenterV3(@Query("mapStr") String mapStr);

    /**
     * Sends user_id and machine_id as separate query values; a null value for either drops that
     * parameter from the URL.
     */
    @GET("newPlayCard/reminder.do")
    public Observable<JsonResult<NewPlayCardReminderResponse>> getNewPlayCardReminder(@Query("user_id") String userId,
            @Query("machine_id") String machineId);

    /**
     * Reads the same NewPlayCardResponse that activateNewPlayCard returns, keyed only by user_id.
     */
    @GET("newPlayCard/status.do")
    public Observable<JsonResult<NewPlayCardResponse>> getNewPlayCardStatus(@Query("user_id") String userId);

    /**
     * Sends mapStr to userIndex_getCoustomer, with the path spelled exactly as the server expects,
     * and decodes into OnlineServiceBean.
     */
    @GET("userIndex_getCoustomer.do")
    public Call<JsonResult<OnlineServiceBean>> getOnlineCustomService(@Query("mapStr") String mapStr);

    /**
     * Data is untyped Object, so callers usually look only at the JsonResult envelope and not at
     * the data.
     */
    @GET("userIndex_megSendCode.do")
    public Call<JsonResult<Object>> getPhoneCode(@Query("mapStr") String mapStr);

    /**
     * The three promotion/growthpiggy/ calls use different styles. getAward is a Call returning
     * RewardBean, get_detail_list is an Observable returning PiggyBankBean, and homepage is a Call
     * returning PiggyBankBean.
     */
    @GET("promotion/growthpiggy/getAward.do")
    public Call<JsonResult<RewardBean>> getPiggyAward(@Query("mapStr") String mapStr);

    /**
     * Shares PiggyBankBean with getPiggyInfo but is an Observable, so the two need different
     * handling on the calling side.
     */
    @GET("promotion/growthpiggy/get_detail_list.do")
    public Observable<JsonResult<PiggyBankBean>> getPiggyDetailList(@Query("mapStr") String mapStr);

    /**
     * Runs once per Call instance; to refresh the homepage data, make a new call through this
     * method or use clone().
     */
    @GET("promotion/growthpiggy/homepage.do")
    public Call<JsonResult<PiggyBankBean>> getPiggyInfo(@Query("mapStr") String mapStr);

    /**
     * Reads problem groups into QaqGroupBean. getQaqProblem and sendQaqProblem cover the
     * individual items and new reports.
     */
    @GET("problem_typeList.do")
    public Call<JsonResult<QaqGroupBean>> getQaqGroup(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to problem_getCommon and decodes into QaqBean.
     */
    @GET("problem_getCommon.do")
    public Call<JsonResult<QaqBean>> getQaqProblem(@Query("mapStr") String mapStr);

    /**
     * Targets community_findPost and decodes into QuanZiBean.
     */
    @GET("community_findPost.do")
    public Call<JsonResult<QuanZiBean>> getQuanZiList(@Query("mapStr") String mapStr);

    /**
     * Targets community_circle and decodes into QuanZiTitleBean.
     */
    @GET("community_circle.do")
    public Call<JsonResult<QuanZiTitleBean>> getQuanZiTitle(@Query("mapStr") String mapStr);

    /**
     * Takes no arguments. getQuestionGroupItem decodes into the same HomeHelpBean from a different
     * path.
     */
    @GET("question_getQuestionGroup.do")
    public Call<JsonResult<HomeHelpBean>> getQuestionGroup();

    /**
     * Shares HomeHelpBean with getQuestionGroup, so one handler can process both the group and
     * item replies.
     */
    @GET("question_getQuestion.do")
    public Call<JsonResult<HomeHelpBean>> getQuestionGroupItem(@Query("mapStr") String mapStr);

    /**
     * Calls userIndex_updateRealNameAuthentication even though the method is named get; its data
     * decodes into IdCardBean.
     */
    @GET("userIndex_updateRealNameAuthentication.do")
    public Call<JsonResult<IdCardBean>> getRealNameAuthentication(@Query("mapStr") String mapStr);

    /**
     * Reads the tip into RealNameBean, separately from the update call above.
     */
    @GET("userIndex_getRealNameAuthenticationTip.do")
    public Call<JsonResult<RealNameBean>> getRealNameAuthenticationTip(@Query("mapStr") String mapStr);

    /**
     * Lists relief gift recharge options as ReliefGiftListResponse.
     */
    @GET("userrelief/userrelief_getRechargeList.do")
    public Observable<JsonResult<ReliefGiftListResponse>> getReliefGiftList(@Query("mapStr") String mapStr);

    /**
     * Same path as getSearchDetail, but as an Observable decoding into SearchDetailResponse
     * instead of a Call with SerchMachineBean.
     */
    @GET("machine_getSearchDetail.do")
    public Observable<JsonResult<SearchDetailResponse>> getSearchDetail2(@Query("mapStr") String mapStr);

    /**
     * Reads the promotion/sevennewhappy homepage data. Claims go through receiveSevenDayReward,
     * which returns a list.
     */
    @GET("promotion/sevennewhappy/homepage.do")
    public Observable<JsonResult<SevenDayCarnivalResponse>> getSevenDayCarnival(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to invite.do and decodes into ShareModelBean.
     */
    @GET("invite.do")
    public Call<JsonResult<ShareModelBean>> getShareUrl(@Query("mapStr") String mapStr);

    /**
     * Reads into SignInBean; addSigninData posts the sign-in, and its result is untyped.
     */
    @GET("userIndex_getSigninData.do")
    public Call<JsonResult<SignInBean>> getSigninData(@Query("mapStr") String mapStr);

    /**
     * Sends user_id and task_id as named values. supplyPromotionLottery returns the same
     * SupplyTaskReward type.
     */
    @GET("get_supply_task_reward.do")
    public Observable<JsonResult<SupplyTaskReward>> getSupplyTaskReward(@Query("user_id") String userId,
            @Query("task_id") String taskId);

    /**
     * Same path as getCardVoucherList, decoded here into CouponBean.
     */
    @GET("userIndex_getUserCardVoucher.do")
    public Call<JsonResult<CouponBean>> getUserCoupon(@Query("mapStr") String mapStr);

    /**
     * The data is a List. Whether an empty list or null comes back when there are no rows depends
     * on the server and the converter, so callers need to handle both.
     */
    @GET("userIndex_getUserGoldDetail.do")
    public Call<JsonResult<List<IntegralDetailData>>> getUserGoldDetail(@Query("mapStr") String mapStr);

    /**
     * Same element type as getUserGoldDetail, IntegralDetailData, but a different path.
     */
    @GET("userIndex_getUserIntegralDetail.do")
    public Call<JsonResult<List<IntegralDetailData>>> getUserIntegralDetail(@Query("mapStr") String mapStr);

    /**
     * Decodes into the nested type AboutUsBean.AboutUsData, not the outer AboutUsBean used by
     * getAboutUsList.
     */
    @GET("util_getUtilInitData.do")
    public Call<JsonResult<AboutUsBean.AboutUsData>> getUtilInitData(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to vipUpgradeGift/info and decodes into VipUpgradeGiftResponse.
     */
    @GET("vipUpgradeGift/info.do")
    public Observable<JsonResult<VipUpgradeGiftResponse>> getVipUpgradeGiftInfo(@Query("mapStr") String mapStr);

    /**
     * Takes no parameters and decodes into MyCodeBean.
     */
    @GET("userIndex_getWelfareCode.do")
    public Call<JsonResult<MyCodeBean>> getWelfareCode();

    /**
     * The welfare/ calls return three different types: task_list_tui_task gives
     * WelfareGameResponse, task_list gives WelfareTaskResponse, and the two claim calls give
     * WelfareGetResponse.
     */
    @GET("welfare/task_list_tui_task.do")
    public Observable<JsonResult<WelfareGameResponse>> getWelfareGameTask(@Query("mapStr") String mapStr);

    /**
     * Reads the welfare task list; claims go through welfareTaskGet or welfareTaskGetAll.
     */
    @GET("welfare/task_list.do")
    public Observable<JsonResult<WelfareTaskResponse>> getWelfareTaskList(@Query("mapStr") String mapStr);

    /**
     * Data decodes into EmptyBean, so the caller reads the outcome from the JsonResult wrapper.
     */
    @GET("get_wm_card_by_id.do")
    public Call<JsonResult<EmptyBean>> getWmCardReward(@Query("mapStr") String mapStr);

    /**
     * Reads into XuHangGiftBoxBean; xuHangGift and getXuHangFreeReward use the rc_gift and
     * rc_daily paths.
     */
    @GET("get_rc_gift_treasure_box.do")
    public Call<JsonResult<XuHangGiftBoxBean>> getXuHangBox(@Query("mapStr") String mapStr);

    /**
     * Shares RewardListResponse with several other claim calls, including getClaimFreeReward,
     * getClaimWeekReward, getNewCqgFree and getSlyzPrize, so one reward display can handle all of
     * them.
     */
    @GET("get_rc_daily_free_coin.do")
    public Call<JsonResult<RewardListResponse>> getXuHangFreeReward(@Query("mapStr") String mapStr);

    /**
     * Sends user_id and packet_id just like getLuckyPacketDetail, but decodes into
     * LuckyPacketGrabResponse.
     */
    @GET("luckyPacket/grab.do")
    public Observable<JsonResult<LuckyPacketGrabResponse>> grabLuckyPacket(@Query("user_id") String userId,
            @Query("packet_id") String packetId);

    /**
     * Returns a raw ResponseBody like the other doll_ game commands. The caller parses the body
     * and must close it.
     */
    @GET("doll_WanShengYe.do")
    public Call<ResponseBody> halloweenGame(@Query("mapStr") String mapStr);

    /**
     * Decodes a bare KqPayBean with no JsonResult wrapper, the same type as kqPay, even though the
     * path is hftx_payApp.
     */
    @GET("hftx_payApp.do")
    public Call<KqPayBean> hftxPay(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to userrelief_homepage_istan and decodes into HomepageIsTanReliefGifResponse.
     */
    @GET("userrelief/userrelief_homepage_istan.do")
    public Observable<JsonResult<HomepageIsTanReliefGifResponse>> homepageIsTan(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr and decodes into JpRankLikeResponse.
     */
    @GET("jp_ranking_like.do")
    public Observable<JsonResult<JpRankLikeResponse>> jpRankingLike(@Query("mapStr") String mapStr);

    /**
     * Raw ResponseBody, the same handling as halloweenGame and gameOperation.
     */
    @GET("doll_TiaoTiaoQiu.do")
    public Call<ResponseBody> jumpBallGame(@Query("mapStr") String mapStr);

    /**
     * Bare KqPayBean, so the converter fills the bean from the whole reply instead of a data
     * field.
     */
    @GET("kq_payApp.do")
    public Call<KqPayBean> kqPay(@Query("mapStr") String mapStr);

    /**
     * Shares community_likePost with unLikeQuanZi. This declaration decodes into QuanZiLikeBean
     * and the other into EmptyBean, so the mapStr content is the only thing that tells the two
     * actions apart.
     */
    @GET("community_likePost.do")
    public Call<JsonResult<QuanZiLikeBean>> likeQuanZi(@Query("mapStr") String mapStr);

    /**
     * Every login path here (code, phone, visitor, and the two WeChat ones) decodes into UserInfo,
     * so one handler can process any of them.
     */
    @GET("login_by_code.do")
    public Call<JsonResult<UserInfo>> loginByCode(@Query("mapStr") String mapStr);

    /**
     * Sends user_id and then channel_id as separate query values, in that order.
     */
    @GET("login_updateVersion.do")
    public Call<JsonResult<VersionBean>> loginUpdateVersion(@Query("user_id") String userId,
            @Query("channel_id") String channelId);

    /**
     * Sends mapStr to machine_drp_set and decodes into MachineDrpSetResponse.
     */
    @GET("machine_drp_set.do")
    public Observable<JsonResult<MachineDrpSetResponse>> machineDrpSet(@Query("mapStr") String mapStr);

    /**
     * Wraps WechatBean in JsonResult, whereas wechatPay returns a bare WechatBean. The same bean
     * is therefore read at different depths of the reply.
     */
    @GET("wx_online_payApp.do")
    public Call<JsonResult<WechatBean>> newWechatPay(@Query("mapStr") String mapStr);

    /**
     * Decodes into CardRechargeBean; getWmCardReward hits get_wm_card_by_id.
     */
    @GET("new_wm_card_list.do")
    public Call<JsonResult<CardRechargeBean>> newWmCardList(@Query("mapStr") String mapStr);

    /**
     * Same JsonResult<WechatBean> shape as newWechatPay, but on the yumo path.
     */
    @GET("wx_yumo_online_payApp.do")
    public Call<JsonResult<WechatBean>> newYuMoWechatPay(@Query("mapStr") String mapStr);

    /**
     * status is an int and is always sent. For example, status 1 appends status=1 after user_id.
     */
    @GET("no_look_machine.do")
    public Observable<JsonResult<CircuseeResponse>> noLookMachine(@Query("user_id") String userId,
            @Query("status") int status);

    /**
     * Decodes into UserInfo; the whole login request is carried in mapStr.
     */
    @GET("phone_login.do")
    public Call<JsonResult<UserInfo>> phoneLogin(@Query("mapStr") String mapStr);

    /**
     * Untyped Object data; the caller reads the JsonResult envelope.
     */
    @GET("userIndex_phoneVerify.do")
    public Call<JsonResult<Object>> phoneVerify(@Query("mapStr") String mapStr);

    /**
     * 查询我的预约
     */
    @GET("machine_myAppointment.do")
    public Observable<JsonResult<AppointInfoResponse>> polling(@Query("mapStr") String mapStr);

    /**
     * Reads the money_box detail into CunQianGuanRecordBean.
     */
    @GET("query_money_box_detail.do")
    public Call<JsonResult<CunQianGuanRecordBean>> qunQianGuanRecord(@Query("mapStr") String mapStr);

    /**
     * Reads the money_box instruction into CunQianGuanBeanRule.
     */
    @GET("money_box_instruction.do")
    public Call<JsonResult<CunQianGuanBeanRule>> qunQianGuanRule(@Query("mapStr") String mapStr);

    /**
     * Returns a List of SevenDayReward, unlike the single-object replies of most other calls.
     */
    @GET("promotion/sevennewhappy/task_get.do")
    public Observable<JsonResult<List<SevenDayReward>>> receiveSevenDayReward(@Query("mapStr") String mapStr);

    /**
     * Data is a String, the same type as updateExchangeGold and getEmailCoin.
     */
    @GET("userIndex_updateGoldCoins.do")
    public Call<JsonResult<String>> receivedGoldCoins(@Query("mapStr") String mapStr);

    /**
     * Targets community_reportPost and decodes into QuanZiReportBean.
     */
    @GET("community_reportPost.do")
    public Call<JsonResult<QuanZiReportBean>> reportQuanZi(@Query("mapStr") String mapStr);

    /**
     * Same path as searchMachineList, but as an Observable decoding into SearchMachineResponse.
     */
    @GET("machine_searchMachineList.do")
    public Observable<JsonResult<SearchMachineResponse>> searchMachineList2(@Query("mapStr") String mapStr);

    /**
     * Returns String data; sendGameWorldChitchatMessage has the same shape on the world path.
     */
    @GET("gameRoomChitchat/sendMessage.do")
    public Observable<JsonResult<String>> sendGameRoomChitchatMessage(@Query("mapStr") String mapStr);

    /**
     * Mirrors the room chat send call, but under gameWorldChitchat/.
     */
    @GET("gameWorldChitchat/sendMessage.do")
    public Observable<JsonResult<String>> sendGameWorldChitchatMessage(@Query("mapStr") String mapStr);

    /**
     * Team-up posts go under gameWorldChitchat/ and return GameWorldTeamUpResponse instead of a
     * String.
     */
    @GET("gameWorldChitchat/teamUpSend.do")
    public Observable<JsonResult<GameWorldTeamUpResponse>> sendGameWorldTeamUp(@Query("mapStr") String mapStr);

    /**
     * The numbers are sent as given; this interface does no range check. For example, totalCoin
     * 1000 and count 5 append total_coin=1000&count=5, and a null skinName leaves out skin_name.
     */
    @GET("luckyPacket/send.do")
    public Observable<JsonResult<LuckyPacketSendResponse>> sendLuckyPacket(@Query("user_id") String userId,
            @Query("total_coin") long totalCoin, @Query("count") int count, @Query("skin_name") String skinName);

    /**
     * Data decodes into EmptyBean; the report content travels in mapStr.
     */
    @GET("problem_addReport.do")
    public Call<JsonResult<EmptyBean>> sendQaqProblem(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to index_qsnlock and decodes into TeenagerModeBean.
     */
    @GET("index_qsnlock.do")
    public Call<JsonResult<TeenagerModeBean>> setTeenagerMode(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to stop_gadgets and decodes into StopGadgetsBean.
     */
    @GET("stop_gadgets.do")
    public Observable<JsonResult<StopGadgetsBean>> stopGadgets(@Query("mapStr") String mapStr);

    /**
     * Data decodes into EmptyBean; checkJpPhotoCooldown has its own endpoint and reply type.
     */
    @GET("jp_photo_audit_submit.do")
    public Observable<JsonResult<EmptyBean>> submitJpPhoto(@Query("mapStr") String mapStr);

    /**
     * Reads the supply promotion detail. supplyPromotionTask and supplyPromotionLottery use
     * sibling paths.
     */
    @GET("supply_promotion_detail.do")
    public Observable<JsonResult<SupplyPromotionBean>> supplyPromotionDetail(@Query("mapStr") String mapStr);

    /**
     * Sends user_id and box_code as named values and decodes into SupplyTaskReward.
     */
    @GET("supply_promotion_lottery.do")
    public Observable<JsonResult<SupplyTaskReward>> supplyPromotionLottery(@Query("user_id") String userId,
            @Query("box_code") String boxCode);

    /**
     * Sends mapStr and decodes into SupplyPromotionTaskBean.
     */
    @GET("supply_promotion_task.do")
    public Observable<JsonResult<SupplyPromotionTaskBean>> supplyPromotionTask(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to userrelief_trigger and decodes into TriggerReliefGifResponse.
     */
    @GET("userrelief/userrelief_trigger.do")
    public Observable<JsonResult<TriggerReliefGifResponse>> triggerReliefGif(@Query("mapStr") String mapStr);

    /**
     * 取消点赞，与点赞共用接口
     */
    @GET("community_likePost.do")
    public Call<JsonResult<EmptyBean>> unLikeQuanZi(@Query("mapStr") String mapStr);

    /**
     * Raw ResponseBody like alipay; the caller has to close it after reading.
     */
    @GET("union_payApp.do")
    public Call<ResponseBody> unionpay(@Query("mapStr") String mapStr);

    /**
     * String data; the exchange details go in mapStr.
     */
    @GET("userIndex_updateExchangeGold.do")
    public Call<JsonResult<String>> updateExchangeGold(@Query("mapStr") String mapStr);

    @Multipart
    @POST("otherFile_fileEntityUploadImg.do")
    public Call<JsonResult<UploadImgBean>> uploadFile(@Part MultipartBody.Part file);

    /**
     * Decodes into UseGamePropsBean, the same type as buyAndUseGameProps.
     */
    @GET("use_game_gadgets.do")
    public Observable<JsonResult<UseGamePropsBean>> useGameProps(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to usernewer_getRechargeList and decodes into NewPlayerGiftRechargeBean.
     */
    @GET("usernewer_getRechargeList.do")
    public Call<JsonResult<NewPlayerGiftRechargeBean>> userNewerRechargeList(@Query("mapStr") String mapStr);

    /**
     * Decodes into UserInfo, like the other login calls.
     */
    @GET("visitor_login.do")
    public Call<JsonResult<UserInfo>> visitorLogin(@Query("mapStr") String mapStr);

    /**
     * Uses the path login_loginIdentifyingDataWX, while wechatLoginByCode uses login_by_weixin;
     * both return UserInfo.
     */
    @GET("login_loginIdentifyingDataWX.do")
    public Call<JsonResult<UserInfo>> wechatLogin(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to login_by_weixin and decodes into UserInfo.
     */
    @GET("login_by_weixin.do")
    public Call<JsonResult<UserInfo>> wechatLoginByCode(@Query("mapStr") String mapStr);

    /**
     * Wrapped in JsonResult and decoded into WechatMiniPayBean.
     */
    @GET("xcx_pay.do")
    public Call<JsonResult<WechatMiniPayBean>> wechatMiniPay(@Query("mapStr") String mapStr);

    /**
     * Bare WechatBean, read from the root of the reply, unlike the JsonResult-wrapped
     * newWechatPay.
     */
    @GET("wx_payApp.do")
    public Call<WechatBean> wechatPay(@Query("mapStr") String mapStr);

    /**
     * Claims one welfare task; welfareTaskGetAll returns the same WelfareGetResponse type.
     */
    @GET("welfare/task_get.do")
    public Observable<JsonResult<WelfareGetResponse>> welfareTaskGet(@Query("mapStr") String mapStr);

    /**
     * Same response type as welfareTaskGet, on the task_get_all path.
     */
    @GET("welfare/task_get_all.do")
    public Observable<JsonResult<WelfareGetResponse>> welfareTaskGetAll(@Query("mapStr") String mapStr);

    /**
     * Reads the rc_gift detail into XuHangGiftBean.
     */
    @GET("query_rc_gift_detail.do")
    public Call<JsonResult<XuHangGiftBean>> xuHangGift(@Query("mapStr") String mapStr);

    /**
     * Bare YbPayBean, with no JsonResult wrapper.
     */
    @GET("yibao_payApp.do")
    public Call<YbPayBean> ybPay(@Query("mapStr") String mapStr);

    /**
     * The three yinsheng calls all decode into a bare YinShengPayBean and differ only by path.
     */
    @GET("yinsheng_datu_payApp.do")
    public Call<YinShengPayBean> yinShengDaTuPay(@Query("mapStr") String mapStr);

    /**
     * Same bean as yinShengDaTuPay and yinShengYuMoPay.
     */
    @GET("yinsheng_payApp.do")
    public Call<YinShengPayBean> yinShengPay(@Query("mapStr") String mapStr);

    /**
     * Same bare YinShengPayBean, on the yumo path.
     */
    @GET("yinsheng_yumo_payApp.do")
    public Call<YinShengPayBean> yinShengYuMoPay(@Query("mapStr") String mapStr);

    /**
     * Sends mapStr to machine_checkFindIdle and decodes into ZhiKanKongXianBean.
     */
    @GET("machine_checkFindIdle.do")
    public Call<JsonResult<ZhiKanKongXianBean>> zhiKanKongXian(@Query("mapStr") String mapStr);

}
