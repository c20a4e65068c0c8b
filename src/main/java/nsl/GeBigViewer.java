package nsl;

import java.io.IOException;

/**
 * Launcher that starts the GeView program in a separate JVM with a larger heap.
 * 
 */
public class GeBigViewer {
    public static void main(String[] args) {
        // The jar is resolved against the current working directory, and this launcher returns
        // without waiting for the new JVM.
        ProcessBuilder pb = new ProcessBuilder("java", "-Xmx600M", "-cp", "NsldsGeClViewer.jar", "nsl.GeView");
        try {
            pb.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
