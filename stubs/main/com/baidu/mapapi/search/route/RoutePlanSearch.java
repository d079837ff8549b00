/*
 * Stand-in for the Baidu search SDK's RoutePlanSearch: answers a walking route at once as the
 * straight line between the two nodes, walked at 5 km/h.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.utils.DistanceUtil;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        int distance = (int) Math.round(DistanceUtil.getDistance(option.from.location, option.to.location));
        int duration = distance * 36 / 50;
        if (listener != null) {
            listener.onGetWalkingRouteResult(new WalkingRouteResult(new WalkingRouteLine(distance, duration)));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
