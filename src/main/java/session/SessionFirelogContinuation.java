/*
 * Resumption state for FirelogPublisher.getFirebaseInstallationId: m stores the value it is
 * resumed with in result, sets the top bit of label, and calls that method again with this object,
 * which carries label, result and the publisher.
 */
package session;

@mo.e_2(c = "com.google.firebase.sessions.SessionFirelogPublisherImpl", f = "SessionFirelogPublisher.kt", l = {113}, m = "getFirebaseInstallationId")
public final class SessionFirelogContinuation extends mo.c_2 {
    public int label;

    public Object result;

    public final FirelogPublisher publisher;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return FirelogPublisher.getFirebaseInstallationId(this.publisher, this);
    }

    public SessionFirelogContinuation(FirelogPublisher firelogPublisher, ko.d_2<? super SessionFirelogContinuation> continuation2) {
        super((ko.d_2) continuation2);
        this.publisher = firelogPublisher;
    }
}
