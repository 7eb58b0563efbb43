/*
 * Implements the proxy cache with no storage: get always returns null, and put and release do
 * nothing.
 */
package unnamed;

public class NoOpProxyCache implements unnamed.ProxyCache {

    @Override
    public com.danikula.videocache.oOo00OO get(String url) {
        return null;
    }

    @Override
    public void put(String url, com.danikula.videocache.oOo00OO cache) {
        /* do nothing */
    }

    @Override
    public void release() {
        /* do nothing */
    }

}
