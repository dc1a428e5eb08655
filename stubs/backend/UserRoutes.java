package backend;

import com.google.gson.JsonObject;

/**
 * Stands in for the server's user controller: user/user-info answers the token's user, with the
 * counts of its car orders and reservations (OrderRoutes).
 */
class UserRoutes {
    UserRoutes(Server server) {
        server.route("v1_5/user/user-info", call -> {
            JsonObject orders = OrderRoutes.of(server, call.user());
            JsonObject user = Server.publicUser(call.user());
            user.addProperty("car_order_num", orders.getAsJsonArray("car_orders").size());
            user.addProperty("reservation_num", orders.getAsJsonArray("reservations").size());
            return user;
        });
    }
}
