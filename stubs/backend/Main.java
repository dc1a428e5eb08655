package backend;

import com.teldarix.fctravel.FcConfig;

import java.net.URI;

/**
 * Starts the server stand-in alone, on the port of FcConfig.getBaseUrl() (8089 unless the system
 * property fc.base_url says otherwise), and keeps it running.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        Server server = new Server(URI.create(FcConfig.getBaseUrl()).getPort());
        System.out.println("Server stand-in at " + server.url());
        Thread.currentThread().join();
    }
}
