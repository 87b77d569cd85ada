/*
 * Media helpers: frame thumbnails, media duration, upright copies of rotated photos, and raw PCM
 * to WAV conversion. Frames and rotated images are written as PNG files in the project cache
 * folder and are reused on later calls. The WAV conversion writes a 44-byte header with zero
 * sizes, streams the PCM data after it, then patches both size fields in place once the byte count
 * is known.
 */
package com.ds.xedit.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

public class MediaUtil
{
	/**
	 * Returns a cached PNG path for the frame, treating the index as 25 per second, or null if no
	 * bitmap can be taken or any step throws. Frames that round to the same second, such as 25 and
	 * 30, give the same picture but separate cache files.
	 */
	public static String getMediaFrame(String filePath, long projId, long frame)
	{
		String frameCacheDirStr = XEditPathConstants.getProjCacheDir() + projId + "/";
		File frameCacheDir = new File(frameCacheDirStr);
		if (!frameCacheDir.exists())
		{
			frameCacheDir.mkdirs();
		}
		String framePath = frameCacheDirStr + frame + "_25.png";
		// An existing file is returned as it is, without opening the source.
		if (new File(framePath).exists())
		{
			return framePath;
		}
		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		try
		{
			if (null != filePath)
			{
				// URLs use the overload that takes request headers, given here as an empty map.
				if (filePath.startsWith("http"))
				{
					mmr.setDataSource(filePath, new HashMap<String, String>());
				}
				else
				{
					mmr.setDataSource(filePath);
				}
			}
			// The index is rounded to whole 25ths before scaling: frame 30 gives round(1.2) = 1,
			// so 1000000 microseconds are passed.
			Bitmap bitmap = mmr.getFrameAtTime(Math.round(frame/25.0)*1000000L);
			if (bitmap == null)
			{
				release(mmr);
				return null;
			}
			FileOutputStream fileOutputStream = new FileOutputStream(framePath);
			try
			{
				// PNG is lossless, so the quality value 100 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			}
			finally
			{
				fileOutputStream.close();
			}
			mmr.release();
			return framePath;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			release(mmr);
		}
		return null;
	}

	/**
	 * Releases the retriever; on current SDKs release() declares an IOException, which is only
	 * printed here.
	 */
	private static void release(MediaMetadataRetriever mmr)
	{
		try
		{
			mmr.release();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns the duration metadata in milliseconds, or 0 on any failure. A missing duration makes
	 * Long.valueOf throw, and that is caught the same way.
	 */
	public static long getMediaDuration(String filePath)
	{
		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		try
		{
			if (null != filePath)
			{
				if (filePath.startsWith("http"))
				{
					mmr.setDataSource(filePath, new HashMap<String, String>());
				}
				else
				{
					mmr.setDataSource(filePath);
				}
			}
			return Long.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			release(mmr);
		}
		return 0L;
	}

	/**
	 * 纠正图片
	 * @param filePath
	 * @return
	 */
	public static String correctImage(String filePath)
	{
		ExifInterface exifInterface = null;
		try
		{
			exifInterface = new ExifInterface(filePath);

			int rotation = 0;
			switch (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
			{
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					break;
			}

			if (rotation != 0)
			{
				String name = getFilename(filePath);
				// getFilename gives null for a path with no slash and an empty string for one that
				// ends in a slash.
				if (name == null || name.isEmpty())
				{
					name = "tmpImage.PNG";
				}

				// The cached copy is keyed by a hash of the full source path plus the file name.
				String outputFilePath = XEditPathConstants.getProjCacheDir()
						+ Integer.toHexString(filePath.hashCode()) + "_" + name;
				if (new File(outputFilePath).exists())
				{
					return outputFilePath;
				}

				Bitmap bitmap = BitmapFactory.decodeFile(filePath);
				Matrix matrix = new Matrix();
				matrix.postRotate(rotation);
				Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
						matrix, true);
				FileOutputStream fileOutputStream = new FileOutputStream(outputFilePath);
				try
				{
					rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
				}
				finally
				{
					fileOutputStream.close();
				}

				return outputFilePath;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return filePath;
	}

	/**
	 * Returns the text after the last slash: "a/b/c.jpg" gives "c.jpg", "dir/" gives "" and
	 * "c.jpg" gives null.
	 */
	public static String getFilename(String filepath)
	{
		if (filepath == null) {
			return null;
		}

		int index = filepath.lastIndexOf("/");
		int last = filepath.length();

		if((index!=-1) && (last!=-1)){
			return filepath.substring(index+1,last);
		}
		else{
			return null;
		}
	}

	/**
	 * Field order matches the byte order of the 44-byte PCM WAV header that writeHeader emits; the
	 * two size fields start at zero and are patched later.
	 */
	private static class WavFileHeader {
		/**
		 * 文件头总大小
		 */
		public static final int WAV_FILE_HEADER_SIZE = 44;
		/**
		 * 文件头中除了Data以外的大小偏移，用于在文件完成后修改文件总大小
		 */
		public static final int WAV_CHUNKSIZE_EXCLUDE_DATA = 36;
		/**
		 * 文件头中ChunkSize的偏移，用于在文件完成后修改文件总大小
		 */
		public static final int WAV_CHUNKSIZE_OFFSET = 4;
		/**
		 * 文件头中SubChunkSize1的偏移
		 */
		public static final int WAV_SUB_CHUNKSIZE1_OFFSET = 16;
		/**
		 * 文件头中SubChunkSize2的偏移，跟根据量化精度、采样率、声道数、音频时长有关，用于在文件完成后修改文件总大小
		 */
		public static final int WAV_SUB_CHUNKSIZE2_OFFSET = 40;

		/**
		 * Contains the letters "RIFF" in ASCII form (0x52494646 big-endian form).
		 */
		public String mChunkID = "RIFF";
		/**
		 * == 文件总大小（含头） - 8
		 */
		public int mChunkSize = 0;
		/**
		 * Contains the letters "WAVE" (0x57415645 big-endian form).
		 */
		public String mFormat = "WAVE";

		/**
		 * Contains the letters "fmt " (0x666d7420 big-endian form).
		 */
		public String mSubChunk1ID = "fmt ";
		/**
		 * 16 for PCM. 4 bytes
		 */
		public int mSubChunk1Size = 16;
		/**
		 * 1 for PCM (i.e. Linear quantization) Values other than 1 indicate some
		 *  form of compression. 2 bytes
		 */
		public short mAudioFormat = 1;
		/**
		 * 1-单声道 2-双声道. 2 bytes
		 */
		public short mNumChannel = 1;
		/**
		 * 8000 4 bytes
		 */
		public int mSampleRate = 8000;
		/**
		 * == SampleRate * NumChannels * BitsPerSample/8 4 bytes
		 */
		public int mByteRate = 0;
		/**
		 * == NumChannels * BitsPerSample/8 2bytes
		 */
		public short mBlockAlign = 0;
		/**
		 * 8bits, 16bits, etc... 2bytes
		 */
		public short mBitsPerSample = 8;
		/**
		 * Contains the letters "data" (0x64617461 big-endian form).
		 */
		public String mSubChunk2ID = "data";
		/**
		 * == NumSamples * NumChannels * BitsPerSample/8. 4bytes
		 */
		public int mSubChunk2Size = 0;

		public WavFileHeader(int sampleRate, int bitPerSample, int channel) {
			mSampleRate = sampleRate;
			mBitsPerSample = (short) bitPerSample;
			mNumChannel = (short) channel;
			// For example, 44100 Hz, 16-bit and 2 channels give a byte rate of 176400 and a block
			// align of 4.
			mByteRate = mSampleRate * mNumChannel * mBitsPerSample / 8;
			mBlockAlign = (short) (mNumChannel * mBitsPerSample / 8);
		}
	}

	/**
	 * Returns true only when the size patch and the close both succeed. If a read fails partway,
	 * the header still records the bytes copied so far. If the WAV file cannot be opened, the
	 * result is false.
	 */
	public static boolean pcm2wav(int sampleRate, int bitPerSample, int channel,
							   int bufferSize, String pcmPath, String wavPath) {
		FileInputStream in = null;
		DataOutputStream out = null;
		boolean result = false;
		long fileSize = 0;
		try {
			in = new FileInputStream(pcmPath);
			out = new DataOutputStream(new FileOutputStream(wavPath));
			writeHeader(out, sampleRate, bitPerSample, channel);
			// A buffer size of 0 selects 1024 bytes.
			int readBufferSize = (bufferSize == 0 ? 1024 : bufferSize);
			byte[] buffer = new byte[readBufferSize];
			int size = 0;
			while ((size = in.read(buffer)) != -1) {
				out.write(buffer, 0, size);
				fileSize += size;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// sizes in the header are patched once the data has been written
			if (out != null) {
				// out wraps an unbuffered FileOutputStream, so every byte is already in the file
				// when this second handle patches it.
				result = writeDataSize(out, wavPath, fileSize);
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
					result = false;
				}
			}
		}
		return result;
	}

	private static void writeHeader(DataOutputStream out,
									int sampleRate, int bitPerSample, int channel) {
		if (out == null) {
			return;
		}
		WavFileHeader header = new WavFileHeader(sampleRate, bitPerSample, channel);
		try {
			// writeBytes writes the low byte of each char, which emits the four ASCII tag letters.
			out.writeBytes(header.mChunkID);
			out.write(intToByteArray(header.mChunkSize), 0, 4);
			out.writeBytes(header.mFormat);
			out.writeBytes(header.mSubChunk1ID);
			out.write(intToByteArray(header.mSubChunk1Size), 0, 4);
			out.write(shortToByteArray(header.mAudioFormat), 0, 2);
			out.write(shortToByteArray(header.mNumChannel), 0, 2);
			out.write(intToByteArray(header.mSampleRate), 0, 4);
			out.write(intToByteArray(header.mByteRate), 0, 4);
			out.write(shortToByteArray(header.mBlockAlign), 0, 2);
			out.write(shortToByteArray(header.mBitsPerSample), 0, 2);
			out.writeBytes(header.mSubChunk2ID);
			out.write(intToByteArray(header.mSubChunk2Size), 0, 4);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes ChunkSize as 36 plus the data size at offset 4, and the data size at offset 40; 1000
	 * PCM bytes give 1036 and 1000.
	 */
	private static boolean writeDataSize(DataOutputStream out, String wavPath, long fileSize) {
		if (out == null) {
			return false;
		}
		try {
			RandomAccessFile raf = new RandomAccessFile(wavPath, "rw");
			raf.seek(WavFileHeader.WAV_CHUNKSIZE_OFFSET);
			raf.write(intToByteArray((int)
					(WavFileHeader.WAV_CHUNKSIZE_EXCLUDE_DATA + fileSize)), 0, 4);
			raf.seek(WavFileHeader.WAV_SUB_CHUNKSIZE2_OFFSET);
			raf.write(intToByteArray((int) fileSize), 0, 4);
			raf.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * RIFF fields are little-endian: 16 becomes the bytes 10 00 00 00.
	 */
	private static byte[] intToByteArray(int data) {
		return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(data).array();
	}

	private static byte[] shortToByteArray(short data) {
		return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(data).array();
	}
}
