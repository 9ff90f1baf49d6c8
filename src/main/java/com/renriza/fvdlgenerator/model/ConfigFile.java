package com.renriza.fvdlgenerator.model;

import com.renriza.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

/**
 * Holds one config file's name, path and text. When a temp directory is given, setting the content
 * also writes the text under that directory.
 */
public class ConfigFile {
	private String fileBase;
	private String fileName;
	private String filePath;
	private String content;
	private File tempDir;
	private String absPath;
	
	public ConfigFile(File tmpDir) {
		tempDir = tmpDir;
	}
	
	public String getFileBase() {
		return fileBase;
	}
	public void setFileBase(String fileBase) {
		this.fileBase = fileBase;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	
	public String getAbsolutePath() {
		return absPath;
	}
	
	public String getContent() {
		return content;
	}
	/**
	 * Content is stored before any disk step, so getContent returns it even when the write is
	 * skipped. absPath stays null unless the file exists or is created.
	 */
	public void setContent(String content) {
		this.content = content;
		try {
			// Without a temp directory nothing is written.
			if (tempDir == null) return;
			
			// Create the parent directories if they don't already exist...
			File fBase = new File(tempDir, filePath);
			File fParent = fBase.getParentFile();
			if (!FileUtil.mkdirs(fParent)) return;
				
			// Create the file path if it doesn't already exist...
			if (!fBase.exists()) {
				if (!fBase.createNewFile()) return;
			}
			absPath = fBase.getAbsolutePath();
			
			// Now, write the content to this file...
			BufferedWriter out = new BufferedWriter(new FileWriter(absPath));
			try {
				out.write(content);
			} finally {
				// Close the output stream
				out.close();
			}
		} catch (Exception e) {
			// Continue...
		}
	}
}
