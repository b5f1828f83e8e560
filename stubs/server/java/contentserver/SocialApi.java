package contentserver;

/** Part of the content server replacement: the endpoints of messages, favourite folders, follows, report (the other version's social screens). */
final class SocialApi {

    private SocialApi() {
    }

    /** The answer for the request's path, or null when the path is not one of these. */
    static Object route(ContentServer.Req q) {
        switch (q.path) {
            default:
                return null;
        }
    }
}
