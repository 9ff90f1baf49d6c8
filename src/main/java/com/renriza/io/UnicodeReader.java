/*
 * Wraps the byte stream in a four-byte push-back buffer. On the first read it peeks at up to four
 * bytes, chooses the decoder from them, pushes back every byte that is not part of the mark, and
 * from then on hands each read to an InputStreamReader. close closes the decoder if one was made,
 * and otherwise the raw stream.
 */
package com.renriza.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.Reader;

/**
 * Reads text whose encoding is given by a byte order mark (UTF-8, UTF-16 or UTF-32, big or little
 * endian). The mark is skipped. Without a mark the default encoding is used. The mark is looked
 * for on the first read.
 */
public class UnicodeReader extends Reader
{
	private static final int BOM_SIZE = 4;

	private final PushbackInputStream in;
	private final String defaultEncoding;
	private InputStreamReader reader = null;

	public UnicodeReader(InputStream in, String defaultEncoding)
	{
		this.in = new PushbackInputStream(in, BOM_SIZE);
		this.defaultEncoding = defaultEncoding;
	}

	private void init() throws IOException
	{
		// The mark is looked for once; later reads reuse the reader made here.
		if (reader != null)
		{
			return;
		}
		byte[] bom = new byte[BOM_SIZE];
		int n = 0;
		int r;
		// Loops because one read may return fewer bytes than asked; a stream shorter than four
		// bytes ends early, with n holding how many bytes came.
		while (n < BOM_SIZE && (r = in.read(bom, n, BOM_SIZE - n)) > 0)
		{
			n += r;
		}
		String encoding = defaultEncoding;
		int skip = 0;
		// UTF-32LE is tested before UTF-16LE because its mark FF FE 00 00 begins with the UTF-16LE
		// mark FF FE; in the other order, UTF-32LE text would be read as UTF-16LE.
		if (starts(bom, n, 0x00, 0x00, 0xFE, 0xFF)) {encoding = "UTF-32BE"; skip = 4;}
		else if (starts(bom, n, 0xFF, 0xFE, 0x00, 0x00)) {encoding = "UTF-32LE"; skip = 4;}
		else if (starts(bom, n, 0xEF, 0xBB, 0xBF)) {encoding = "UTF-8"; skip = 3;}
		else if (starts(bom, n, 0xFE, 0xFF)) {encoding = "UTF-16BE"; skip = 2;}
		else if (starts(bom, n, 0xFF, 0xFE)) {encoding = "UTF-16LE"; skip = 2;}
		// Only the bytes after the mark go back: for EF BB BF followed by one more byte, skip is 3
		// and that one byte is unread; with no mark, all n bytes are unread.
		if (n > skip)
		{
			in.unread(bom, skip, n - skip);
		}
		reader = new InputStreamReader(in, encoding);
	}

	private static boolean starts(byte[] b, int n, int... mark)
	{
		// Fewer bytes than the mark means it cannot match, and the check also keeps the loop
		// inside the filled part of the buffer.
		if (n < mark.length)
		{
			return false;
		}
		for (int i = 0; i < mark.length; i++)
		{
			// & 0xFF turns the signed byte into 0..255 so it compares with the int mark values.
			if ((b[i] & 0xFF) != mark[i])
			{
				return false;
			}
		}
		return true;
	}

	public int read(char[] cbuf, int off, int len) throws IOException
	{
		init();
		return reader.read(cbuf, off, len);
	}

	public void close() throws IOException
	{
		if (reader != null)
		{
			reader.close();
		}
		else
		{
			in.close();
		}
	}
}
