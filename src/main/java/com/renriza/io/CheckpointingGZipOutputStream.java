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
		// Flush pending input by switching levels, then restore the default level.
		def.setInput(NoBytes, 0, 0);
		def.setLevel(Deflater.NO_COMPRESSION);
		deflateall();
		def.setLevel(Deflater.DEFAULT_COMPRESSION);
		deflateall();

		// Find the highest set bit of the last byte written.
		byte lastByte = os.buf[os.pos];				
		int i = 0; for (; i<8 && (lastByte & (1<<(7-i)))==0; i++);
		int shift = 8-i;

		byte[] endBlock = NumberUtil.intToByteArray(3<<shift);
		// Example: a last byte of 0x05 has five leading zero bits, so i=5, shift=3 and
		// endBlockBytes=(3+2+8+7)/8=2.
		int endBlockBytes = (8-i+2+8+7)/8;

		os.fos.write(endBlock, 0, endBlockBytes);

		// Trailer: CRC and uncompressed byte count.
		os.fos.write(NumberUtil.intToByteArray((int)crc.getValue()));
		os.fos.write(NumberUtil.intToByteArray(uncompressedBytes));
		
		os.fos.flush();

		// Step back over the end block and trailer so further output overwrites them.
		FileChannel channel = os.fos.getChannel();
		channel.position(channel.position()-(8+endBlockBytes));

	}

	private void deflateall() throws IOException {
		int len = 0;
		while ((len=def.deflate(buf, 0, buf.length))>0) {
			out.write(buf, 0, len); 
		}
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
