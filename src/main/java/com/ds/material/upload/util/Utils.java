/*
 * File helpers for the chunked upload (UploadManager): the file size, one block read at an
 * offset, and a block written to a file. The same helpers as com.ds.cms.upload.Utils, for this
 * module's uploader. Errors are printed and turned into a default return value.
 */
package com.ds.material.upload.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public class Utils {
	/**
	 * The size comes from the file channel; a missing or unreadable file returns 0.
	 */
	public static long getFileBytes(String path) {
		File file = new File(path);
		FileInputStream fis = null;
		FileChannel fc = null;
		long length = 0;
		try {
			fis = new FileInputStream(file);
			fc = fis.getChannel();
			length = fc.size();
			fis.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return length;
	}

	/**
	 * 方法用于读取文件中给定偏移量和给定长度度的数据块的信息
	 * 
	 * @param offset
	 *            要读取的数据块在文件中的偏移量位置.单位为Byte
	 * @param file
	 *            要读取的文件
	 * @param blocksize
	 *            要读取的数据块的长度（每次最大值）
	 * @return 字节数组，读满一整块时长度为blocksize，不足一整块时为实际读取的长度，未读到数据或出错时返回null
	 */
	public static byte[] getBlock(long offset, File file, int blocksize) {
		// 封装返回块信息
		byte[] result = new byte[blocksize];
		// Example: a 10-byte file read at offset 8 with blocksize 4 gets readsize 2 and returns a
		// 2-byte copy; an offset at or past the end gets -1 and returns null.
		RandomAccessFile accessfile = null;
		try {
			accessfile = new RandomAccessFile(file, "r");
			accessfile.seek(offset);
			int readsize = accessfile.read(result);
			if (readsize == -1) {
				return null;
			} else if (readsize == blocksize) {
				return result;
			} else {// 有读取到数据，但不足一整块
				byte[] tmpByte = new byte[readsize];
				System.arraycopy(result, 0, tmpByte, 0, readsize);
				return tmpByte;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (null != accessfile) {
				try {
					accessfile.close();
				} catch (IOException e1) {
				}
			}
		}
		return null;
	}

	/**
	 * 根据byte数组，生成文件
	 */
	public static File readBin2Image(byte[] bfile, String filePath) {
		File mfile = null;
		InputStream in1 = new ByteArrayInputStream(bfile);
		File file = new File(filePath);
		// Throws StringIndexOutOfBoundsException when filePath has no "/". The parent is created
		// with a single mkdir, and only when the target file does not yet exist.
		String path = filePath.substring(0, filePath.lastIndexOf("/"));
		if (!file.exists()) {
			new File(path).mkdir();
		}
		FileOutputStream fos = null;
		try {
			byte[] buf = new byte[1024];
			int len = -1;
			fos = new FileOutputStream(file);
			while ((len = in1.read(buf)) != -1) {
				fos.write(buf, 0, len);
			}
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		mfile = new File(filePath);

		return mfile;
	}
}
