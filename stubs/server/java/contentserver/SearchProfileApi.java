package contentserver;

/** Part of the content server replacement: the endpoints of search, explore, good pictures, videos, profile editing and preferences (the other version's screens). */
final class SearchProfileApi {

    private SearchProfileApi() {
    }

    /** The answer for the request's path, or null when the path is not one of these. */
    static Object route(ContentServer.Req q) {
        switch (q.path) {
            default:
                return null;
        }
    }
}
