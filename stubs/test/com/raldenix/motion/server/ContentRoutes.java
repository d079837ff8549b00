/*
 * The API server stand-in's content: training plans, guides, notices paths.
 */
package com.raldenix.motion.server;

import java.util.Map;

class ContentRoutes extends Routes {
    ContentRoutes(ApiServer server) {
        super(server);
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
    }
}
