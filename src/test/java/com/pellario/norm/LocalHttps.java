/*
 * Lets download tests reach a local server through the app's https addresses. serve() starts an
 * HttpServer and routes every https URL opened in this JVM to it over plain http.
 */
package com.pellario.norm;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.concurrent.Executors;

/** The download tests' host: the app's https addresses are served from 127.0.0.1. */
public final class LocalHttps {

    private LocalHttps() {}

    /** Starts a server with the handler and sends every https address of this JVM to it. */
    public static HttpServer serve(HttpHandler handler) throws IOException {
        // Port 0 lets the system pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        // An installer may open an address again while its first request is still open.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        // The factory below can be set only once, so it reads the port from this property on each
        // connection. A later server just overwrites the value.
        System.setProperty("localHttps.port", String.valueOf(server.getAddress().getPort()));
        try {
            // Once per JVM; the handler reads the port of the newest server.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    // The scheme and host are replaced, while the path and query from getFile are
                    // kept.
                    return new URL("http", "127.0.0.1", Integer.getInteger("localHttps.port"), u.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
        }
        return server;
    }
}
