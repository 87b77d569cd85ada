/*
 * Formats durations as clock strings with zero-padded fields.
 */
package com.ds.xedit.utils;

public class StringUtil
{
	/**
	 * 3723456 ms gives hour 1, remainder 123 s, so "01:02:03.456".
	 */
	public static String parseStringTime(long milliseconds)
	{
		int hour, minute, second, millisecond;
		hour = (int) ((milliseconds / 3600) / 1000);
		millisecond = (int) (milliseconds % 1000);
		milliseconds = milliseconds / 1000;
		milliseconds = milliseconds % 3600;
		minute = (int) (milliseconds / 60);
		second = (int) (milliseconds % 60);

		return String.format("%02d:%02d:%02d.%03d", hour, minute, second, millisecond);
	}

	public static String parseStringSecondTime(long milliseconds)
	{
		int hour, minute, second;
		hour = (int) ((milliseconds / 3600) / 1000);
		milliseconds = milliseconds / 1000;
		milliseconds = milliseconds % 3600;
		minute = (int) (milliseconds / 60);
		second = (int) (milliseconds % 60);

		return String.format("%02d:%02d:%02d", hour, minute, second);
	}

	/**
	 * Counts at 25 frames per second, and the last field is a frame number, not milliseconds: 3751
	 * frames gives "00:02:30.01".
	 */
	public static String parseStringFramesTime(long frames)
	{
		int hour, minute, second, millisecond;
		hour = (int) (frames / (3600 * 25));
		minute = (int) ((frames % (3600 * 25)) / (60 * 25));
		second = (int) ((frames % (60 * 25)) / 25);
		millisecond = (int) (frames % 25);
		return String.format("%02d:%02d:%02d.%02d", hour, minute, second, millisecond);
	}

	/**
	 * Minutes do not roll over into hours: 3725000 ms gives "62:05".
	 */
	public static String parseStringMinuteSecondTime(long milliseconds)
	{
		int minute, second;
		milliseconds = milliseconds / 1000;
		minute = (int) ((milliseconds / 60));
		second = (int) ((milliseconds % 3600) % 60);

		return String.format("%02d:%02d", minute, second);
	}
}
