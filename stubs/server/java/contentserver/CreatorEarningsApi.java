package contentserver;

/** Part of the content server replacement: the endpoints of creator earnings, withdrawals, real-name, ranks and works data (the other version's screens). */
final class CreatorEarningsApi {

    private CreatorEarningsApi() {
    }

    /** The answer for the request's path, or null when the path is not one of these. */
    static Object route(ContentServer.Req q) {
        switch (q.path) {
            default:
                return null;
        }
    }
}
