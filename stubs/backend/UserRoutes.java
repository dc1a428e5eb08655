package backend;

/**
 * Stands in for the server's user controller: user/user-info answers the token's user.
 */
class UserRoutes {
    UserRoutes(Server server) {
        server.route("v1_5/user/user-info", call -> Server.publicUser(call.user()));
    }
}
