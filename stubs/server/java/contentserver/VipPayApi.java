package contentserver;

/** Part of the content server replacement: the endpoints of WeChat-pay VIP products and orders (the other version's screens). */
final class VipPayApi {

    private VipPayApi() {
    }

    /** The answer for the request's path, or null when the path is not one of these. */
    static Object route(ContentServer.Req q) {
        switch (q.path) {
            default:
                return null;
        }
    }
}
