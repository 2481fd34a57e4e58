/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import stubs.server.ApiServer.Access;

/**
 * /api/journal/...: the journal list (JournalListRequest -> JournalResponse {has_more, list}).
 */
final class JournalEndpoints {

    private JournalEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/journal/list", Access.SESSION, JournalEndpoints::list);
    }

    /** One page of the "journals" table, newest sort_number first, from the request's start. */
    private static Object list(ServerRequest req, Store store) {
        return Page.before(req, store, store.table("journals"), "sort_number").toJson("list");
    }
}
