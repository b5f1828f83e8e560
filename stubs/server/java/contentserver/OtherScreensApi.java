package contentserver;

/** Part of the content server replacement: the endpoints of the other version's remaining screens (tags, one category, series pictures, word wallpaper, debug forms). */
final class OtherScreensApi {

    private OtherScreensApi() {
    }

    /** The answer for the request's path, or null when the path is not one of these. */
    static Object route(ContentServer.Req q) {
        switch (q.path) {
            default:
                return null;
        }
    }
}
