/*
 * Gives OkHttp a DNS lookup that gets every address for a host from the platform resolver and
 * returns them with IPv4 addresses placed before the others. If the resolver throws a
 * NullPointerException, the lookup throws an UnknownHostException with the NullPointerException as
 * its cause.
 */
package com.ds.core.network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * Resolves host names with IPv4 addresses placed before the others.
 */
public class OkHttpDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            List<InetAddress> result = new ArrayList<InetAddress>();
            for (InetAddress inetAddress : InetAddress.getAllByName(hostname)) {
                if (inetAddress instanceof Inet4Address) {
                    // Each IPv4 address is inserted at index 0, so the IPv4 group ends up in the
                    // reverse of the resolver's order: IPv4 addresses A then B come out as B, A.
                    // Other addresses keep their order after them.
                    result.add(0, inetAddress);
                } else {
                    result.add(inetAddress);
                }
            }
            return result;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behavior");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
