/*
 * Fills the route table for the "game_machine" group with five entries keyed by path. Three are
 * fragment routes: the portal dialog fragment, the portal fragment and the search fragment. Two
 * are activity routes: the machine type screen and machine search. All share a null parameter-type
 * map, priority -1 and an Integer.MIN_VALUE extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renrario.portal.PortalDialogFragment;
import com.renrario.portal.PortalFragment;
import com.renrario.serch.SearchMachineActivity;
import com.renrario.serch.SearchMachineFragment;
import com.renrario.type.EvviZaTypeActivity;

import java.util.Map;

public class ARouter$$Group$$game_machine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first three puts pass RouteType.FRAGMENT, the dialog fragment included, and the last two
    // pass ACTIVITY. A target that switches between fragment and activity needs this first build
    // argument changed with it.
    atlas.put("/game_machine/df_portal_page", RouteMeta.build(RouteType.FRAGMENT, PortalDialogFragment.class, "/game_machine/df_portal_page", "game_machine", null, -1, Integer.MIN_VALUE));
    atlas.put("/game_machine/f_portal_page", RouteMeta.build(RouteType.FRAGMENT, PortalFragment.class, "/game_machine/f_portal_page", "game_machine", null, -1, Integer.MIN_VALUE));
    atlas.put("/game_machine/f_search_machine", RouteMeta.build(RouteType.FRAGMENT, SearchMachineFragment.class, "/game_machine/f_search_machine", "game_machine", null, -1, Integer.MIN_VALUE));
    atlas.put("/game_machine/game_machine_type", RouteMeta.build(RouteType.ACTIVITY, EvviZaTypeActivity.class, "/game_machine/game_machine_type", "game_machine", null, -1, Integer.MIN_VALUE));
    atlas.put("/game_machine/search_machine", RouteMeta.build(RouteType.ACTIVITY, SearchMachineActivity.class, "/game_machine/search_machine", "game_machine", null, -1, Integer.MIN_VALUE));
  }
}
