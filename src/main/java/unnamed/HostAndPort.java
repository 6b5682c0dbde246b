/*
 * Holds a host and port and parses them from a "host:port" string, falling back to a default port.
 * toSocketAddress turns the parsed result into an InetSocketAddress.
 */
package unnamed;

import java.net.InetSocketAddress;

public final class HostAndPort {
    public String host;
    public int port;

    public HostAndPort(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    /**
     * Splits at the last colon, so "a:b:80" gives host "a:b" and port 80. With no colon the whole
     * string is the host. A non-numeric or non-positive port keeps defaultPort, but the host is
     * still cut: "host:" gives "host".
     */
    public static HostAndPort parse(String hostPortString, int defaultPort) {
        int portPos = hostPortString.lastIndexOf(":");
        String host;
        int port = defaultPort;
        if (portPos != -1) {
            host = hostPortString.substring(0, portPos);
            String portStr = hostPortString.substring(portPos + 1);
            try {
                int tempPort = Integer.parseInt(portStr);
                port = tempPort > 0 ? tempPort : port;
            } catch (NumberFormatException ignored) {
            }
        } else {
            host = hostPortString;
        }
        return new HostAndPort(host, port);
    }

    public static InetSocketAddress toSocketAddress(String hostPortString, int defaultPort) {
        HostAndPort hostAndPort = parse(hostPortString, defaultPort);
        // InetSocketAddress tries to resolve the host name and rejects ports above 65535.
        return new InetSocketAddress(hostAndPort.getHost(), hostAndPort.getPort());
    }

    @Override
    public String toString() {
        // A port of zero or below prints only the host, which parse yields only when defaultPort
        // is such a value.
        return port <= 0 ? host : host + ":" + port;
    }
}
