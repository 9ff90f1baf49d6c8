package com.renriza.tools;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Allows a user to enter a password from the command line without it being echoed to the screen.
 */
public class ClPasswordField {
    private ClPasswordField() {
    }

    /**
     * Prompts user and reads a line from the console, masking output
     */
    public static String getPassword(final String prompt) throws IOException {
        return getPassword(prompt, new InputStreamReader(System.in));
    }

    /**
     * Prompts user and reads a line from the input, masking output
     */
    public static String getPassword(final String prompt, final Reader in) throws IOException {
        // Characters are collected until a line ending or end of input, and the line ending itself
        // is never stored.
        final StringBuffer password = new StringBuffer();
        final Masker masker = new Masker(prompt);

        try {
            final Thread thread = new Thread(masker);
            thread.start();

            int c;
            while (true) {
                c = in.read();

                // A '\r' ends the line only when '\n' follows it. Otherwise the '\r' is dropped
                // and the next character goes through the checks below.
                if (c == '\r') {
                    c = in.read();
                    if (c == '\n') {
                        break;
                    }
                } else if (c == '\n') {
                    break;
                }
                // End of input returns whatever was read so far, which may be an empty string.
                if (c == -1) {
                    break;
                }
                password.append((char) c);
            }
        } finally {
            // This runs even when reading throws, so the prompt-rewriting thread always gets told
            // to stop.
            masker.stopMasking();
        }

        return password.toString();
    }

    /**
     * This thread keeps erasing the recently entered character and rewriting the prompt.
     * Thus keeping the console output clean.
     */
    private static class Masker implements Runnable {
        private volatile boolean stop = false;
        private String prompt;

        Masker(final String prompt) {
            this.prompt = prompt;
        }

        public void run() {
            while (!stop) {
                // The prompt plus two spaces overwrites the echoed characters. The prompt is then
                // printed again so the cursor sits right after it.
                System.out.print("\r" + prompt + "  \r" + prompt);
                System.out.flush();
                try {
                    Thread.sleep(1);
                } catch (InterruptedException iex) {
                    // ignore
                }
            }
        }

        public void stopMasking() {
            this.stop = true;
        }
    }
}
