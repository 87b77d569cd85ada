/*
 * The start, the login and the shared endpoints of the backend stand-in.
 */
package stub.server;

public class CoreApi implements StubServer.Api {

    @Override
    public void register(StubServer server) {
    }
}
