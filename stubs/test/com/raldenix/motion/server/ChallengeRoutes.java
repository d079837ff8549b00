/*
 * The API server stand-in's challenges and events: personal and team challenges, marathons, invite, companion and group runs, orders paths.
 */
package com.raldenix.motion.server;

import java.util.Map;

class ChallengeRoutes extends Routes {
    ChallengeRoutes(ApiServer server) {
        super(server);
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
    }
}
