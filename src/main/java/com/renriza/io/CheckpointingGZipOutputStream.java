package com.renriza.io;

import com.renriza.util.NumberUtil;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.zip.Deflater;
import java.util.zip.GZIPOutputStream;

/**
 * checkpoint() appends an end block and the CRC and length trailer, then seeks back so that later
 * output overwrites them.
 */
public class CheckpointingGZipOutputStream extends GZIPOutputStream {

	private int uncompressedBytes = 0;
	private final Os os;

	public CheckpointingGZipOutputStream(FileOutputStream out, int size) throws IOException {
		super(new Os(out), size); os = (Os)this.out;
	}

	public CheckpointingGZipOutputStream(FileOutputStream out) throws IOException {
		super(new Os(out)); os = (Os)this.out;
	}

	public void write(byte[] bytes, int off, int len) throws IOException {
		super.write(bytes, off, len);
		uncompressedBytes += len;
	}

	private static final byte[] NoBytes = new byte[0];

	public void checkpoint() throws IOException {
		// Flush pending input to a byte boundary, then close the stream with an empty final
		// fixed-Huffman block (bits 1, 01 and the 7-bit end code: 0x03 0x00).
		def.setInput(NoBytes, 0, 0);
		int len;
		while ((len=def.deflate(buf, 0, buf.length, Deflater.SYNC_FLUSH))>0) {
			out.write(buf, 0, len);
		}
		int endBlockBytes = 2;
		os.fos.write(new byte[] {3, 0}, 0, endBlockBytes);

		// Trailer: CRC and uncompressed byte count.
		os.fos.write(NumberUtil.intToByteArray((int)crc.getValue()));
		os.fos.write(NumberUtil.intToByteArray(uncompressedBytes));
		
		os.fos.flush();

		// Step back over the end block and trailer so further output overwrites them.
		FileChannel channel = os.fos.getChannel();
		channel.position(channel.position()-(8+endBlockBytes));

	}

	static class Os extends FilterOutputStream {
		final FileOutputStream fos;
		final byte[] buf = new byte[4]; int pos = -1;
		Os(FileOutputStream out) { super(out); fos = out; }

		public void write(int b) throws IOException {
			// FilterOutputStream sends array writes through write(int) one byte at a time, so
			// every byte reaches this ring buffer.
			super.write(b); pos = (pos+1) % buf.length; buf[pos] = (byte) b;
		}

	}
}
