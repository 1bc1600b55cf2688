/*
 * Fills the router's route table for the "game" group. loadInto puts one RouteMeta per game screen
 * into the caller's atlas map, keyed by route path. Every entry is an activity route with a null
 * parameter-type map, priority -1 and Integer.MIN_VALUE as its extra value. The entries differ
 * only in path and target class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.game.openFire.OpenFireGameActivity;
import com.game.verticalGame.bakeria.BakeriaActivity;
import com.game.verticalGame.bouncing.BouncingBallActivity;
import com.game.verticalGame.circus.CircusActivity;
import com.game.verticalGame.die.DieDieLeActivity;
import com.game.verticalGame.gold.GoldLegendActivity;
import com.game.verticalGame.hoodle.HoodleActivity;
import com.game.verticalGame.newVertical.NewVerticalGameActivity;
import com.game.verticalGame.newVerticalAmusement.NewVerticalAmusementGameActivity;
import com.game.verticalGame.pushing_coins.PushingCoinsActivity;
import com.game.verticalGame.skyPower.SkyPowerActivity;
import com.game.verticalGame.thirdGame.ThirdGameActivity;
import com.game.verticalGame.tn.TaoNiuActivity;
import com.game.verticalGame.wawa.WaWaJiActivity;

import java.util.Map;

public class ARouter$$Group$$game implements IRouteGroup {
  /**
   * The caller supplies and owns the atlas; this method only adds to it and returns nothing.
   * Calling it twice puts the same fourteen keys again, replacing each earlier RouteMeta with a
   * new one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each map key repeats the path passed to build, and the group argument "game" matches the
    // path's first segment. A new entry must keep all three in step, and a repeated key would
    // silently replace the earlier entry because Map.put overwrites.
    atlas.put("/game/baking", RouteMeta.build(RouteType.ACTIVITY, BakeriaActivity.class, "/game/baking", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/bouncing_ball", RouteMeta.build(RouteType.ACTIVITY, BouncingBallActivity.class, "/game/bouncing_ball", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/circus", RouteMeta.build(RouteType.ACTIVITY, CircusActivity.class, "/game/circus", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/die_die_le", RouteMeta.build(RouteType.ACTIVITY, DieDieLeActivity.class, "/game/die_die_le", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/gold_legend", RouteMeta.build(RouteType.ACTIVITY, GoldLegendActivity.class, "/game/gold_legend", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/hoodle", RouteMeta.build(RouteType.ACTIVITY, HoodleActivity.class, "/game/hoodle", "game", null, -1, Integer.MIN_VALUE));
    // Keys are written in alphabetical order, so "new_vertical_amusement_game" comes before
    // "new_vertical_game". This order has no effect on lookups by key.
    atlas.put("/game/new_vertical_amusement_game", RouteMeta.build(RouteType.ACTIVITY, NewVerticalAmusementGameActivity.class, "/game/new_vertical_amusement_game", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/new_vertical_game", RouteMeta.build(RouteType.ACTIVITY, NewVerticalGameActivity.class, "/game/new_vertical_game", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/open_fire_game", RouteMeta.build(RouteType.ACTIVITY, OpenFireGameActivity.class, "/game/open_fire_game", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/pushing_coins", RouteMeta.build(RouteType.ACTIVITY, PushingCoinsActivity.class, "/game/pushing_coins", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/sky_power", RouteMeta.build(RouteType.ACTIVITY, SkyPowerActivity.class, "/game/sky_power", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/tao_niu", RouteMeta.build(RouteType.ACTIVITY, TaoNiuActivity.class, "/game/tao_niu", "game", null, -1, Integer.MIN_VALUE));
    // Callers reach ThirdGameActivity through the path "/game/third_vertical_game", so the path
    // string has to be used exactly as written here.
    atlas.put("/game/third_vertical_game", RouteMeta.build(RouteType.ACTIVITY, ThirdGameActivity.class, "/game/third_vertical_game", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/wa_wa_ji", RouteMeta.build(RouteType.ACTIVITY, WaWaJiActivity.class, "/game/wa_wa_ji", "game", null, -1, Integer.MIN_VALUE));
  }
}
