/*
 * The API server stand-in's social: feed, topics, posts, nearby people, friends, rankings paths.
 */
package com.raldenix.motion.server;

import java.util.Map;

class SocialRoutes extends Routes {
    SocialRoutes(ApiServer server) {
        super(server);
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
    }
}
