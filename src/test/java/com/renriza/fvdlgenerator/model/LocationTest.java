/*
 * Checks how a location takes its source file name from the first stack frame of its trace, and
 * how it names its type.
 */
package com.renriza.fvdlgenerator.model;

import static org.junit.Assert.*;

import org.junit.Test;

import com.renriza.fvdlgenerator.util.InstrumentationTypeConstants;

public class LocationTest {

	@Test
	public void takesFileOfFirstFrameAndDescribesType() {
		SinkLocation sink = new SinkLocation();
		sink.setType(InstrumentationTypeConstants.SINK);
		// The module prefix before "//" and the nested-class part after "$" are dropped, and the
		// package becomes directories. Frames ending in \r\n must also parse.
		sink.setStackTrace("java.lang.Exception: x\n"
				+ "\tat app//com.shop.web.Order$Inner.doGet(Order.java:42)\r\n"
				+ "\tat com.shop.Main.main(Main.java:3)\n");
		assertEquals("com/shop/web/Order.java", sink.getFileName());
		assertEquals("Sink", sink.getTypeAsString());
		// A frame with no line number still yields the file name.
		sink.setStackTrace("\tat Main.main(Main.java)");
		assertEquals("Main.java", sink.getFileName());
	}

	@Test
	public void traceWithoutFileGivesNoFileName() {
		SourceEvent source = new SourceEvent();
		String[] traces = { null, "java.lang.Exception: no frames",
				"\tat java.base/java.lang.Thread.sleep(Native Method)" };
		for (int i = 0; i < traces.length; i++) {
			// Setting a good trace first shows that each bad trace clears the earlier name rather
			// than leaving it in place.
			source.setStackTrace("\tat com.x.Y.z(Y.java:1)");
			source.setStackTrace(traces[i]);
			assertNull(traces[i], source.getFileName());
		}
		// A type code with no registered name gives a null type string.
		source.setType(new Integer(7));
		assertNull(source.getTypeAsString());
	}
}
