package com.renriza.fvdlgenerator.fvdl;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A Renderer is an interface which may be used to write out output to a
 * persistent storage device of some sort.
 * 
 */
public interface Renderer
{
	/**
	 * Render the output to the specified OutputStream.
	 * 
	 * @param out -
	 *            the output stream.
	 * @throws IOException
	 * @throws RenderException
	 */
	public void renderTo(OutputStream out) throws IOException, RenderException;

	/**
	 * Render the output to the specified File, where old files should be
	 * overwritten (append = false) or added to (append = true), taking data
	 * from origFile if specified.
	 * 
	 * 
	 * @param destination -
	 *            where to render to.
	 * @param origFile -
	 *            base the rendered file upon this file.
	 * @param append -
	 *            append to rather than overwrite the existing file in
	 *            destination
	 * @throws IOException
	 * @throws RenderException
	 */
	public void renderTo(File destination, File origFile, boolean append)
			throws IOException, RenderException;

	/**
	 * The vulnerabilities this renderer writes.
	 */
	public ArrayList getVulnerabilities();

}
