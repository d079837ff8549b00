/*
 * The API server stand-in's wallet: coins, bills, transfers, red packets, VIP, daily tasks paths.
 */
package com.raldenix.motion.server;

import java.util.Map;

class WalletRoutes extends Routes {
    WalletRoutes(ApiServer server) {
        super(server);
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
    }
}
