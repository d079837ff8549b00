/*
 * The API server stand-in's running: run data upload and history, sport plan, strength and coins, location, goals, calendar paths.
 */
package com.raldenix.motion.server;

import java.util.Map;

class RunRoutes extends Routes {
    RunRoutes(ApiServer server) {
        super(server);
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
    }
}
