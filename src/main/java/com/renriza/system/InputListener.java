package com.renriza.system;

import java.util.ArrayList;

/**
 * Receives each line read from an output stream and exposes the collected buffer.
 */
public interface InputListener {
	/**
	 * This method is called whenever a new line is read in
	 * from the underlying output stream.
	 * @param line The string contents of the line
	 */
	public void processInput(String line);

  /**
   * get the buffer
   *
   * @return the buffer
   */
  public ArrayList getBuffer();
}
