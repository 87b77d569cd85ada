/*
 * Converts a packed 32-bit colour between RGBA and ARGB byte order by moving the alpha byte
 * between the lowest and the highest byte.
 */
package com.ds.xedit.utils;

public class ColorUtil
{
	public static int RGBA2ARGB(int color)
	{
		return ((color & 0x000000ff) << 24)
				| ((color & 0xff000000) >>> 8)
				| ((color & 0x00ff0000) >> 8)
				| ((color & 0x0000ff00) >> 8)
				;
	}

	public static int ARGB2RGBA(int color)
	{
		return ((color & 0x00ff0000) << 8)
				| ((color & 0x0000ff00) << 8)
				| ((color & 0x000000ff) << 8)
				| ((color & 0xff000000) >>> 24)
				;
	}
}
