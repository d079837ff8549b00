/*
 * The API server stand-in's chat: group chats on the server side paths.
 */
package com.raldenix.motion.server;

import java.util.Map;

class ChatRoutes extends Routes {
    ChatRoutes(ApiServer server) {
        super(server);
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
    }
}
