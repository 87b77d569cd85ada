/*
 * Static file helpers for chunked uploads: file size, extension parsing, reading one block at an
 * offset, writing bytes to disk, merging byte arrays and MD5 hashing. Errors are printed and
 * turned into a default return value rather than thrown.
 */
package com.ds.cms.upload;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.List;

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
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e1) {
				}
			}
		}
		return length;
	}

	// 得到文件的扩展名
	public static String getExtensionName(String filename) {
		// "clip.mp4" gives dot 4 and returns "mp4"; "clip." and "clip" both return "", because the
		// dot must exist and must not be the last character.
		if ((filename != null) && (filename.length() > 0)) {
			int dot = filename.lastIndexOf('.');
			if ((dot > -1) && (dot < (filename.length() - 1))) {
				return filename.substring(dot + 1);
			}
		}
		return "";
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

	// 获取文件流写入本地
	public static File getFile(byte[] bfile, String filePath, String fileName) {
		BufferedOutputStream bos = null;
		FileOutputStream fos = null;
		File file = null;
		try {
			File dir = new File(filePath);
			if (!dir.exists()) {// 判断文件目录是否存在
				dir.mkdirs();
			}
			// The file path joins filePath and fileName with the platform separator; missing
			// directories are first created with mkdirs.
			file = new File(filePath + File.separator + fileName);
			fos = new FileOutputStream(file);
			bos = new BufferedOutputStream(fos);
			bos.write(bfile);
		} catch (Exception e) {
            e.printStackTrace();
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}

		// A new File for the same path is returned even when writing failed.
		return new File(filePath + File.separator + fileName);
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

	/**
	 * The first pass sums the lengths to size the result, and the second copies each array at a
	 * running offset. [3 bytes, 2 bytes] gives 5 bytes, with the second array starting at index 3;
	 * an empty list gives an empty array.
	 */
	public static byte[] byteMergerAll(List<byte[]> byteList) {
		int length = 0;
		for (int i = 0; i < byteList.size(); i++) {
			length += byteList.get(i).length;

		}

		byte[] result = new byte[length];
		int countLength = 0;
		for (int i = 0; i < byteList.size(); i++) {
			byte[] b = byteList.get(i);
			System.arraycopy(b, 0, result, countLength, b.length);
			countLength += b.length;
		}
		return result;
	}

	/**
	 * Keeps the text before the first "."; "12.5" gives 12, and input without a dot throws
	 * StringIndexOutOfBoundsException.
	 */
	public static int stringToInt(String a) {
		String str = a.substring(0, a.indexOf("."));
		return Integer.parseInt(str);
	}

	/* 获取文件MD5值 */
	public static String getFileMD5(File file) {

		// Returns null for directories, missing paths and any read error.
		if (!file.isFile()) {
			return null;
		}
		MessageDigest digest = null;
		FileInputStream in = null;
		byte buffer[] = new byte[1024];
		int len;
		try {
			digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			while ((len = in.read(buffer, 0, 1024)) != -1) {
				digest.update(buffer, 0, len);
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			if (in != null) {
				try {
					in.close();
				} catch (IOException e1) {
				}
			}
			return null;
		}
		// Signum 1 makes the digest non-negative, and the format pads leading zeros so the text
		// is always 32 hex digits.
		return String.format("%032x", new BigInteger(1, digest.digest()));

	}

}
