package com.renriza.util;

import com.renriza.messaging.ConsoleMessageReceiver;
import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;
import com.renriza.util.filevisitor.RecursiveFileVisitor;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * WebappValidator is a class to perform simple checks on a webapplication
 * archive, either a zip file or directory tree. Checks made are:<br>
 * 1) Can this webapp be correctly opened by the class ( <code>exists()</code>).<br>
 * 2) Is this webapp a directory or a Zip file (<code>isZip()</code>, <code>isDirectory()</code>).<br>
 * 3) Does the archive have a WEB-INF directory ( <code>getWebInf()</code> ):<br>
 * 4) Does the WEB-INF directory have a web.xml file (<code>hasWebXML()</code>)
 */
public class WebappValidator {
	private ZipFile zipFile = null;
	private File webapp = null;
	private boolean isZip = false;
	private boolean isDirectory = false;
	private String webInf = null;
	private boolean hasWebXML = false;
	private String sep;

	public boolean exists() {
		return isZip || isDirectory;
	}

	public boolean isZip() {
		return isZip;
	}

	public boolean isDirectory() {
		return isDirectory;
	}

	public String getWebInf() {
		return webInf;
	}

	public boolean hasWebXML() {
		return hasWebXML;
	}

	/**
	 * Stops early when the path does not exist, leaving every flag false, so exists() returns
	 * false and findFile() returns null.
	 */
	public WebappValidator(File webapp) {
		if (!webapp.exists()) {
			MessageManager.error(MessageCodes.FILE_NOT_FOUND, webapp.getAbsolutePath());
			return;
		}
		this.webapp = webapp;
		isZip = ZipUtil.isZip(webapp);
		if (isZip) {
			try {
				zipFile = new ZipFile(webapp);
			} catch (IOException e) {
				MessageManager.error(MessageCodes.WEBAPP_ERROR_OPENING_ZIP, webapp.getAbsolutePath(), e);
				zipFile = null;
				return;
			}
			// Zip entry names always use '/', whatever the platform separator is.
			sep = "/";
		} else {
			sep = File.separator;
		}
		// A zip archive is a plain file, so at most one of isZip and isDirectory is true after a
		// full run.
		isDirectory = webapp.isDirectory();

		// look for the WEB-INF directory
		webInf = findFile("WEB-INF");

		// look for web.xml in WEB-INF
		String webXml = findFile("WEB-INF" + sep + "web.xml");
		if (webXml != null) {
			hasWebXML = true;
		}
	}

	/**
	 * Tries to find a path that ends with the String argument; separated by /
	 * for zip files and by the platform separator for filesystem files; any
	 * where under the path of this webapp. If more than one path is detected,
	 * as is possible in filesystem files, the first in traversal is returned.
	 * 
	 * @param fileToFind
	 * @return Path that ends with given string, or null if none is found.
	 */
	public String findFile(String fileToFind) {
		// Matching is a plain suffix test on the path text, so "WEB-INF" also accepts any longer
		// name that ends with those characters.
		final String theFile = fileToFind;

		final ArrayList matches = new ArrayList();
		FileFilter filter = new FileFilter() {
			public boolean accept(File file) {
				return file.getPath().endsWith(theFile);
			}
		};

		// traverse the filesystem
		if (isDirectory) {

			// The visitor collects every accepted path, but only the first one in traversal order
			// is returned.
			RecursiveFileVisitor visitor = new RecursiveFileVisitor() {
				protected void process(File file) {
					matches.add(file.getPath());
				}

			};
			visitor.traverse(webapp, filter);
			if (matches.size() != 0) {
				return (String) matches.get(0);
			}
		} else if (isZip) {
			// for a zip file
			ZipEntry zipEntry = ZipUtil.getEntryEndingWith(zipFile, fileToFind);
			if (zipEntry != null) {
				return zipEntry.getName();
			}
		}
		// Null when nothing matches, or when the webapp is neither a directory nor a zip file.
		return null;
	}

	/**
	 * Closes the zip archive, if one was opened; findFile() must not be called on a zip after this.
	 */
	public void close() throws IOException {
		if (zipFile != null) {
			zipFile.close();
		}
	}

	/*
	 * Test a specified webapp argument
	 */
	public static void main(String args[]) throws IOException {
		if (args.length == 0) {
			System.out.println("Usage: WebappValidator <path>");
			return;
		}
		MessageManager.addMessageReceiver(new ConsoleMessageReceiver());
		File webapp = new File(args[0]);
		WebappValidator webVal = new WebappValidator(webapp);
		if (!webVal.isZip() && !webVal.isDirectory()) {
			System.out.println("Invalid file: " + webapp.getAbsolutePath());
		} else {
			System.out.println("Checking archive for WEB-INF: "
					+ webVal.getWebInf());
			System.out.println("Checking archive has WEB-INF/web.xml: "
					+ webVal.hasWebXML());
		}
		webVal.close();
	}

}
