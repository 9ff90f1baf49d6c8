/*
 * Checks that ClPasswordField.getPassword returns one line from the given reader, dropping a CRLF
 * ending and everything after it, and that it also accepts a final line with no line ending.
 */
package com.renriza.tools;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

public class ClPasswordFieldTest {

	@Test
	public void returnsTheLineTypedWithoutItsLineEnd() throws Exception {
		assertEquals("s3cret pw", ClPasswordField.getPassword("Password: ", new StringReader("s3cret pw\r\nnext")));
		assertEquals("last", ClPasswordField.getPassword("Password: ", new StringReader("last")));
	}
}
