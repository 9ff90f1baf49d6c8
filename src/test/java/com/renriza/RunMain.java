/*
 * Launches the given main class in a child JVM, built from the current java.home and class path,
 * and waits for it to finish. Both output streams go to temporary files, which are read back as
 * UTF-8 and then deleted.
 */
package com.renriza;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: runs a program's main() in its own JVM, as its user would, and keeps exit code,
 * standard output and standard error.
 */
public class RunMain {
	public final int exitCode;
	public final String out;
	public final String err;

	private RunMain(int exitCode, String out, String err) {
		this.exitCode = exitCode;
		this.out = out;
		this.err = err;
	}

	public static RunMain run(File dir, List<String> jvmArgs, Class<?> main, String... args)
			throws IOException, InterruptedException {
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + "/bin/java");
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		// JVM options must come before the class name and program arguments after it; otherwise
		// java would take the options as program arguments.
		cmd.addAll(jvmArgs);
		cmd.add(main.getName());
		cmd.addAll(Arrays.asList(args));
		File out = File.createTempFile("out", ".txt");
		File err = File.createTempFile("err", ".txt");
		// Writing to files rather than pipes means a child that prints a lot cannot block on a
		// full pipe buffer while waitFor waits for it.
		Process p = new ProcessBuilder(cmd).directory(dir).redirectOutput(out).redirectError(err).start();
		int code = p.waitFor();
		return new RunMain(code, read(out), read(err));
	}

	public static RunMain run(Class<?> main, String... args) throws IOException, InterruptedException {
		// The short form runs in the current directory with no extra JVM options.
		return run(new File("."), new ArrayList<String>(), main, args);
	}

	private static String read(File f) throws IOException {
		String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
		f.delete();
		return s;
	}
}
