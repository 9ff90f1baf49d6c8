/*
 * A Thread that reads a child process's stream to its end, in one of two modes: a byte copy to a
 * file, or line reading that echoes each line, keeps it, or both. The constructor used fixes the
 * mode. getOutput is called from other threads, which the synchronized methods of StringBuffer
 * allow, and returns the lines read so far.
 */
package com.renriza.system;

import com.renriza.messaging.MessageManager;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Drains a process stream on its own thread, so the process never blocks on a full pipe. It keeps
 * the text, echoes each line to a dump stream, or copies the bytes to a file.
 */
public class InputEater extends Thread {

	private final InputStream input;
	private final PrintStream dump;
	private final boolean keep;
	private final OutputStream file;
	private final StringBuffer output = new StringBuffer();

	public InputEater(InputStream input) {
		this(input, null, true);
	}

	public InputEater(InputStream input, PrintStream dump, boolean keep) {
		this.input = input;
		this.dump = dump;
		this.keep = keep;
		this.file = null;
	}

	public InputEater(InputStream input, String outputFile) throws IOException {
		this.input = input;
		this.dump = null;
		this.keep = false;
		// The file is opened here, so a bad path fails in the caller's thread before start; run
		// closes the file.
		this.file = new FileOutputStream(outputFile);
	}

	public void run() {
		try {
			if (file != null) {
				try {
					// transferTo copies until end of stream, and the finally block closes the file
					// even if copying fails.
					input.transferTo(file);
				} finally {
					file.close();
				}
				return;
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(input));
			String line;
			while ((line = reader.readLine()) != null) {
				if (dump != null) {
					dump.println(line);
				}
				if (keep) {
					// readLine strips line endings, so each kept line is ended with '\n' whatever
					// the process wrote.
					output.append(line).append('\n');
				}
			}
		} catch (IOException e) {
			// An error is logged and ends the thread; text kept before the error stays available.
			MessageManager.log("Error reading process output", e);
		}
	}

	/**
	 * The text kept so far; "" when nothing is kept.
	 */
	public String getOutput() {
		return output.toString();
	}
}
