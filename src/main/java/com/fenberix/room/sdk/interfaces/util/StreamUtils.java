package com.fenberix.room.sdk.interfaces.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
	/**
	 * 循环读取指定的长度
	 * 
	 * @param ins
	 * @param data
	 * @throws IOException
	 */
	public static void readAll(InputStream ins, byte[] data) throws IOException {
		// Fills data completely unless the stream ends first; on early end-of-stream the tail
		// stays unfilled and the caller cannot tell how much was read.
		int left = data.length;
		while (left > 0) {
			int n = ins.read(data, data.length - left, left);
			if (n < 0) {
				break;
			}
			left -= n;
		}
	}

	/**
	 * 循环跳过指定的长度
	 * 
	 * @param inStream
	 * @param length
	 * @throws IOException
	 */
	public static void skipAll(InputStream inStream, int length) throws IOException {
		int skip = length;
		while (skip > 0) {
			// skip may return fewer bytes than asked, so the loop repeats until the whole length
			// is consumed. skip returns 0 at end of stream, so read tells the end apart.
			long n = inStream.skip(skip);
			if (n == 0) {
				n = inStream.read() < 0 ? -1 : 1;
			}
			if (n < 0) {
				throw new IOException("Socket closed.");
			}
			skip -= n;
		}
	}

	/**
	 * 循环读取InputStream,直到内容结束
	 * 
	 * @param inStream
	 *            输入流
	 * @return byte[] 字节数组
	 * @throws IOException
	 */
	public static byte[] parseStream2Array(InputStream inStream) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 缓冲区不能为空，否则read始终返回0
		byte[] temp = new byte[Math.max(inStream.available(), 1024)];

		try {
			int n;
			while ((n = inStream.read(temp)) != -1) {
				baos.write(temp, 0, n);
			}

			return baos.toByteArray();
		} finally {
			// The stream is closed even when reading fails, so callers must not reuse it after
			// this call.
			inStream.close();
		}
	}
	
	/**
	 * 关闭输入流
	 * @param inStream 
	 * @return 成功返回 true 错误返回 false
	 */
	public static boolean closeInputStream(InputStream inStream){
		try {
			inStream.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * 关闭输出流
	 * @param outStream
	 */
	public static boolean closeOutputStream(OutputStream outStream){
		// A null stream counts as successfully closed.
		if(null!=outStream){
			try {
				outStream.close();
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}
		return true;
		
	}
}
